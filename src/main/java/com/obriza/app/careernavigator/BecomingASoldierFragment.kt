/*
 * Builds the becoming-a-soldier brochure page as an ordered list of entries, a page title and an
 * up-navigation flag, all through BrochureFragment overrides. Unlike the accordion pages, it uses
 * a video entry and standard sections. The video entry takes a resolved string rather than a
 * resource ID, so building the list also needs resources.
 */
package com.obriza.app.careernavigator

class BecomingASoldierFragment : BrochureFragment() {
    /**
     * Both createData and createTitle call getString, so both must run while the fragment is
     * attached. The video entry reuses the page title string, so editing that resource changes
     * both texts.
     */
    override fun createData() = listOf(
        BrochureIntro(
            bannerImage = R.drawable.gi_brochure_becoming_a_soldier,
            titleText = R.string.brochure_becoming_a_soldier_intro,
            contentImage = R.drawable.brochure_soldier_stories
        ),
        BrochureVideoSection(
            image = R.drawable.brochure_ethos_video,
            url = "https://cdn.videohost.example/aau/cnav/videos/AMRG_EAB_Ethos.mp4",
            title = getString(R.string.brochure_becoming_a_soldier_page_title)
        ),
        BrochureStandardSection(
            R.string.brochure_becoming_a_soldier_recruitment_title,
            R.string.brochure_becoming_a_soldier_recruitment_text
        ),
        BrochureStandardSection(
            R.string.brochure_becoming_a_soldier_bct_title,
            R.string.brochure_becoming_a_soldier_bct_text
        ),
        BrochureStandardSection(
            R.string.brochure_becoming_a_soldier_ait_title,
            R.string.brochure_becoming_a_soldier_ait_text,
            R.drawable.brochure_careers
        ),
        BrochureStandardSection(
            R.string.brochure_becoming_a_soldier_careers_title,
            R.string.brochure_becoming_a_soldier_careers_text
        ),
        BrochureFooter()
    )

    override fun createTitle() = getString(R.string.brochure_becoming_a_soldier_page_title)

    override fun showUpNavigation() = true
}
