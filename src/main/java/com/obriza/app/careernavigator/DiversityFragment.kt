/*
 * Defines the diversity brochure page, giving it a localized title, the up arrow, and a fixed list
 * of content blocks.
 */
package com.obriza.app.careernavigator

class DiversityFragment : BrochureFragment() {

    override fun createTitle(): String {
        return getString(R.string.brochure_diversity_page_title)
    }

    override fun showUpNavigation() = true

    /**
     * The list holds an intro with a banner and a content image, two text sections and a footer.
     * Only the second section carries an image.
     */
    override fun createData() = listOf(
        BrochureIntro(
            bannerImage = R.drawable.gi_brochure_diversity,
            titleText = R.string.brochure_diversity_intro,
            contentImage = R.drawable.brochure_diversity_vision
        ),
        BrochureStandardSection(
            title = R.string.brochure_diversity_army_title,
            text = R.string.brochure_diversity_army_text
        ),
        BrochureStandardSection(
            title = R.string.brochure_diversity_future_title,
            text = R.string.brochure_diversity_future_text,
            image = R.drawable.brochure_diversity
        ),
        BrochureFooter()
    )
}
