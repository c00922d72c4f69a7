/*
 * Footer entry whose layout the adapter inflates and binds nothing to.
 */
package com.obriza.app.careernavigator

internal class BrochureFooter : BrochureContent(BrochureAdapter.BROCHURE_FOOTER)
