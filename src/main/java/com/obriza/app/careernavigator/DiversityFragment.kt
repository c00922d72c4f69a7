package com.obriza.app.careernavigator

class DiversityFragment : BrochureFragment() {

    override fun createTitle(): String {
        return getString(R.string.brochure_diversity_page_title)
    }

    override fun showUpNavigation() = true

    /**
     * Sections render in list order: intro first, footer last.
     */
    override fun createData() = listOf(
        BrochureIntro(
            headerImageResId = R.drawable.gi_brochure_diversity,
            descriptionId = R.string.brochure_diversity_intro,
            quoteBackgroundId = R.drawable.brochure_diversity_vision
        ),
        BrochureStandardSection(
            titleResId = R.string.brochure_diversity_army_title,
            textResId = R.string.brochure_diversity_army_text
        ),
        BrochureStandardSection(
            titleResId = R.string.brochure_diversity_future_title,
            textResId = R.string.brochure_diversity_future_text,
            imageResId = R.drawable.brochure_diversity
        ),
        BrochureFooter()
    )
}
