/*
 * Builds the basic training brochure page as an ordered list of entries, a page title and an
 * up-navigation flag, all through BrochureFragment overrides. The list holds an intro and a
 * more-information section, then five accordion entries read from string resources, and closes
 * with a footer.
 */
package com.obriza.app.careernavigator

import kotlin.collections.listOf

class BCTFragment : BrochureFragment() {
    /**
     * Entries stay in the order written. The red and graduation entries carry images, and the
     * other three accordion entries keep the null image default. A new list is built on each call.
     */
    override fun createData() = listOf(
        BrochureIntro(
            bannerImage = R.drawable.gi_brochure_basic_training,
            titleText = R.string.brochure_bct_intro,
            contentImage = R.drawable.brochure_training
        ),
        BrochureMoreInformationSection(),
        BrochureAccordionSection(
            title = R.string.brochure_bct_reception_title,
            text = R.string.brochure_bct_reception_text
        ),
        BrochureAccordionSection(
            title = R.string.brochure_bct_red_title,
            text = R.string.brochure_bct_red_text,
            image = R.drawable.brochure_reception_battalion
        ),
        BrochureAccordionSection(
            title = R.string.brochure_bct_white_title,
            text = R.string.brochure_bct_white_text
        ),
        BrochureAccordionSection(
            title = R.string.brochure_bct_blue_title,
            text = R.string.brochure_bct_blue_text
        ),
        BrochureAccordionSection(
            title = R.string.brochure_bct_graduation_title,
            text = R.string.brochure_bct_graduation_text,
            image = R.drawable.brochure_parents_more
        ),
        BrochureFooter()
    )

    /**
     * getString reads the page title from resources, so it works only while the fragment is
     * attached to a context.
     */
    override fun createTitle() = getString(R.string.brochure_bct_page_title)

    override fun showUpNavigation() = true
}
