/*
 * Brochure content item that defines no properties.
 */
package com.obriza.app.careernavigator

class BrochureWarriorEthosSection : BrochureContent(6)
