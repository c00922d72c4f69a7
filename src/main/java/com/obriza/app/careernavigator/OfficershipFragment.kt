/*
 * Supplies the officership brochure screen: it turns on up navigation, takes its title from a
 * string resource, and lists the brochure items in display order, an intro, four titled sections
 * and a footer.
 */
package com.obriza.app.careernavigator

class OfficershipFragment : BrochureFragment() {

    override fun showUpNavigation() = true

    override fun createTitle() = getString(R.string.tab_officer)

    override fun createData() = listOf(
        BrochureIntro(R.drawable.gi_brochure_officership, R.string.brochure_officership_intro, R.drawable.brochure_ocs),
        BrochureStandardSection(R.string.brochure_officership_rotc_title, R.string.brochure_officership_rotc_text, R.drawable.brochure_rotc),
        BrochureStandardSection(R.string.brochure_officership_dc_title, R.string.brochure_officership_dc_text),
        BrochureStandardSection(R.string.brochure_officership_ocs_title, R.string.brochure_officership_ocs_text, R.drawable.brochure_direct_commission),
        BrochureStandardSection(R.string.brochure_officership_usma_title, R.string.brochure_officership_usma_text, R.drawable.brochure_graduation),
        BrochureFooter()
    )
}
