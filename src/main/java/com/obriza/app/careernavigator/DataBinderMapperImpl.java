/*
 * Maps Android layout resource ids to the androidx data binding classes that wrap inflated views.
 * getDataBinder first turns a resource id into a dense internal id from 1 to 84 through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then picks one of two switch methods by the block of 50 that id
 * falls in, and that method checks the view's tag string before building the matching binding
 * class. getLayoutId runs the other way, from a tag string back to a resource id, and
 * convertBrIdToString turns a bindable id into its property name. All lookup tables are static and
 * filled in static initializers, so instances hold no state of their own and no call order is
 * required.
 */
package com.obriza.app.careernavigator;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obriza.app.careernavigator.databinding.AccordionHeaderBindingImpl;
import com.obriza.app.careernavigator.databinding.AccordionStandardContentBindingImpl;
import com.obriza.app.careernavigator.databinding.ActivityDisplayArcontentBindingImpl;
import com.obriza.app.careernavigator.databinding.ActivityDisplayNmusaCollectionListBindingImpl;
import com.obriza.app.careernavigator.databinding.ActivityMainBindingImpl;
import com.obriza.app.careernavigator.databinding.ActivityNmusaArCollectionItemBindingImpl;
import com.obriza.app.careernavigator.databinding.ActivityRecruitingStationBindingImpl;
import com.obriza.app.careernavigator.databinding.ActivityVipCompleteForgotPasswordBindingImpl;
import com.obriza.app.careernavigator.databinding.ActivityVipConfirmNewEmailBindingImpl;
import com.obriza.app.careernavigator.databinding.ActivityVipDeleteAccountBindingImpl;
import com.obriza.app.careernavigator.databinding.ActivityVipForgotPasswordBindingImpl;
import com.obriza.app.careernavigator.databinding.ActivityVipLandingBindingImpl;
import com.obriza.app.careernavigator.databinding.ActivityVipLeaderboardDetailBindingImpl;
import com.obriza.app.careernavigator.databinding.ActivityVipNotificationDetailBindingImpl;
import com.obriza.app.careernavigator.databinding.ActivityVipObjectiveDetailBindingImpl;
import com.obriza.app.careernavigator.databinding.ActivityVipSignInBindingImpl;
import com.obriza.app.careernavigator.databinding.ActivityVipSignUpBindingImpl;
import com.obriza.app.careernavigator.databinding.ActivityVipUpdateInfoBindingImpl;
import com.obriza.app.careernavigator.databinding.ActivityViparLoginBindingImpl;
import com.obriza.app.careernavigator.databinding.ActivityViparNmusaInfoBindingImpl;
import com.obriza.app.careernavigator.databinding.AppBarBindingImpl;
import com.obriza.app.careernavigator.databinding.BrochureFooterBindingImpl;
import com.obriza.app.careernavigator.databinding.BrochureLinkBindingImpl;
import com.obriza.app.careernavigator.databinding.BrochureLinkSectionBindingImpl;
import com.obriza.app.careernavigator.databinding.BrochureParentsMoreBindingImpl;
import com.obriza.app.careernavigator.databinding.BrochureSectionHeaderBindingImpl;
import com.obriza.app.careernavigator.databinding.BrochureServiceOptionsSectionBindingImpl;
import com.obriza.app.careernavigator.databinding.BrochureStandardIntroSectionBindingImpl;
import com.obriza.app.careernavigator.databinding.BrochureStandardSectionBindingImpl;
import com.obriza.app.careernavigator.databinding.BrochureVideoSectionBindingImpl;
import com.obriza.app.careernavigator.databinding.BrochureWarriorEthosSectionBindingImpl;
import com.obriza.app.careernavigator.databinding.CareerDetailRequirementsDataBindingImpl;
import com.obriza.app.careernavigator.databinding.ContentRecruitingStationBindingImpl;
import com.obriza.app.careernavigator.databinding.FilterCategoryItemLayoutBindingImpl;
import com.obriza.app.careernavigator.databinding.FilterCategoryRowLayoutBindingImpl;
import com.obriza.app.careernavigator.databinding.FilterHeaderRowLayoutBindingImpl;
import com.obriza.app.careernavigator.databinding.FilterRowLayoutBindingImpl;
import com.obriza.app.careernavigator.databinding.FilterStatusCellBindingImpl;
import com.obriza.app.careernavigator.databinding.FilterTagRowLayoutBindingImpl;
import com.obriza.app.careernavigator.databinding.FindRecruiterMapContainerBindingImpl;
import com.obriza.app.careernavigator.databinding.FindRecruiterSearchAndMapLayoutBindingImpl;
import com.obriza.app.careernavigator.databinding.FragmentBrochureBindingImpl;
import com.obriza.app.careernavigator.databinding.FragmentFavoritesLayoutBindingImpl;
import com.obriza.app.careernavigator.databinding.FragmentFiltersLayoutBindingImpl;
import com.obriza.app.careernavigator.databinding.FragmentLearnMoreTabBindingImpl;
import com.obriza.app.careernavigator.databinding.FragmentSearchBindingImpl;
import com.obriza.app.careernavigator.databinding.FragmentSearchSareersContentBindingImpl;
import com.obriza.app.careernavigator.databinding.FragmentVipQRCodeScanningBindingImpl;
import com.obriza.app.careernavigator.databinding.FragmentVipSignUpConfirmAccountBindingImpl;
import com.obriza.app.careernavigator.databinding.FragmentVipSignUpCreateAccountBindingImpl;
import com.obriza.app.careernavigator.databinding.FragmentViparObjectScanningBindingImpl;
import com.obriza.app.careernavigator.databinding.LearnMoreCellBindingImpl;
import com.obriza.app.careernavigator.databinding.MapInfoWindowBindingImpl;
import com.obriza.app.careernavigator.databinding.MosDetailHeaderLayoutBindingImpl;
import com.obriza.app.careernavigator.databinding.MosSearchCellBindingImpl;
import com.obriza.app.careernavigator.databinding.ViewVipAdapterPreviewBindingImpl;
import com.obriza.app.careernavigator.databinding.VipAppBarBindingImpl;
import com.obriza.app.careernavigator.databinding.VipCellAchievementsAdapterBindingImpl;
import com.obriza.app.careernavigator.databinding.VipCellAchievementsDetailBindingImpl;
import com.obriza.app.careernavigator.databinding.VipCellActivityAdapterBindingImpl;
import com.obriza.app.careernavigator.databinding.VipCellAlternateAchievementsAdapterBindingImpl;
import com.obriza.app.careernavigator.databinding.VipCellGenericBindingImpl;
import com.obriza.app.careernavigator.databinding.VipCellGenericHeaderBindingImpl;
import com.obriza.app.careernavigator.databinding.VipCellLeaderboardAdapterBindingImpl;
import com.obriza.app.careernavigator.databinding.VipCellLeaderboardDetailBindingImpl;
import com.obriza.app.careernavigator.databinding.VipCellNotificationHeaderBindingImpl;
import com.obriza.app.careernavigator.databinding.VipCellObjectiveBindingImpl;
import com.obriza.app.careernavigator.databinding.VipEditTextInternalBindingImpl;
import com.obriza.app.careernavigator.databinding.VipLandingGalleryBindingImpl;
import com.obriza.app.careernavigator.databinding.VipLandingGalleryBindingLandImpl;
import com.obriza.app.careernavigator.databinding.VipLandingGalleryBindingSw720dpImpl;
import com.obriza.app.careernavigator.databinding.VipLayoutVipPassBarBindingImpl;
import com.obriza.app.careernavigator.databinding.VipLayoutVipPassBindingImpl;
import com.obriza.app.careernavigator.databinding.VipNmusaItemContentBindingImpl;
import com.obriza.app.careernavigator.databinding.VipOnboardingFragmentBindingImpl;
import com.obriza.app.careernavigator.databinding.VipViewLocationRequestBindingImpl;
import com.obriza.app.careernavigator.databinding.ViparHistoryCellBindingImpl;
import com.obriza.app.careernavigator.databinding.ViparNmusaAdLayoutBindingImpl;
import com.obriza.app.careernavigator.databinding.ViparNmusaCellBindingImpl;
import com.obriza.app.careernavigator.databinding.ViparNmusaContentButtonsBindingImpl;
import com.obriza.app.careernavigator.databinding.ViparNmusaContentObjectivesLayoutBindingImpl;
import com.obriza.app.careernavigator.databinding.ViparNmusaTwoContentButtonsBindingImpl;
import com.obriza.app.careernavigator.databinding.ViparNmusaVideoCellBindingImpl;
import com.obriza.app.careernavigator.databinding.ViparObjectsCompletedCellBindingImpl;
import com.obriza.app.careernavigator.databinding.ViparTitleCellBindingImpl;
import com.obriza.app.careernavigator.databinding.ViparVoiceOverLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends DataBinderMapper. Every override reads only the static tables below, so any two
 * instances answer every call identically. Nothing has to be initialised beyond class loading.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Internal ids, one per layout. They hold the same numbers as the values stored in
     * INTERNAL_LAYOUT_ID_LOOKUP and the case labels of the two switch methods, which are written
     * as literals. The numbering follows the order of the layout resource names in the lookup, not
     * the order of these declarations, so ACCORDIONHEADER is 3 while two layouts sort ahead of it.
     */
    private static final int LAYOUT_ACCORDIONHEADER = 3;
    private static final int LAYOUT_ACCORDIONSTANDARDCONTENT = 4;
    private static final int LAYOUT_ACTIVITYDISPLAYARCONTENT = 5;
    private static final int LAYOUT_ACTIVITYDISPLAYNMUSACOLLECTIONLIST = 6;
    private static final int LAYOUT_ACTIVITYMAIN = 7;
    private static final int LAYOUT_ACTIVITYNMUSAARCOLLECTIONITEM = 8;
    private static final int LAYOUT_ACTIVITYRECRUITINGSTATION = 9;
    /**
     * The vipar activities take 21 and 22, after the vip activities at 10 to 20, because the
     * lookup numbers layouts by name order. In that order activity_vip_ sorts before
     * activity_vipar_, since the underscore comes before the letter a.
     */
    private static final int LAYOUT_ACTIVITYVIPARLOGIN = 21;
    private static final int LAYOUT_ACTIVITYVIPARNMUSAINFO = 22;
    private static final int LAYOUT_ACTIVITYVIPCOMPLETEFORGOTPASSWORD = 10;
    private static final int LAYOUT_ACTIVITYVIPCONFIRMNEWEMAIL = 11;
    private static final int LAYOUT_ACTIVITYVIPDELETEACCOUNT = 12;
    private static final int LAYOUT_ACTIVITYVIPFORGOTPASSWORD = 13;
    private static final int LAYOUT_ACTIVITYVIPLANDING = 14;
    private static final int LAYOUT_ACTIVITYVIPLEADERBOARDDETAIL = 15;
    private static final int LAYOUT_ACTIVITYVIPNOTIFICATIONDETAIL = 16;
    private static final int LAYOUT_ACTIVITYVIPOBJECTIVEDETAIL = 17;
    private static final int LAYOUT_ACTIVITYVIPSIGNIN = 18;
    private static final int LAYOUT_ACTIVITYVIPSIGNUP = 19;
    private static final int LAYOUT_ACTIVITYVIPUPDATEINFO = 20;
    private static final int LAYOUT_APPBAR = 23;
    private static final int LAYOUT_BROCHUREFOOTER = 24;
    private static final int LAYOUT_BROCHURELINK = 25;
    private static final int LAYOUT_BROCHURELINKSECTION = 26;
    private static final int LAYOUT_BROCHUREPARENTSMORE = 27;
    private static final int LAYOUT_BROCHURESECTIONHEADER = 28;
    private static final int LAYOUT_BROCHURESERVICEOPTIONSSECTION = 29;
    private static final int LAYOUT_BROCHURESTANDARDINTROSECTION = 30;
    private static final int LAYOUT_BROCHURESTANDARDSECTION = 31;
    private static final int LAYOUT_BROCHUREVIDEOSECTION = 32;
    private static final int LAYOUT_BROCHUREWARRIORETHOSSECTION = 33;
    /**
     * The career detail layout gets 1 and the map info window gets 2 because both resource names
     * begin with an underscore. The underscore sorts before every lowercase letter.
     */
    private static final int LAYOUT_CAREERDETAILREQUIREMENTSDATA = 1;
    private static final int LAYOUT_CONTENTRECRUITINGSTATION = 34;
    private static final int LAYOUT_FILTERCATEGORYITEMLAYOUT = 35;
    private static final int LAYOUT_FILTERCATEGORYROWLAYOUT = 36;
    private static final int LAYOUT_FILTERHEADERROWLAYOUT = 37;
    private static final int LAYOUT_FILTERROWLAYOUT = 38;
    private static final int LAYOUT_FILTERSTATUSCELL = 39;
    private static final int LAYOUT_FILTERTAGROWLAYOUT = 40;
    private static final int LAYOUT_FINDRECRUITERMAPCONTAINER = 41;
    private static final int LAYOUT_FINDRECRUITERSEARCHANDMAPLAYOUT = 42;
    private static final int LAYOUT_FRAGMENTBROCHURE = 43;
    private static final int LAYOUT_FRAGMENTFAVORITESLAYOUT = 44;
    private static final int LAYOUT_FRAGMENTFILTERSLAYOUT = 45;
    private static final int LAYOUT_FRAGMENTLEARNMORETAB = 46;
    private static final int LAYOUT_FRAGMENTSEARCH = 47;
    private static final int LAYOUT_FRAGMENTSEARCHSAREERSCONTENT = 48;
    /**
     * Object scanning is 52, after the QR code and sign-up fragments at 49 to 51, for the same
     * name-order reason: fragment_vip_ sorts before fragment_vipar_.
     */
    private static final int LAYOUT_FRAGMENTVIPAROBJECTSCANNING = 52;
    private static final int LAYOUT_FRAGMENTVIPQRCODESCANNING = 49;
    private static final int LAYOUT_FRAGMENTVIPSIGNUPCONFIRMACCOUNT = 50;
    private static final int LAYOUT_FRAGMENTVIPSIGNUPCREATEACCOUNT = 51;
    private static final int LAYOUT_LEARNMORECELL = 53;
    private static final int LAYOUT_MAPINFOWINDOW = 2;
    private static final int LAYOUT_MOSDETAILHEADERLAYOUT = 54;
    private static final int LAYOUT_MOSSEARCHCELL = 55;
    private static final int LAYOUT_VIEWVIPADAPTERPREVIEW = 56;
    private static final int LAYOUT_VIPAPPBAR = 57;
    /**
     * The vipar cell layouts take the last ten ids, 75 to 84, after every vip_ layout. Again, vip_
     * sorts before vipa because the underscore comes before the letter a.
     */
    private static final int LAYOUT_VIPARHISTORYCELL = 75;
    private static final int LAYOUT_VIPARNMUSAADLAYOUT = 76;
    private static final int LAYOUT_VIPARNMUSACELL = 77;
    private static final int LAYOUT_VIPARNMUSACONTENTBUTTONS = 78;
    private static final int LAYOUT_VIPARNMUSACONTENTOBJECTIVESLAYOUT = 79;
    private static final int LAYOUT_VIPARNMUSATWOCONTENTBUTTONS = 80;
    private static final int LAYOUT_VIPARNMUSAVIDEOCELL = 81;
    private static final int LAYOUT_VIPAROBJECTSCOMPLETEDCELL = 82;
    private static final int LAYOUT_VIPARTITLECELL = 83;
    private static final int LAYOUT_VIPARVOICEOVERLAYOUT = 84;
    private static final int LAYOUT_VIPCELLACHIEVEMENTSADAPTER = 58;
    private static final int LAYOUT_VIPCELLACHIEVEMENTSDETAIL = 59;
    private static final int LAYOUT_VIPCELLACTIVITYADAPTER = 60;
    private static final int LAYOUT_VIPCELLALTERNATEACHIEVEMENTSADAPTER = 61;
    private static final int LAYOUT_VIPCELLGENERIC = 62;
    private static final int LAYOUT_VIPCELLGENERICHEADER = 63;
    private static final int LAYOUT_VIPCELLLEADERBOARDADAPTER = 64;
    private static final int LAYOUT_VIPCELLLEADERBOARDDETAIL = 65;
    private static final int LAYOUT_VIPCELLNOTIFICATIONHEADER = 66;
    private static final int LAYOUT_VIPCELLOBJECTIVE = 67;
    private static final int LAYOUT_VIPEDITTEXTINTERNAL = 68;
    private static final int LAYOUT_VIPLANDINGGALLERY = 69;
    private static final int LAYOUT_VIPLAYOUTVIPPASS = 70;
    private static final int LAYOUT_VIPLAYOUTVIPPASSBAR = 71;
    private static final int LAYOUT_VIPNMUSAITEMCONTENT = 72;
    private static final int LAYOUT_VIPONBOARDINGFRAGMENT = 73;
    private static final int LAYOUT_VIPVIEWLOCATIONREQUEST = 74;
    /**
     * Maps an R.layout resource id to its internal id from 1 to 84. SparseIntArray.get returns 0
     * for a missing key, so 0 serves as the not-found answer and no internal id may be 0. The
     * initial capacity of 84 equals the number of entries put in below, so filling the array does
     * not grow it.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(84);

    static {
        // Filled in resource-name order. The second argument is the internal id that getDataBinder
        // splits into blocks and the switch methods dispatch on. The keys are R.layout values
        // generated by the resource build, so only the internal ids are fixed by this class.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout._career_detail_requirements_data, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout._map_info_window, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.accordion_header, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.accordion_standard_content, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_display_arcontent, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_display_nmusa_collection_list, 6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, 7);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nmusa_ar_collection_item, 8);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recruiting_station, 9);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_complete_forgot_password, 10);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_confirm_new_email, 11);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_delete_account, 12);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_forgot_password, 13);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_landing, 14);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_leaderboard_detail, 15);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_notification_detail, 16);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_objective_detail, 17);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_sign_in, 18);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_sign_up, 19);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_update_info, 20);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vipar_login, 21);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vipar_nmusa_info, 22);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar, 23);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.brochure_footer, 24);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.brochure_link, 25);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.brochure_link_section, 26);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.brochure_parents_more, 27);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.brochure_section_header, 28);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.brochure_service_options_section, 29);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.brochure_standard_intro_section, 30);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.brochure_standard_section, 31);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.brochure_video_section, 32);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.brochure_warrior_ethos_section, 33);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_recruiting_station, 34);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_category_item_layout, 35);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_category_row_layout, 36);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_header_row_layout, 37);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_row_layout, 38);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_status_cell, 39);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_tag_row_layout, 40);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.find_recruiter_map_container, 41);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.find_recruiter_search_and_map_layout, 42);
        // Ids 43 to 50 are the first eight fragment layouts. They stay in the first switch method
        // because (43 - 1) / 50 through (50 - 1) / 50 all equal 0.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_brochure, 43);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favorites_layout, 44);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_filters_layout, 45);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_learn_more_tab, 46);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, 47);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_sareers_content, 48);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vip_q_r_code_scanning, 49);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vip_sign_up_confirm_account, 50);
        // Id 51 is the first id routed to internalGetViewDataBinding1, because (51 - 1) / 50 = 1.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vip_sign_up_create_account, 51);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vipar_object_scanning, 52);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.learn_more_cell, 53);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mos_detail_header_layout, 54);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mos_search_cell, 55);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_vip_adapter_preview, 56);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vip_app_bar, 57);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vip_cell_achievements_adapter, 58);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vip_cell_achievements_detail, 59);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vip_cell_activity_adapter, 60);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vip_cell_alternate_achievements_adapter, 61);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vip_cell_generic, 62);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vip_cell_generic_header, 63);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vip_cell_leaderboard_adapter, 64);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vip_cell_leaderboard_detail, 65);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vip_cell_notification_header, 66);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vip_cell_objective, 67);
        // vip_edit_text_internal, id 68, is the only layout that the View[] overload of
        // getDataBinder can build a binding for.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vip_edit_text_internal, 68);
        // vip_landing_gallery has a single resource id here but three tag strings, one per
        // resource qualifier. The switch case for id 69 tells them apart by tag.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vip_landing_gallery, 69);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vip_layout_vip_pass, 70);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vip_layout_vip_pass_bar, 71);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vip_nmusa_item_content, 72);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vip_onboarding_fragment, 73);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vip_view_location_request, 74);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vipar_history_cell, 75);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vipar_nmusa_ad_layout, 76);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vipar_nmusa_cell, 77);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vipar_nmusa_content_buttons, 78);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vipar_nmusa_content_objectives_layout, 79);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vipar_nmusa_two_content_buttons, 80);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vipar_nmusa_video_cell, 81);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vipar_objects_completed_cell, 82);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vipar_title_cell, 83);
        // This is the last entry, 84. A layout with no entry here makes getDataBinder return null.
        // One added here with no matching case in internalGetViewDataBinding1 also reaches its
        // default and returns null. One with no key in InnerLayoutIdLookup makes getLayoutId
        // return 0.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vipar_voice_over_layout, 84);
    }

    // Internal ids 1..50
    private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int internalId,
            Object tag) {
        // Each case accepts exactly one tag: the layout name under layout/ with a _0 suffix.
        // equals is called on the string literal, so even a null tag would only fail the match,
        // although getDataBinder already rejects a null tag. Any other tag throws
        // IllegalArgumentException naming the layout and the received tag. An id outside 1 to 50
        // falls to default and returns null.
        switch (internalId) {
            // Example: inflating _career_detail_requirements_data gives internal id 1 from the
            // lookup, and (1 - 1) / 50 = 0 selects this method. A tag of
            // layout/_career_detail_requirements_data_0 then yields a
            // CareerDetailRequirementsDataBindingImpl built over the given component and view.
            case 1:
                if ("layout/_career_detail_requirements_data_0".equals(tag)) {
                    return new CareerDetailRequirementsDataBindingImpl(component, view);
                }
                // A known id with the wrong tag is reported as an error, not as a null result.
                // Null is returned only for ids this mapper has no entry for, so callers can tell
                // a missing layout apart from a mismatched view.
                throw new IllegalArgumentException("The tag for _career_detail_requirements_data is invalid. Received: " + tag);
            case 2:
                if ("layout/_map_info_window_0".equals(tag)) {
                    return new MapInfoWindowBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for _map_info_window is invalid. Received: " + tag);
            case 3:
                if ("layout/accordion_header_0".equals(tag)) {
                    return new AccordionHeaderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for accordion_header is invalid. Received: " + tag);
            case 4:
                if ("layout/accordion_standard_content_0".equals(tag)) {
                    return new AccordionStandardContentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for accordion_standard_content is invalid. Received: " + tag);
            case 5:
                if ("layout/activity_display_arcontent_0".equals(tag)) {
                    return new ActivityDisplayArcontentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_display_arcontent is invalid. Received: " + tag);
            case 6:
                if ("layout/activity_display_nmusa_collection_list_0".equals(tag)) {
                    return new ActivityDisplayNmusaCollectionListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_display_nmusa_collection_list is invalid. Received: " + tag);
            // getDataBinder reaches activity_main when the lookup returns 7, since (7 - 1) / 50 =
            // 0. A view carrying any other layout's tag throws here instead of being bound as the
            // wrong class.
            case 7:
                if ("layout/activity_main_0".equals(tag)) {
                    return new ActivityMainBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
            case 8:
                if ("layout/activity_nmusa_ar_collection_item_0".equals(tag)) {
                    return new ActivityNmusaArCollectionItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_nmusa_ar_collection_item is invalid. Received: " + tag);
            case 9:
                if ("layout/activity_recruiting_station_0".equals(tag)) {
                    return new ActivityRecruitingStationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_recruiting_station is invalid. Received: " + tag);
            case 10:
                if ("layout/activity_vip_complete_forgot_password_0".equals(tag)) {
                    return new ActivityVipCompleteForgotPasswordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_vip_complete_forgot_password is invalid. Received: " + tag);
            case 11:
                if ("layout/activity_vip_confirm_new_email_0".equals(tag)) {
                    return new ActivityVipConfirmNewEmailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_vip_confirm_new_email is invalid. Received: " + tag);
            case 12:
                if ("layout/activity_vip_delete_account_0".equals(tag)) {
                    return new ActivityVipDeleteAccountBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_vip_delete_account is invalid. Received: " + tag);
            case 13:
                if ("layout/activity_vip_forgot_password_0".equals(tag)) {
                    return new ActivityVipForgotPasswordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_vip_forgot_password is invalid. Received: " + tag);
            case 14:
                if ("layout/activity_vip_landing_0".equals(tag)) {
                    return new ActivityVipLandingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_vip_landing is invalid. Received: " + tag);
            case 15:
                if ("layout/activity_vip_leaderboard_detail_0".equals(tag)) {
                    return new ActivityVipLeaderboardDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_vip_leaderboard_detail is invalid. Received: " + tag);
            case 16:
                if ("layout/activity_vip_notification_detail_0".equals(tag)) {
                    return new ActivityVipNotificationDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_vip_notification_detail is invalid. Received: " + tag);
            case 17:
                if ("layout/activity_vip_objective_detail_0".equals(tag)) {
                    return new ActivityVipObjectiveDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_vip_objective_detail is invalid. Received: " + tag);
            case 18:
                if ("layout/activity_vip_sign_in_0".equals(tag)) {
                    return new ActivityVipSignInBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_vip_sign_in is invalid. Received: " + tag);
            case 19:
                if ("layout/activity_vip_sign_up_0".equals(tag)) {
                    return new ActivityVipSignUpBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_vip_sign_up is invalid. Received: " + tag);
            case 20:
                if ("layout/activity_vip_update_info_0".equals(tag)) {
                    return new ActivityVipUpdateInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_vip_update_info is invalid. Received: " + tag);
            case 21:
                if ("layout/activity_vipar_login_0".equals(tag)) {
                    return new ActivityViparLoginBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_vipar_login is invalid. Received: " + tag);
            case 22:
                if ("layout/activity_vipar_nmusa_info_0".equals(tag)) {
                    return new ActivityViparNmusaInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_vipar_nmusa_info is invalid. Received: " + tag);
            case 23:
                if ("layout/app_bar_0".equals(tag)) {
                    return new AppBarBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for app_bar is invalid. Received: " + tag);
            case 24:
                if ("layout/brochure_footer_0".equals(tag)) {
                    return new BrochureFooterBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for brochure_footer is invalid. Received: " + tag);
            // brochure_link and brochure_link_section (case 26) are separate layouts with separate
            // tags. The test is a full string equality, so one layout's tag never satisfies the
            // other's case even though one name is a prefix of the other.
            case 25:
                if ("layout/brochure_link_0".equals(tag)) {
                    return new BrochureLinkBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for brochure_link is invalid. Received: " + tag);
            case 26:
                if ("layout/brochure_link_section_0".equals(tag)) {
                    return new BrochureLinkSectionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for brochure_link_section is invalid. Received: " + tag);
            case 27:
                if ("layout/brochure_parents_more_0".equals(tag)) {
                    return new BrochureParentsMoreBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for brochure_parents_more is invalid. Received: " + tag);
            case 28:
                if ("layout/brochure_section_header_0".equals(tag)) {
                    return new BrochureSectionHeaderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for brochure_section_header is invalid. Received: " + tag);
            case 29:
                if ("layout/brochure_service_options_section_0".equals(tag)) {
                    return new BrochureServiceOptionsSectionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for brochure_service_options_section is invalid. Received: " + tag);
            case 30:
                if ("layout/brochure_standard_intro_section_0".equals(tag)) {
                    return new BrochureStandardIntroSectionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for brochure_standard_intro_section is invalid. Received: " + tag);
            case 31:
                if ("layout/brochure_standard_section_0".equals(tag)) {
                    return new BrochureStandardSectionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for brochure_standard_section is invalid. Received: " + tag);
            case 32:
                if ("layout/brochure_video_section_0".equals(tag)) {
                    return new BrochureVideoSectionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for brochure_video_section is invalid. Received: " + tag);
            case 33:
                if ("layout/brochure_warrior_ethos_section_0".equals(tag)) {
                    return new BrochureWarriorEthosSectionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for brochure_warrior_ethos_section is invalid. Received: " + tag);
            // content_recruiting_station, 34, and activity_recruiting_station, 9, are different
            // layouts with different binding classes. Which one is built depends on the id from
            // the lookup and then on the exact tag.
            case 34:
                if ("layout/content_recruiting_station_0".equals(tag)) {
                    return new ContentRecruitingStationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for content_recruiting_station is invalid. Received: " + tag);
            case 35:
                if ("layout/filter_category_item_layout_0".equals(tag)) {
                    return new FilterCategoryItemLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for filter_category_item_layout is invalid. Received: " + tag);
            case 36:
                if ("layout/filter_category_row_layout_0".equals(tag)) {
                    return new FilterCategoryRowLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for filter_category_row_layout is invalid. Received: " + tag);
            case 37:
                if ("layout/filter_header_row_layout_0".equals(tag)) {
                    return new FilterHeaderRowLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for filter_header_row_layout is invalid. Received: " + tag);
            case 38:
                if ("layout/filter_row_layout_0".equals(tag)) {
                    return new FilterRowLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for filter_row_layout is invalid. Received: " + tag);
            case 39:
                if ("layout/filter_status_cell_0".equals(tag)) {
                    return new FilterStatusCellBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for filter_status_cell is invalid. Received: " + tag);
            case 40:
                if ("layout/filter_tag_row_layout_0".equals(tag)) {
                    return new FilterTagRowLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for filter_tag_row_layout is invalid. Received: " + tag);
            case 41:
                if ("layout/find_recruiter_map_container_0".equals(tag)) {
                    return new FindRecruiterMapContainerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for find_recruiter_map_container is invalid. Received: " + tag);
            case 42:
                if ("layout/find_recruiter_search_and_map_layout_0".equals(tag)) {
                    return new FindRecruiterSearchAndMapLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for find_recruiter_search_and_map_layout is invalid. Received: " + tag);
            case 43:
                if ("layout/fragment_brochure_0".equals(tag)) {
                    return new FragmentBrochureBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_brochure is invalid. Received: " + tag);
            case 44:
                if ("layout/fragment_favorites_layout_0".equals(tag)) {
                    return new FragmentFavoritesLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_favorites_layout is invalid. Received: " + tag);
            case 45:
                if ("layout/fragment_filters_layout_0".equals(tag)) {
                    return new FragmentFiltersLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_filters_layout is invalid. Received: " + tag);
            case 46:
                if ("layout/fragment_learn_more_tab_0".equals(tag)) {
                    return new FragmentLearnMoreTabBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_learn_more_tab is invalid. Received: " + tag);
            case 47:
                if ("layout/fragment_search_0".equals(tag)) {
                    return new FragmentSearchBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
            case 48:
                if ("layout/fragment_search_sareers_content_0".equals(tag)) {
                    return new FragmentSearchSareersContentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_search_sareers_content is invalid. Received: " + tag);
            case 49:
                if ("layout/fragment_vip_q_r_code_scanning_0".equals(tag)) {
                    return new FragmentVipQRCodeScanningBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_vip_q_r_code_scanning is invalid. Received: " + tag);
            // Id 50 is the upper bound of this method, since (50 - 1) / 50 = 0. Id 51 gives 1 and
            // goes to internalGetViewDataBinding1.
            case 50:
                if ("layout/fragment_vip_sign_up_confirm_account_0".equals(tag)) {
                    return new FragmentVipSignUpConfirmAccountBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_vip_sign_up_confirm_account is invalid. Received: " + tag);
            // getDataBinder sends only ids 1 to 50 here, so this branch returns null only for ids
            // that have no case in this switch.
            default:
                return null;
        }
    }

    // Internal ids 51..84
    private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int internalId,
            Object tag) {
        // Uses the same tag-check scheme as internalGetViewDataBinding0, for ids 51 to 84. A
        // matching tag builds the binding, any other tag throws IllegalArgumentException, and an
        // id with no case returns null.
        switch (internalId) {
            // This is the first id of the range. getDataBinder routes 51 here because (51 - 1) /
            // 50 = 1 with integer division.
            case 51:
                if ("layout/fragment_vip_sign_up_create_account_0".equals(tag)) {
                    return new FragmentVipSignUpCreateAccountBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_vip_sign_up_create_account is invalid. Received: " + tag);
            case 52:
                if ("layout/fragment_vipar_object_scanning_0".equals(tag)) {
                    return new FragmentViparObjectScanningBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_vipar_object_scanning is invalid. Received: " + tag);
            case 53:
                if ("layout/learn_more_cell_0".equals(tag)) {
                    return new LearnMoreCellBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for learn_more_cell is invalid. Received: " + tag);
            case 54:
                if ("layout/mos_detail_header_layout_0".equals(tag)) {
                    return new MosDetailHeaderLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for mos_detail_header_layout is invalid. Received: " + tag);
            case 55:
                if ("layout/mos_search_cell_0".equals(tag)) {
                    return new MosSearchCellBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for mos_search_cell is invalid. Received: " + tag);
            case 56:
                if ("layout/view_vip_adapter_preview_0".equals(tag)) {
                    return new ViewVipAdapterPreviewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_vip_adapter_preview is invalid. Received: " + tag);
            case 57:
                if ("layout/vip_app_bar_0".equals(tag)) {
                    return new VipAppBarBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for vip_app_bar is invalid. Received: " + tag);
            case 58:
                if ("layout/vip_cell_achievements_adapter_0".equals(tag)) {
                    return new VipCellAchievementsAdapterBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for vip_cell_achievements_adapter is invalid. Received: " + tag);
            case 59:
                if ("layout/vip_cell_achievements_detail_0".equals(tag)) {
                    return new VipCellAchievementsDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for vip_cell_achievements_detail is invalid. Received: " + tag);
            case 60:
                if ("layout/vip_cell_activity_adapter_0".equals(tag)) {
                    return new VipCellActivityAdapterBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for vip_cell_activity_adapter is invalid. Received: " + tag);
            case 61:
                if ("layout/vip_cell_alternate_achievements_adapter_0".equals(tag)) {
                    return new VipCellAlternateAchievementsAdapterBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for vip_cell_alternate_achievements_adapter is invalid. Received: " + tag);
            case 62:
                if ("layout/vip_cell_generic_0".equals(tag)) {
                    return new VipCellGenericBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for vip_cell_generic is invalid. Received: " + tag);
            case 63:
                if ("layout/vip_cell_generic_header_0".equals(tag)) {
                    return new VipCellGenericHeaderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for vip_cell_generic_header is invalid. Received: " + tag);
            case 64:
                if ("layout/vip_cell_leaderboard_adapter_0".equals(tag)) {
                    return new VipCellLeaderboardAdapterBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for vip_cell_leaderboard_adapter is invalid. Received: " + tag);
            case 65:
                if ("layout/vip_cell_leaderboard_detail_0".equals(tag)) {
                    return new VipCellLeaderboardDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for vip_cell_leaderboard_detail is invalid. Received: " + tag);
            case 66:
                if ("layout/vip_cell_notification_header_0".equals(tag)) {
                    return new VipCellNotificationHeaderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for vip_cell_notification_header is invalid. Received: " + tag);
            case 67:
                if ("layout/vip_cell_objective_0".equals(tag)) {
                    return new VipCellObjectiveBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for vip_cell_objective is invalid. Received: " + tag);
            // The binding constructor for vip_edit_text_internal takes a View array, so the single
            // view is wrapped in a one-element array. The View[] overload of getDataBinder passes
            // its whole array to the same constructor.
            case 68:
                if ("layout/vip_edit_text_internal_0".equals(tag)) {
                    return new VipEditTextInternalBindingImpl(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for vip_edit_text_internal is invalid. Received: " + tag);
            // The three tags are tested in turn, and each one builds its own class: the sw720dp,
            // default or land binding. The same internal id therefore yields the class that fits
            // whichever layout variant was inflated. The tags are distinct, so the order of the
            // tests does not change the result.
            case 69:
                // This layout has sw720dp, default and land variants
                if ("layout-sw720dp/vip_landing_gallery_0".equals(tag)) {
                    return new VipLandingGalleryBindingSw720dpImpl(component, view);
                }
                if ("layout/vip_landing_gallery_0".equals(tag)) {
                    return new VipLandingGalleryBindingImpl(component, view);
                }
                if ("layout-land/vip_landing_gallery_0".equals(tag)) {
                    return new VipLandingGalleryBindingLandImpl(component, view);
                }
                // The case throws only when none of the three variant tags matches. A tag with
                // another qualifier, or another layout's tag, ends up here.
                throw new IllegalArgumentException("The tag for vip_landing_gallery is invalid. Received: " + tag);
            case 70:
                if ("layout/vip_layout_vip_pass_0".equals(tag)) {
                    return new VipLayoutVipPassBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for vip_layout_vip_pass is invalid. Received: " + tag);
            case 71:
                if ("layout/vip_layout_vip_pass_bar_0".equals(tag)) {
                    return new VipLayoutVipPassBarBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for vip_layout_vip_pass_bar is invalid. Received: " + tag);
            case 72:
                if ("layout/vip_nmusa_item_content_0".equals(tag)) {
                    return new VipNmusaItemContentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for vip_nmusa_item_content is invalid. Received: " + tag);
            case 73:
                if ("layout/vip_onboarding_fragment_0".equals(tag)) {
                    return new VipOnboardingFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for vip_onboarding_fragment is invalid. Received: " + tag);
            // vip_view_location_request, 74, is the last vip_ layout. The vipar layouts that
            // follow keep the same single-tag check.
            case 74:
                if ("layout/vip_view_location_request_0".equals(tag)) {
                    return new VipViewLocationRequestBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for vip_view_location_request is invalid. Received: " + tag);
            case 75:
                if ("layout/vipar_history_cell_0".equals(tag)) {
                    return new ViparHistoryCellBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for vipar_history_cell is invalid. Received: " + tag);
            case 76:
                if ("layout/vipar_nmusa_ad_layout_0".equals(tag)) {
                    return new ViparNmusaAdLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for vipar_nmusa_ad_layout is invalid. Received: " + tag);
            case 77:
                if ("layout/vipar_nmusa_cell_0".equals(tag)) {
                    return new ViparNmusaCellBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for vipar_nmusa_cell is invalid. Received: " + tag);
            case 78:
                if ("layout/vipar_nmusa_content_buttons_0".equals(tag)) {
                    return new ViparNmusaContentButtonsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for vipar_nmusa_content_buttons is invalid. Received: " + tag);
            case 79:
                if ("layout/vipar_nmusa_content_objectives_layout_0".equals(tag)) {
                    return new ViparNmusaContentObjectivesLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for vipar_nmusa_content_objectives_layout is invalid. Received: " + tag);
            case 80:
                if ("layout/vipar_nmusa_two_content_buttons_0".equals(tag)) {
                    return new ViparNmusaTwoContentButtonsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for vipar_nmusa_two_content_buttons is invalid. Received: " + tag);
            case 81:
                if ("layout/vipar_nmusa_video_cell_0".equals(tag)) {
                    return new ViparNmusaVideoCellBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for vipar_nmusa_video_cell is invalid. Received: " + tag);
            case 82:
                if ("layout/vipar_objects_completed_cell_0".equals(tag)) {
                    return new ViparObjectsCompletedCellBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for vipar_objects_completed_cell is invalid. Received: " + tag);
            case 83:
                if ("layout/vipar_title_cell_0".equals(tag)) {
                    return new ViparTitleCellBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for vipar_title_cell is invalid. Received: " + tag);
            // Id 84 is the largest internal id, and (84 - 1) / 50 = 1 keeps it in this method. An
            // id of 101 or more would give block 2, which getDataBinder answers with null before
            // reaching either switch.
            case 84:
                if ("layout/vipar_voice_over_layout_0".equals(tag)) {
                    return new ViparVoiceOverLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for vipar_voice_over_layout is invalid. Received: " + tag);
            // getDataBinder sends only ids 51 to 100 here, and none above 84 exist, so this
            // returns null only for ids without a case.
            default:
                return null;
        }
    }

    /**
     * Single-view entry point. It maps layoutId to an internal id, requires a tag on the view, and
     * then splits ids into blocks of 50, one block per switch method. Layouts not in the table
     * give null.
     */
    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A layoutId not in the table yields 0, and the next test turns that into a null return
        // without reading the view's tag.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag is read only after the id is known to belong to this mapper. Views of other
            // layouts therefore never need a tag for this method to answer.
            Object tag = view.getTag();
            // A known layout whose view has no tag cannot be matched to any case or variant, so it
            // is treated as an error rather than a miss.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Block number: ids 1 to 50 give 0 and ids 51 to 100 give 1. Example: id 68 gives 67 /
            // 50 = 1 with integer division, so internalGetViewDataBinding1 is used; id 50 gives 49
            // / 50 = 0.
            int i = (localizedLayoutId - 1) / 50;
            // With the largest internal id at 84, only blocks 0 and 1 can occur. Any other block
            // is answered with null below.
            if (i != 0) {
                if (i != 1) {
                    return null;
                }
                return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
            }
            return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Reached when the lookup returned 0, that is, the resource id is not one of this mapper's
        // 84 layouts.
        return null;
    }

    /**
     * Multi-view entry point, for a binding built over several root views. Only
     * vip_edit_text_internal, internal id 68, is handled. Every other layout, including all ids
     * from 1 to 50, gets null, and only the first view's tag is checked.
     */
    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null array returns null without consulting the lookup.
        if (views != null) {
            int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
            // An empty array or an unknown layout returns null before views[0] is read, so an
            // empty array cannot cause an index error.
            if (views.length == 0 || localizedLayoutId <= 0) {
                return null;
            }
            // The first view's tag alone decides the match. The remaining views go to the binding
            // constructor without their tags being read.
            Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Same block arithmetic as the single-view overload: 68 gives (68 - 1) / 50 = 1.
            int i = (localizedLayoutId - 1) / 50;
            // No layout with an id from 1 to 50 is built from several views here, so block 0 ends
            // with null.
            if (i == 0) {
                return null;
            }
            // Id 68 already implies block 1, so the id comparison is what actually selects
            // vip_edit_text_internal.
            if (i == 1 && localizedLayoutId == 68) {
                if ("layout/vip_edit_text_internal_0".equals(tag)) {
                    return new VipEditTextInternalBindingImpl(component, views);
                }
                // A wrong tag on the multi-view layout throws, as the single-view overload does
                // for any known layout.
                throw new IllegalArgumentException("The tag for vip_edit_text_internal is invalid. Received: " + tag);
            }
            // Ids from 51 to 84 other than 68 have no multi-view form here and return null.
            return null;
        }
        return null;
    }

    /**
     * Reverse mapping from a tag string to an R.layout id, through InnerLayoutIdLookup. Null and
     * unknown tags both give 0, so 0 means not found. The three vip_landing_gallery tags all give
     * the same resource id.
     */
    @Override // androidx.databinding.DataBinderMapper
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // HashMap.get returns null for a missing key. The null test on the next line stops that
        // null from being unboxed to int, which would throw NullPointerException.
        Integer layoutId = InnerLayoutIdLookup.sKeys.get(tag);
        return layoutId == null ? 0 : layoutId;
    }

    /**
     * Returns the property name for a bindable id from 0 to 7, taken from InnerBrLookup.
     * SparseArray.get returns null for any other id. Example: 4 gives leaderboardData and 0 gives
     * _all.
     */
    @Override // androidx.databinding.DataBinderMapper
    public String convertBrIdToString(int localId) {
        return InnerBrLookup.sKeys.get(localId);
    }

    /**
     * Returns the other mappers this one depends on: here a single androidx baseAdapters mapper. A
     * new list and a new mapper instance are created on each call, and the list capacity of 1
     * matches its one element.
     */
    @Override // androidx.databinding.DataBinderMapper
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * The bindable-id table sits in a nested class, so it is built when the class is first used,
     * on the first convertBrIdToString call, rather than when DataBinderMapperImpl loads.
     */
    private static class InnerBrLookup {
        /**
         * Capacity 8 for the eight ids from 0 to 7. The keys are the bindable ids that
         * convertBrIdToString receives.
         */
        static final SparseArray<String> sKeys = new SparseArray<>(8);

        /**
         * The private constructor means nothing can create an instance; only the static table is
         * used.
         */
        private InnerBrLookup() {
        }

        static {
            // Id 0 is named _all. The others run in alphabetical order of property name, from
            // achievement at 1 to user at 7.
            sKeys.put(0, "_all");
            sKeys.put(1, "achievement");
            sKeys.put(2, "activity");
            sKeys.put(3, "data");
            sKeys.put(4, "leaderboardData");
            sKeys.put(5, "numberFormat");
            sKeys.put(6, "objective");
            sKeys.put(7, "user");
        }
    }

    /**
     * Tag-to-layout table for getLayoutId. It also sits in its own nested class, so its entries
     * are built on the first getLayoutId call rather than when the outer class loads.
     */
    private static class InnerLayoutIdLookup {
        /**
         * 86 keys: 84 layouts, with vip_landing_gallery contributing three keys instead of one.
         * With HashMap's default load factor of 0.75, an initial capacity of 86 rounds up to a
         * 128-slot table. Its resize threshold of 96 stays above 86, so filling the map never
         * triggers a resize.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<>(86);

        private InnerLayoutIdLookup() {
        }

        static {
            // Each key is the same tag string that the switch methods compare against. A key here
            // and the literal in the matching case must be identical, so that a tag maps to its
            // layout id here and builds the matching binding there.
            sKeys.put("layout/_career_detail_requirements_data_0", R.layout._career_detail_requirements_data);
            sKeys.put("layout/_map_info_window_0", R.layout._map_info_window);
            sKeys.put("layout/accordion_header_0", R.layout.accordion_header);
            sKeys.put("layout/accordion_standard_content_0", R.layout.accordion_standard_content);
            sKeys.put("layout/activity_display_arcontent_0", R.layout.activity_display_arcontent);
            sKeys.put("layout/activity_display_nmusa_collection_list_0", R.layout.activity_display_nmusa_collection_list);
            sKeys.put("layout/activity_main_0", R.layout.activity_main);
            sKeys.put("layout/activity_nmusa_ar_collection_item_0", R.layout.activity_nmusa_ar_collection_item);
            sKeys.put("layout/activity_recruiting_station_0", R.layout.activity_recruiting_station);
            sKeys.put("layout/activity_vip_complete_forgot_password_0", R.layout.activity_vip_complete_forgot_password);
            sKeys.put("layout/activity_vip_confirm_new_email_0", R.layout.activity_vip_confirm_new_email);
            sKeys.put("layout/activity_vip_delete_account_0", R.layout.activity_vip_delete_account);
            sKeys.put("layout/activity_vip_forgot_password_0", R.layout.activity_vip_forgot_password);
            sKeys.put("layout/activity_vip_landing_0", R.layout.activity_vip_landing);
            sKeys.put("layout/activity_vip_leaderboard_detail_0", R.layout.activity_vip_leaderboard_detail);
            sKeys.put("layout/activity_vip_notification_detail_0", R.layout.activity_vip_notification_detail);
            sKeys.put("layout/activity_vip_objective_detail_0", R.layout.activity_vip_objective_detail);
            sKeys.put("layout/activity_vip_sign_in_0", R.layout.activity_vip_sign_in);
            sKeys.put("layout/activity_vip_sign_up_0", R.layout.activity_vip_sign_up);
            sKeys.put("layout/activity_vip_update_info_0", R.layout.activity_vip_update_info);
            sKeys.put("layout/activity_vipar_login_0", R.layout.activity_vipar_login);
            sKeys.put("layout/activity_vipar_nmusa_info_0", R.layout.activity_vipar_nmusa_info);
            sKeys.put("layout/app_bar_0", R.layout.app_bar);
            sKeys.put("layout/brochure_footer_0", R.layout.brochure_footer);
            sKeys.put("layout/brochure_link_0", R.layout.brochure_link);
            sKeys.put("layout/brochure_link_section_0", R.layout.brochure_link_section);
            sKeys.put("layout/brochure_parents_more_0", R.layout.brochure_parents_more);
            sKeys.put("layout/brochure_section_header_0", R.layout.brochure_section_header);
            sKeys.put("layout/brochure_service_options_section_0", R.layout.brochure_service_options_section);
            sKeys.put("layout/brochure_standard_intro_section_0", R.layout.brochure_standard_intro_section);
            sKeys.put("layout/brochure_standard_section_0", R.layout.brochure_standard_section);
            sKeys.put("layout/brochure_video_section_0", R.layout.brochure_video_section);
            sKeys.put("layout/brochure_warrior_ethos_section_0", R.layout.brochure_warrior_ethos_section);
            sKeys.put("layout/content_recruiting_station_0", R.layout.content_recruiting_station);
            sKeys.put("layout/filter_category_item_layout_0", R.layout.filter_category_item_layout);
            sKeys.put("layout/filter_category_row_layout_0", R.layout.filter_category_row_layout);
            sKeys.put("layout/filter_header_row_layout_0", R.layout.filter_header_row_layout);
            sKeys.put("layout/filter_row_layout_0", R.layout.filter_row_layout);
            sKeys.put("layout/filter_status_cell_0", R.layout.filter_status_cell);
            sKeys.put("layout/filter_tag_row_layout_0", R.layout.filter_tag_row_layout);
            sKeys.put("layout/find_recruiter_map_container_0", R.layout.find_recruiter_map_container);
            sKeys.put("layout/find_recruiter_search_and_map_layout_0", R.layout.find_recruiter_search_and_map_layout);
            sKeys.put("layout/fragment_brochure_0", R.layout.fragment_brochure);
            sKeys.put("layout/fragment_favorites_layout_0", R.layout.fragment_favorites_layout);
            sKeys.put("layout/fragment_filters_layout_0", R.layout.fragment_filters_layout);
            sKeys.put("layout/fragment_learn_more_tab_0", R.layout.fragment_learn_more_tab);
            sKeys.put("layout/fragment_search_0", R.layout.fragment_search);
            sKeys.put("layout/fragment_search_sareers_content_0", R.layout.fragment_search_sareers_content);
            sKeys.put("layout/fragment_vip_q_r_code_scanning_0", R.layout.fragment_vip_q_r_code_scanning);
            sKeys.put("layout/fragment_vip_sign_up_confirm_account_0", R.layout.fragment_vip_sign_up_confirm_account);
            sKeys.put("layout/fragment_vip_sign_up_create_account_0", R.layout.fragment_vip_sign_up_create_account);
            sKeys.put("layout/fragment_vipar_object_scanning_0", R.layout.fragment_vipar_object_scanning);
            sKeys.put("layout/learn_more_cell_0", R.layout.learn_more_cell);
            sKeys.put("layout/mos_detail_header_layout_0", R.layout.mos_detail_header_layout);
            sKeys.put("layout/mos_search_cell_0", R.layout.mos_search_cell);
            sKeys.put("layout/view_vip_adapter_preview_0", R.layout.view_vip_adapter_preview);
            sKeys.put("layout/vip_app_bar_0", R.layout.vip_app_bar);
            sKeys.put("layout/vip_cell_achievements_adapter_0", R.layout.vip_cell_achievements_adapter);
            sKeys.put("layout/vip_cell_achievements_detail_0", R.layout.vip_cell_achievements_detail);
            sKeys.put("layout/vip_cell_activity_adapter_0", R.layout.vip_cell_activity_adapter);
            sKeys.put("layout/vip_cell_alternate_achievements_adapter_0", R.layout.vip_cell_alternate_achievements_adapter);
            sKeys.put("layout/vip_cell_generic_0", R.layout.vip_cell_generic);
            sKeys.put("layout/vip_cell_generic_header_0", R.layout.vip_cell_generic_header);
            sKeys.put("layout/vip_cell_leaderboard_adapter_0", R.layout.vip_cell_leaderboard_adapter);
            sKeys.put("layout/vip_cell_leaderboard_detail_0", R.layout.vip_cell_leaderboard_detail);
            sKeys.put("layout/vip_cell_notification_header_0", R.layout.vip_cell_notification_header);
            sKeys.put("layout/vip_cell_objective_0", R.layout.vip_cell_objective);
            sKeys.put("layout/vip_edit_text_internal_0", R.layout.vip_edit_text_internal);
            // The gallery id is boxed once and shared by the three variant keys. getLayoutId
            // therefore returns the same resource id whichever qualifier the view came from, and
            // getDataBinder then uses the tag again to choose the variant class.
            Integer galleryLayoutId = R.layout.vip_landing_gallery;
            sKeys.put("layout-sw720dp/vip_landing_gallery_0", galleryLayoutId);
            sKeys.put("layout/vip_landing_gallery_0", galleryLayoutId);
            sKeys.put("layout-land/vip_landing_gallery_0", galleryLayoutId);
            sKeys.put("layout/vip_layout_vip_pass_0", R.layout.vip_layout_vip_pass);
            sKeys.put("layout/vip_layout_vip_pass_bar_0", R.layout.vip_layout_vip_pass_bar);
            sKeys.put("layout/vip_nmusa_item_content_0", R.layout.vip_nmusa_item_content);
            sKeys.put("layout/vip_onboarding_fragment_0", R.layout.vip_onboarding_fragment);
            sKeys.put("layout/vip_view_location_request_0", R.layout.vip_view_location_request);
            sKeys.put("layout/vipar_history_cell_0", R.layout.vipar_history_cell);
            sKeys.put("layout/vipar_nmusa_ad_layout_0", R.layout.vipar_nmusa_ad_layout);
            sKeys.put("layout/vipar_nmusa_cell_0", R.layout.vipar_nmusa_cell);
            sKeys.put("layout/vipar_nmusa_content_buttons_0", R.layout.vipar_nmusa_content_buttons);
            sKeys.put("layout/vipar_nmusa_content_objectives_layout_0", R.layout.vipar_nmusa_content_objectives_layout);
            sKeys.put("layout/vipar_nmusa_two_content_buttons_0", R.layout.vipar_nmusa_two_content_buttons);
            sKeys.put("layout/vipar_nmusa_video_cell_0", R.layout.vipar_nmusa_video_cell);
            sKeys.put("layout/vipar_objects_completed_cell_0", R.layout.vipar_objects_completed_cell);
            sKeys.put("layout/vipar_title_cell_0", R.layout.vipar_title_cell);
            // This is the last key; it equals the tag tested for internal id 84 in
            // internalGetViewDataBinding1.
            sKeys.put("layout/vipar_voice_over_layout_0", R.layout.vipar_voice_over_layout);
        }
    }
}
