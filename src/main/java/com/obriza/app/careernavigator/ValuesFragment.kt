/*
 * Defines the values brochure page for BrochureFragment: an ordered list of content items, the
 * page title string, and a request for up navigation.
 */
package com.obriza.app.careernavigator

class ValuesFragment: BrochureFragment() {
    override fun createData(): List<BrochureContent> {
        // The items go in this order: the intro with its two images and text, the more-information
        // section, seven accordion sections that each pair a title with its text, then the footer.
        return listOf(
            BrochureIntro(R.drawable.gi_brochure_army_values, R.string.brochure_values_intro, R.drawable.brochure_army_values),
            BrochureMoreInformationSection(),
            BrochureAccordionSection(R.string.brochure_values_loyalty_title, R.string.brochure_values_loyalty_text),
            BrochureAccordionSection(R.string.brochure_values_duty_title, R.string.brochure_values_duty_text),
            BrochureAccordionSection(R.string.brochure_values_respect_title, R.string.brochure_values_respect_text),
            BrochureAccordionSection(R.string.brochure_values_selfless_service_title, R.string.brochure_values_selfless_service_text),
            BrochureAccordionSection(R.string.brochure_values_honor_title, R.string.brochure_values_honor_text),
            BrochureAccordionSection(R.string.brochure_values_integrity_title, R.string.brochure_values_integrity_text),
            BrochureAccordionSection(R.string.brochure_values_personal_courage_title, R.string.brochure_values_personal_courage_text),
            BrochureFooter(),
        )
    }

    override fun createTitle(): String {
        return getString(R.string.brochure_values_page_title)
    }

    override fun showUpNavigation(): Boolean {
        // This is always true for this page, so up navigation is requested.
        return true
    }
}
