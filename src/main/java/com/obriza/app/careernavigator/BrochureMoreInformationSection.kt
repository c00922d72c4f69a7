/*
 * Brochure content item carrying no data beyond its constructor argument.
 */
package com.obriza.app.careernavigator

class BrochureMoreInformationSection : BrochureContent(4)
