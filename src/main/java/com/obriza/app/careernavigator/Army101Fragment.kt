/*
 * Builds the Army 101 brochure page as a fixed list of content entries, a page title and an
 * up-navigation flag, each returned through an override of BrochureFragment. The list holds an
 * intro, two argument-free sections, five titled text sections and a footer, all given as resource
 * IDs. createData is an expression body, so each call builds a new list.
 */
package com.obriza.app.careernavigator

import kotlin.collections.listOf

class Army101Fragment : BrochureFragment() {
    /**
     * listOf keeps the written order, so the intro comes first and the footer last. Only the
     * history entry passes an image; the other four accordion entries leave it at its null
     * default.
     */
    override fun createData() = listOf(
        BrochureIntro(
            bannerImage = R.drawable.gi_brochur_army_101,
            titleText = R.string.brochure_army_101_intro,
            contentImage = R.drawable.brochure_army101
        ),
        BrochureWarriorEthosSection(),
        BrochureMoreInformationSection(),
        BrochureAccordionSection(
            title = R.string.brochure_army_101_structure_and_organization_title,
            text = R.string.brochure_army_101_structure_and_organization_text
        ),
        BrochureAccordionSection(
            title = R.string.brochure_army_101_serve_your_way_title,
            text = R.string.brochure_army_101_serve_your_way_text
        ),
        BrochureAccordionSection(
            title = R.string.brochure_army_101_enlisted_soldiers_and_officers_title,
            text = R.string.brochure_army_101_enlisted_soldiers_and_officers_text
        ),
        BrochureAccordionSection(
            title = R.string.brochure_army_101_history_title,
            text = R.string.brochure_army_101_history_text,
            image = R.drawable.brochure_army101_history
        ),
        BrochureAccordionSection(
            title = R.string.brochure_army_101_todays_army_title,
            text = R.string.brochure_army_101_todays_army_text
        ),
        BrochureFooter()
    )

    /**
     * Fragment.getString resolves through the fragment's context and throws IllegalStateException
     * if the fragment is not attached.
     */
    override fun createTitle() = getString(R.string.brochure_army_101_page_title)

    override fun showUpNavigation() = true
}
