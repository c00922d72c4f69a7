/*
 * Wraps Firebase Analytics and Crashlytics behind a lazily created singleton, turning app actions
 * into Firebase events with their parameter bundles. start must run before any method that logs
 * through mFirebaseAnalytics, because that field is only assigned there; logError does not use it
 * and goes straight to Crashlytics. The nested enums supply event names, parameter values and
 * screen titles: Custom, ContentType and Source return their given string from toString or fall
 * back to the constant's name, while UserType, UserProperty, ItemList and Page carry their string
 * in a field.
 */
package com.obriza.app.careernavigator.core;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

// This class manages the logging of events to Firebase


public class Analytics {
    /**
     * Set both by getInstance and by the private constructor, so one instance is reused for the
     * process.
     */
    private static Analytics instance;
    private FirebaseAnalytics mFirebaseAnalytics;

    public enum UserType {
        kiosk("kiosk"),
        standard("standard");

        final String stringValue;

        UserType(final String _stringValue) {
            stringValue = _stringValue;
        }
    }

    enum UserProperty {
        user_type("user_type");
        final String value;

        UserProperty(final String _value) {
            value = _value;
        }
    }

    public static Analytics getInstance() {
        if (instance == null) {
            instance = new Analytics();
        }
        return instance;
    }

    public void start(final Context context) {
        // Later calls keep the first FirebaseAnalytics; the application context, not the caller's,
        // is passed to it.
        if (mFirebaseAnalytics == null) {
            // Obtain the FirebaseAnalytics instance.
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(context.getApplicationContext());

        }
    }

    private Analytics() {
        Analytics.instance = this;
    }

    public void setUserType(UserType userType) {
        // Sets the user_type property to "kiosk" or "standard".
        mFirebaseAnalytics.setUserProperty(UserProperty.user_type.value, userType.stringValue);
    }


    public void logView(final Activity activity, final Page viewName) {
        final Bundle bundle = new Bundle();
        // The screen name comes from the Page title, e.g. findRecruiter gives "Find a Recruiter";
        // the screen class is the activity's local class name.
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, viewName.pageTitle);
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, activity.getLocalClassName());
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
    }


    public void logShare(@NonNull final String title, final Source fromSource) {
        final Bundle bundle = new Bundle();
        // The source name is the parameter key and the title its value, so a share from
        // findRecruiter is logged as find_a_recruiter = title.
        bundle.putString(fromSource.toString(), title);
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SHARE, bundle);
    }

    public enum Custom {
        /**
         * Constants without a string, such as favorite and call, are logged under their own names;
         * the others use the given snake_case string.
         */
        favorite, selectFilter("select_filter"), visitUrl("visit_url"), call, getDirections("get_directions"), standAloneMode("stand_alone_mode"), skipIntro("skip_intro");
        private final String title;

        Custom() {
            title = null;
        }

        Custom(final String s) {
            title = s;
        }

        @Override
        public String toString() {
            return title != null ? title : super.toString();
        }
    }

    public void logCustom(final Custom type, final String itemId) {
        final Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, itemId);
        // The event name is the constant's toString, e.g. getDirections logs "get_directions" with
        // the item id.
        mFirebaseAnalytics.logEvent(type.toString(), bundle);
    }

    public enum ContentType {
        career, careerVideo("career_video"), recruitingStation("recruiting_station"), video, pushNotification("push_notification"), accordion;
        private final String title;

        ContentType() {
            title = null;
        }

        ContentType(final String s) {
            title = s;
        }

        @Override
        public String toString() {
            return title != null ? title : super.toString();
        }
    }

    public void logSelection(final String itemId, final ContentType contentType) {
        // A null id logs nothing.
        if (itemId == null) {
            return;
        }
        final Bundle bundle = new Bundle();
        // Ids longer than 39 characters are cut to their first 39, so a 50-character title keeps
        // characters 0 to 38.
        String subString = itemId.length() > 39 ? itemId.substring(0, 39) : itemId;
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, subString);
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, contentType.toString());
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
    }

    public enum ItemList {
        leaderboards("leaderboards"), achievements("achievements"), objectives("objectives"), main("main");

        final String itemName;

        ItemList(final String _itemName) {
            itemName = _itemName;
        }
    }

    public void logSelection(final String itemId, final ItemList itemListId) {
        final Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, itemId);
        // The list id goes under a literal item_list_id key with the constant's string, e.g.
        // "leaderboards".
        bundle.putString("item_list_id", itemListId.itemName);
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_ITEM, bundle);
    }


    public void logStartOf(final String levelName) {
        final Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.LEVEL_NAME, levelName);
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.LEVEL_START, bundle);
    }

    public void logEndOf(final String levelName, final double elapsedTimeInSeconds) {
        final Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.LEVEL_NAME, levelName);
        // Elapsed time is stored as a double under elapsed_time, in seconds as the caller
        // supplies.
        bundle.putDouble("elapsed_time", elapsedTimeInSeconds);
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.LEVEL_END, bundle);
    }


    public void logSearch(final String searchTerm, final Source from) {
        final Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SEARCH_TERM, searchTerm);
        // The source goes through toString, so findRecruiter is sent as find_a_recruiter and
        // careers as careers.
        bundle.putString(FirebaseAnalytics.Param.SOURCE, from.toString());
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SEARCH, bundle);
    }

    public enum Source {
        careers, career, findRecruiter("find_a_recruiter");

        private final String title;

        Source() {
            title = null;
        }

        Source(final String s) {
            title = s;
        }

        @Override
        public String toString() {
            return title != null ? title : super.toString();
        }
    }


    /**
     * Screen titles for logView; each constant's title is the screen name sent with the screen
     * view event.
     */
    public enum Page {
        onboarding("Onboarding"),
        learnMore("Learn More"),
        officershipBrochure("Officership Brochure"),
        armyValuesBrochure("Army Values Brochure"),
        leadershipBrochure("Leadership Brochure"),
        diversityBrochure("Diversity Brochure"),
        benefitsBrochure("Benefits Brochure"),
        parentsBrochure("Parents Brochure"),
        basicTrainingBrochure("Basic Training Brochure"),
        serviceOptionsBrochure("Service Options Brochure"),
        becomingSoldierBrochure("Becoming Soldier Brochure"),
        army101Brochure("Army 101 Brochure"),
        afterTheArmyBrochure("After the Army Brochure"),
        equipmentBrochure("Equipment Brochure"),
        moreBrochure("More Brochure"),
        allCareers("All Careers"),
        favoriteCareers("Favorite Careers"),
        career("Career"),
        guide("Career Guide"),
        findRecruiter("Find a Recruiter"),
        recruitingStation("Recruiting Station"),
        credits("Credits"),
        vipOnboarding("VIP Onboarding"),
        vipSignIn("VIP Sign In"),
        vipSignUp("VIP Sign Up"),
        vipConfirmSignUp("VIP Sign Up Confirmation"),
        vipPass("VIP Pass"),
        vipMain("VIP Main"),
        vipAccountSettings("VIP Account Settings"),
        vipUpdateAccount("VIP Update Account"),
        vipUpdateEmailAddressConfirmation("VIP Update Email Address Confirmation"),
        vipUpdatePassword("VIP Update Password"),
        vipForgotPassword("VIP Forgot Password"),
        vipForgotPasswordChange("VIP Forgot Password Change"),
        vipDeleteAccount("VIP Delete Account"),
        vipNotificationList("VIP Notification List"),
        vipNotificationDetail("VIP Notification Detail"),
        vipActivity("VIP Activity"),
        vipAchievementList("VIP Achievement List"),
        vipAchievementDetail("VIP Achievement Detail"),
        vipObjectiveDetail("VIP Objective Detail"),
        vipQRReader("VIP QR Reader"),
        vipLeaderboardList("VIP Leaderboard List"),
        vipLeaderboardDetail("VIP Leaderboard Detail"),
        vipArScavengerHuntReader("VIP AR Scavenger Hunt Reader");

        private final String pageTitle;

        Page(final String _pageTitle) {
            pageTitle = _pageTitle;
        }
    }

    public void logError(Exception e) {
        // Prints the stack trace locally and records the exception with Crashlytics as a
        // non-fatal; this method does not need start.
        e.printStackTrace();
        FirebaseCrashlytics.getInstance().recordException(e);
    }

    public void logSignUp() {
        final Bundle bundle = new Bundle();
        // The sign-up method is always the literal "Android".
        bundle.putString(FirebaseAnalytics.Param.METHOD, "Android");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SIGN_UP, bundle);
    }

    public void logSignIn() {
        final Bundle bundle = new Bundle();
        // Logged with an empty bundle.
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.LOGIN, bundle);
    }

    public void logTutorialStart() {
        final Bundle bundle = new Bundle();
        // Both tutorial events carry tutorial_type "vip".
        bundle.putString("tutorial_type", "vip");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.TUTORIAL_BEGIN, bundle);
    }

    public void logTutorialEnd() {
        final Bundle bundle = new Bundle();
        bundle.putString("tutorial_type", "vip");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.TUTORIAL_COMPLETE, bundle);
    }

}
