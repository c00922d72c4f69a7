/*
 * Builds the leadership brochure page on BrochureFragment with up navigation turned on: an intro,
 * three standard sections and a footer.
 */
package com.obriza.app.careernavigator

class LeadershipFragment : BrochureFragment() {

    override fun createTitle(): String = getString(R.string.brochure_leadership_page_title)

    override fun showUpNavigation() = true

    /**
     * Only the middle section passes a drawable; the warrior and senior sections use the
     * two-argument form with just a title and text.
     */
    override fun createData(): List<BrochureContent> = listOf(
        BrochureIntro(
            R.drawable.gi_brochure_leadership,
            R.string.brochure_leadership_intro,
            R.drawable.brochure_leadership
        ),
        BrochureStandardSection(
            R.string.brochure_leadership_warrior_title,
            R.string.brochure_leadership_warrior_text
        ),
        BrochureStandardSection(
            R.string.brochure_leadership_advanced_title,
            R.string.brochure_leadership_advanced_text,
            R.drawable.brochure_senior_leadership
        ),
        BrochureStandardSection(
            R.string.brochure_leadership_senior_title,
            R.string.brochure_leadership_senior_text
        ),
        BrochureFooter()
    )
}
