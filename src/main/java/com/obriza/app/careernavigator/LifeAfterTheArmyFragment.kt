/*
 * Builds the life-after-service brochure page on BrochureFragment: a resource title, up navigation
 * turned on, and an intro, three standard sections and a footer, in that order.
 */
package com.obriza.app.careernavigator

class LifeAfterTheArmyFragment : BrochureFragment() {

    override fun createTitle(): String = getString(R.string.brochure_life_after_the_army_page_title)

    override fun showUpNavigation() = true

    /**
     * The first two sections give only a title and text, while the retirement section adds the
     * family image as a third argument.
     */
    override fun createData(): List<BrochureContent> = listOf(
        BrochureIntro(
            R.drawable.gi_brochure_after_the_army,
            R.string.brochure_life_after_the_army_intro,
            R.drawable.brochure_life_after_the_army
        ),
        BrochureStandardSection(
            R.string.brochure_life_after_the_army_post_army_success_title,
            R.string.brochure_life_after_the_army_post_army_success_text
        ),
        BrochureStandardSection(
            R.string.brochure_life_after_the_army_training_and_certificates_title,
            R.string.brochure_life_after_the_army_training_and_certificates_text
        ),
        BrochureStandardSection(
            R.string.brochure_life_after_the_army_retirement_title,
            R.string.brochure_life_after_the_army_retirement_text,
            R.drawable.brochure_life_after_the_army_family
        ),
        BrochureFooter()
    )

}
