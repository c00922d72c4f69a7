/*
 * Brochure content item with no fields of its own.
 */
package com.obriza.app.careernavigator

class BrochureServiceOptionsSection : BrochureContent(7)
