/*
 * Supplies the service options brochure page to BrochureFragment by overriding three of its hooks:
 * a title from string resources, a flag enabling up navigation, and the content blocks that make
 * up the page.
 */
package com.obriza.app.careernavigator

class ServiceFragment : BrochureFragment() {
    override fun createTitle(): String {
        return getString(R.string.brochure_service_options_page_title)
    }

    override fun showUpNavigation(): Boolean {
        return true
    }

    override fun createData(): List<BrochureContent> {
        // The intro comes first and the footer last, and of the two standard sections only the
        // reserve one passes an image resource.
        return listOf(
            BrochureIntro(
                R.drawable.gi_brochure_service_options, R.string.brochure_service_options_intro,
                R.drawable.brochure_service_options
            ),
            BrochureStandardSection(
                R.string.brochure_service_options_active_title,
                R.string.brochure_service_options_active_text
            ),
            BrochureStandardSection(
                R.string.brochure_service_options_reserve_title,
                R.string.brochure_service_options_reserve_text,
                R.drawable.brochure_civilian_soldier
            ),
            BrochureServiceOptionsSection(),
            BrochureFooter()
        )
    }
}
