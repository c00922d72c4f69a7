/*
 * Supplies a brochure page of outside links by overriding BrochureFragment members: a title
 * string, a fixed ordered list of content blocks and an up-navigation flag. Nothing here reads
 * state or arguments, so every call gives the same content for the current resources. The list
 * holds one intro, four titled link sections and a footer, with 37 links in total.
 */
package com.obriza.app.careernavigator

/**
 * The class holds no fields; all content comes from resource ids and literal address strings in
 * createData.
 */
class MoreLinksFragment : BrochureFragment() {

    /**
     * Fragment.getString resolves through the attached context, so this throws
     * IllegalStateException if the fragment is not attached; the title follows the current
     * locale's string resources.
     */
    override fun createTitle(): String =
            getString(R.string.brochure_more_page_title)

    /**
     * Builds a new list on every call rather than caching one. The order is fixed: intro first,
     * footer last, and the sections in between. The sections hold 14, 7, 4 and 12 links. Each
     * label is a string resource id, so a new link needs its own string resource as well as an
     * entry in the matching listOf.
     */
    override fun createData(): List<BrochureContent> {
        // The intro takes two drawable ids and one string resource id as positional arguments,
        // whose roles are set by BrochureIntro.
        return listOf(BrochureIntro(
                R.drawable.gi_brochure_army_links,
                R.string.brochure_more_intro,
                R.drawable.brochure_more),
                BrochureLinkSection(R.string.brochure_more_reference_title, listOf(
                        BrochureLink(R.string.brochure_more_reference_goarmy, "https://www.goarmy.com?iom=AFOD-2675107_CNAV_Mobile"),
                        BrochureLink(R.string.brochure_more_reference_army_mil, "https://www.army.mil"),
                        BrochureLink(R.string.brochure_more_reference_todays_military, "https://todaysmilitary.com"),
                        BrochureLink(R.string.brochure_more_reference_army_heritage, "https://www.army.mil/features/#heritage"),
                        BrochureLink(R.string.brochure_more_reference_capl, "https://capl.army.mil"),
                        BrochureLink(R.string.brochure_more_reference_army_one_source, "https://militaryonesource.mil"),
                        BrochureLink(R.string.brochure_more_reference_dmdc, "https://www.dmdc.osd.mil/appj/dwp/dwp_reports.jsp"),
                        BrochureLink(R.string.brochure_more_reference_diversity, "http://www.armydiversity.army.mil"),
                        BrochureLink(R.string.brochure_more_reference_valor, "https://www.army.mil/features/#valor"),
                        BrochureLink(R.string.brochure_more_reference_ranks_and_insignia, "https://www.goarmy.com/about/ranks-and-insignia.html?iom=AFOD-2675107_CNAV_Mobile"),
                        BrochureLink(R.string.brochure_more_reference_beyond_the_uniform, "https://www.goarmy.com/home/beyond-the-uniform.html?iom=AFOD-2675107_CNAV_Mobile"),
                        BrochureLink(R.string.brochure_more_reference_humanitarian_relief, "https://www.army.mil/humanitarian/?from=features_bar"),
                        BrochureLink(R.string.brochure_more_reference_soldier_life, "https://www.goarmy.com/soldier-life.html?iom=AFOD-2675107_CNAV_Mobile"),
                        BrochureLink(R.string.brochure_more_reference_army_mwr, "https://www.armymwr.com/about-us")
                )),
                BrochureLinkSection(R.string.brochure_more_benefits_title, listOf(
                        BrochureLink(R.string.brochure_more_benefits_benefits, "http://myarmybenefits.us.army.mil/"),
                        BrochureLink(R.string.brochure_more_benefits_dfas, "https://www.dfas.mil/militarymembers/payentitlements/military-pay-charts.html"),
                        BrochureLink(R.string.brochure_more_benefits_tricare, "https://tricare.mil/Plans/New.aspx"),
                        BrochureLink(R.string.brochure_more_benefits_va_benefits, "https://www.benefits.va.gov/benefits/"),
                        BrochureLink(R.string.brochure_more_benefits_thrift_savings_plan, "https://www.tsp.gov/index.html"),
                        BrochureLink(R.string.brochure_more_benefits_soldier_for_life, "https://soldierforlife.army.mil"),
                        BrochureLink(R.string.brochure_more_benefits_educational_benefits, "https://www.goarmy.com/reserve/benefits/education.html?iom=AFOD-2675107_CNAV_Mobile")
                )),
                BrochureLinkSection(R.string.brochure_more_tools_title, listOf(
                        BrochureLink(R.string.brochure_more_tools_gi_bill_comparison, "https://www.vets.gov/gi-bill-comparison-tool"),
                        BrochureLink(R.string.brochure_more_tools_compensation_calculator, "http://militarypay.defense.gov/Calculators/RMC-Calculator/"),
                        BrochureLink(R.string.brochure_more_tools_college_comparison_tool, "https://www.dodmou.com/TADECIDE/"),
                        BrochureLink(R.string.brochure_more_tools_post_locations, "https://www.goarmy.com/about/post-locations.html?iom=AFOD-2675107_CNAV_Mobile")
                )),
                BrochureLinkSection(R.string.brochure_more_social_media_title, listOf(
                        BrochureLink(R.string.brochure_more_social_media_directory, "https://www.army.mil/socialmedia/"),
                        BrochureLink(R.string.brochure_more_social_media_fb_future_soldier_center, "https://www.facebook.com/ArmyFutureSoldierCenter"),
                        BrochureLink(R.string.brochure_more_social_media_fb_future_soldier_family, "https://www.facebook.com/usarmyfuturesoldierfamily"),
                        BrochureLink(R.string.brochure_more_social_media_fb_army_one_source, "https://www.facebook.com/ArmyOneSource"),
                        BrochureLink(R.string.brochure_more_social_media_yt_future_soldier_center, "https://www.youtube.com/user/FutureSoldierCenter"),
                        BrochureLink(R.string.brochure_more_social_media_yt_us_army, "https://www.youtube.com/user/usarmy"),
                        BrochureLink(R.string.brochure_more_social_media_yt_go_army, "https://www.youtube.com/user/goarmyvideos"),
                        BrochureLink(R.string.brochure_more_social_media_yt_golden_knights, "https://www.youtube.com/user/usarmygoldenknights"),
                        BrochureLink(R.string.brochure_more_social_media_flr_us_army, "https://www.flickr.com/photos/soldiersmediacenter"),
                        BrochureLink(R.string.brochure_more_social_media_flr_us_army_africa, "https://www.flickr.com/photos/usarmyafrica"),
                        BrochureLink(R.string.brochure_more_social_media_flr_family_mwr, "https://www.flickr.com/photos/familymwr"),
                        BrochureLink(R.string.brochure_more_social_media_flr_goarmy, "https://www.flickr.com/photos/goarmyphotos")
                )),
                BrochureFooter()
        )
    }

    /**
     * Returns true for this page, whatever createData holds.
     */
    override fun showUpNavigation() = true

}
