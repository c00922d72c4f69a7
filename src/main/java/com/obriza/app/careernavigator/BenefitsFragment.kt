/*
 * Builds the benefits brochure page as an ordered list of entries, a page title and an
 * up-navigation flag, all through BrochureFragment overrides. After the intro and the
 * more-information section come five accordion entries on compensation, education, training,
 * healthcare and post-Army topics, ending with a footer.
 */
package com.obriza.app.careernavigator

import kotlin.collections.listOf

class BenefitsFragment : BrochureFragment() {
    /**
     * Only the training and post-army entries pass images. The rest use the null default, and the
     * list keeps this written order.
     */
    override fun createData() = listOf(
        BrochureIntro(
            bannerImage = R.drawable.gi_brochure_benefits,
            titleText = R.string.brochure_benefits_intro,
            contentImage = R.drawable.brochure_benefits_compensation
        ),
        BrochureMoreInformationSection(),
        BrochureAccordionSection(
            title = R.string.brochure_benefits_compensation_title,
            text = R.string.brochure_benefits_compensation_text
        ),
        BrochureAccordionSection(
            title = R.string.brochure_benefits_education_title,
            text = R.string.brochure_benefits_education_text
        ),
        BrochureAccordionSection(
            title = R.string.brochure_benefits_training_title,
            text = R.string.brochure_benefits_training_text,
            image = R.drawable.brochure_benefits_education
        ),
        BrochureAccordionSection(
            title = R.string.brochure_benefits_healthcare_title,
            text = R.string.brochure_benefits_healthcare_text
        ),
        BrochureAccordionSection(
            title = R.string.brochure_benefits_post_army_title,
            text = R.string.brochure_benefits_post_army_text,
            image = R.drawable.brochure_benefits_health
        ),
        BrochureFooter()
    )

    /**
     * The title comes from the tab_benefits string instead of a page-specific brochure resource,
     * so renaming that tab also renames this page.
     */
    override fun createTitle() = getString(R.string.tab_benefits)

    override fun showUpNavigation() = true
}
