/*
 * Builds the equipment brochure page by overriding the three hooks of BrochureFragment: a title
 * from resources, up navigation turned on, and the ordered list of content. The list opens with an
 * intro, follows with eight standard sections, each with a title, body text and image, and ends
 * with a footer.
 */
package com.obriza.app.careernavigator

class GearFragment : BrochureFragment() {

    override fun createTitle(): String = getString(R.string.brochure_equipment_page_title)

    override fun showUpNavigation() = true

    /**
     * The intro's last drawable is the same image as the Apache section's, so the picture appears
     * twice. Each section passes its title, text and image in that order, and the footer always
     * stays last.
     */
    override fun createData(): List<BrochureContent> = listOf(
        BrochureIntro(
            R.drawable.gi_brochure_equipment___gear,
            R.string.brochure_equipment_intro,
            R.drawable.brochure_equipment_apache
        ),
        BrochureStandardSection(
            R.string.brochure_equipment_m4_title,
            R.string.brochure_equipment_m4_text,
            R.drawable.brochure_equipment_m4
        ),
        BrochureStandardSection(
            R.string.brochure_equipment_m107_title,
            R.string.brochure_equipment_m107_text,
            R.drawable.brochure_equipment_m107
        ),
        BrochureStandardSection(
            R.string.brochure_equipment_m240_title,
            R.string.brochure_equipment_m240_text,
            R.drawable.brochure_equipment_m240
        ),
        BrochureStandardSection(
            R.string.brochure_equipment_matv_title,
            R.string.brochure_equipment_matv_text,
            R.drawable.brochure_equipment_matv
        ),
        BrochureStandardSection(
            R.string.brochure_equipment_abrams_title,
            R.string.brochure_equipment_abrams_text,
            R.drawable.brochure_equipment_abrams
        ),
        BrochureStandardSection(
            R.string.brochure_equipment_stryker_title,
            R.string.brochure_equipment_stryker_text,
            R.drawable.brochure_equipment_stryker
        ),
        BrochureStandardSection(
            R.string.brochure_equipment_blackhawk_title,
            R.string.brochure_equipment_blackhawk_text,
            R.drawable.brochure_equipment_blackhawk
        ),
        BrochureStandardSection(
            R.string.brochure_equipment_apache_title,
            R.string.brochure_equipment_apache_text,
            R.drawable.brochure_equipment_apache
        ),
        BrochureFooter()
    )
}
