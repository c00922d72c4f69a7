/*
 * Shows one brochure page chosen by the content key in the launching intent. On first creation,
 * onCreate maps the key to a fragment placed in the content container and to the analytics page
 * that onResume logs. After recreation, the page comes back from the saved bundle and the fragment
 * manager restores the fragment. While started, a kiosk listener closes the more-links page as
 * soon as linking is disabled, and an unknown key sends the user back to MainActivity.
 */
package com.obriza.app.careernavigator;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;

import com.obriza.app.careernavigator.core.Analytics;

public class LearnMoreSubsectionActivity extends NavigationActivity {
    /**
     * Replaced in onCreate by the intent extra or by a fallback text.
     */
    String content = "invalid content";
    /**
     * Set only when the content key matches no brochure.
     */
    String activityTitle = "";

    /**
     * Bundle key under which page is saved and restored.
     */
    private static final String ANALYTICS_PAGE_NAME = "analytics page name";
    /**
     * Analytics page logged on every resume; it is set in each switch branch, including the
     * fallback, or read from the saved bundle.
     */
    Analytics.Page page;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_learn_more_subsection);

        content = getIntent().getStringExtra(LearnMoreTab.LOAD_CONTENT);
        // Switching on a null String throws NullPointerException, so a missing extra is swapped
        // for text that matches no case and reaches the default branch.
        if (content == null) {
            content = "error loading content";
        }

        // After recreation the fragment manager restores the fragment already in the container, so
        // the transaction runs only on first creation and only page needs restoring.
        if (savedInstanceState == null) {
            switch (content) {
                // Each case replaces the container content with one fragment class and records its
                // page; for example LOAD_BCT, the text load bct, gives BCTFragment and
                // basicTrainingBrochure.
                case LearnMoreTab.LOAD_BECOME_SOLDIER:
                    getSupportFragmentManager().beginTransaction()
                            .replace(R.id.learn_more_subsection_content, BecomingASoldierFragment.class, null)
                            .commit();
                    page = Analytics.Page.becomingSoldierBrochure;
                    break;
                case LearnMoreTab.LOAD_BCT:
                    getSupportFragmentManager().beginTransaction()
                            .replace(R.id.learn_more_subsection_content, BCTFragment.class, null)
                            .commit();
                    page = Analytics.Page.basicTrainingBrochure;
                    break;
                case LearnMoreTab.LOAD_BENEFITS:
                    getSupportFragmentManager().beginTransaction()
                            .replace(R.id.learn_more_subsection_content, BenefitsFragment.class, null)
                            .commit();
                    page = Analytics.Page.benefitsBrochure;
                    break;
                case LearnMoreTab.LOAD_GEAR:
                    getSupportFragmentManager().beginTransaction()
                            .replace(R.id.learn_more_subsection_content, GearFragment.class, null)
                            .commit();
                    page = Analytics.Page.equipmentBrochure;
                    break;
                case LearnMoreTab.LOAD_LEADERSHIP:
                    getSupportFragmentManager().beginTransaction()
                            .replace(R.id.learn_more_subsection_content, LeadershipFragment.class, null)
                            .commit();
                    page = Analytics.Page.leadershipBrochure;
                    break;
                case LearnMoreTab.LOAD_LIFE_AFTER_THE_ARMY:
                    getSupportFragmentManager().beginTransaction()
                            .replace(R.id.learn_more_subsection_content, LifeAfterTheArmyFragment.class, null)
                            .commit();
                    page = Analytics.Page.afterTheArmyBrochure;
                    break;
                case LearnMoreTab.LOAD_MORE:
                    getSupportFragmentManager().beginTransaction()
                            .replace(R.id.learn_more_subsection_content, MoreLinksFragment.class, null)
                            .commit();
                    page = Analytics.Page.moreBrochure;
                    break;
                case LearnMoreTab.LOAD_OFFICERSHIP:
                    getSupportFragmentManager().beginTransaction()
                            .replace(R.id.learn_more_subsection_content, OfficershipFragment.class, null)
                            .commit();
                    page = Analytics.Page.officershipBrochure;
                    break;
                case LearnMoreTab.LOAD_PARENTS:
                    getSupportFragmentManager().beginTransaction()
                            .replace(R.id.learn_more_subsection_content, ParentsFragment.class, null)
                            .commit();
                    page = Analytics.Page.parentsBrochure;
                    break;
                case LearnMoreTab.LOAD_SERVICE_OPTIONS:
                    getSupportFragmentManager().beginTransaction()
                            .replace(R.id.learn_more_subsection_content, ServiceFragment.class, null)
                            .commit();
                    page = Analytics.Page.serviceOptionsBrochure;
                    break;
                case LearnMoreTab.LOAD_VALUES:
                    getSupportFragmentManager().beginTransaction()
                            .replace(R.id.learn_more_subsection_content, ValuesFragment.class, null)
                            .commit();
                    page = Analytics.Page.armyValuesBrochure;
                    break;
                case LearnMoreTab.LOAD_DIVERSITY:
                    getSupportFragmentManager().beginTransaction()
                            .replace(R.id.learn_more_subsection_content, DiversityFragment.class, null)
                            .commit();
                    page = Analytics.Page.diversityBrochure;
                    break;
                case LearnMoreTab.LOAD_ARMY_101:
                    getSupportFragmentManager().beginTransaction()
                            .replace(R.id.learn_more_subsection_content, Army101Fragment.class, null)
                            .commit();
                    page = Analytics.Page.army101Brochure;
                    break;
                // An unknown key still gets a page so that onResume has something to log, then the
                // activity leaves for MainActivity.
                default:
                    activityTitle = getString(R.string.brochure_error_page_title);
                    page = Analytics.Page.army101Brochure;

                    // Posting delays the redirect until onCreate has returned; the state check
                    // skips it if the activity was destroyed meanwhile, since DESTROYED ranks
                    // below CREATED.
                    new Handler(Looper.getMainLooper()).post(() -> {
                        if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
                            Intent intent = new Intent(this, MainActivity.class);
                            // CLEAR_TOP closes any activities stacked above an existing
                            // MainActivity in the task before it is shown.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                            finish();
                        }
                    });
                    break;
            }
        } else {
            page = (Analytics.Page) savedInstanceState.getSerializable(ANALYTICS_PAGE_NAME);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Logs on every resume, so returning to this page from another screen counts as another
        // view.
        Analytics.getInstance().logView(this, page);
    }

    /**
     * Closes the more-links page when kiosk linking is turned off; other pages stay open.
     */
    final KioskManager.KioskStateListener listener = () -> {
        if (!KioskManager.INSTANCE.isLinkingEnabled() &&
                content.equals(LearnMoreTab.LOAD_MORE)
        ) {
            finish();
        }
    };

    @Override
    public void onStart() {
        super.onStart();
        // Registered in onStart and removed in onStop, so the listener fires only while the
        // activity is visible and is not called after it stops.
        KioskManager.INSTANCE.addKioskStateListener(listener);
    }

    @Override
    public void onStop() {
        super.onStop();
        KioskManager.INSTANCE.removeKioskStateListener(listener);
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putString(LearnMoreTab.LOAD_CONTENT, content);
        outState.putSerializable(ANALYTICS_PAGE_NAME, page);
    }

    @Override
    public String getActivityTitle() {
        // Returns an empty string for every content key; activityTitle is not used here.
        return "";
    }
}
