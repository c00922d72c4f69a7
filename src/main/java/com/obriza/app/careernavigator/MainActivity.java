/*
 * Runs the app's main screen: a four-page ViewPager2 that only the bottom navigation bar can move,
 * a recruiter view shown over the hidden pager, a filters panel that slides in and out with the
 * view model's filters-on-screen value, and a VIP onboarding fragment shown after a delay. Bottom
 * bar selections go through BottomNavigationListener into onTabSelected, which picks the page,
 * sets visibility and logs analytics. New intents, resetKiosk and saved state also act by
 * selecting a bottom bar item, so the same path runs. KioskManager changes rebuild the bar's menu
 * through a listener registered in onStart and removed in onStop.
 */
package com.obriza.app.careernavigator;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.obriza.app.careernavigator.core.Analytics;
import com.obriza.app.careernavigator.core.utilities.Logger;
import com.obriza.app.careernavigator.databinding.ActivityMainBinding;
import com.obriza.app.careernavigator.vip.VipLaunchActivity;
import com.obriza.app.careernavigator.vip.VipOnboardingFragment;
import com.obriza.app.careernavigator.vip.VipSettings;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationBarView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.channels.FileChannel;

public class MainActivity extends CNavUpdateActivity {
    public static final String LOAD_SPECIFIC_VIEW = "load specific view";
    public static final String LOAD_CAREERS = "LOAD_CAREERS";
    public static final String LOAD_KIOSK = "LOAD_KIOSK";
    public static final String LOAD_SPECIFIC_CAREERS = "load specific careers";
    public static final String LOAD_RECRUITER_MAP = "load map";
    public static final String LOAD_FROM_WIDGET = "load from widget";
    public static final String LOAD_FAVORITES = "favorites";
    /**
     * Saved-state key whose value is the selected bottom bar menu item id, not a pager index;
     * onCreate passes it straight back to onTabSelected.
     */
    public static final String CURRENT_PAGE = "current_page";
    private static final String VIP_FRAGMENT_TAG = "vip_onboarding";
    private ActivityMainBinding binding;
    private SearchCareersViewModel viewModel;
    private BottomNavigationView mBottomBar;
    private TabAdapter mPagerAdapter;
    private boolean recreateTask = false;
    /**
     * Main-thread handler for the delayed VIP onboarding post; onStop clears it so a pending post
     * never runs on a stopped activity.
     */
    private final Handler vipOnboardingHandler = new Handler(Looper.getMainLooper());

    /**
     * Kiosk state changes rebuild the bottom bar menu; registered only between onStart and onStop.
     */
    KioskManager.KioskStateListener listener = this::updateBottomBarMenu;
    private final BottomNavigationListener navigationListener = new BottomNavigationListener();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(SearchCareersViewModel.class);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        mPagerAdapter = new TabAdapter(this);
        binding.mainPager.setAdapter(mPagerAdapter);
        // A limit of 5 on each side covers all four pages, so every tab's fragment stays alive
        // once created and switching tabs does not rebuild them.
        binding.mainPager.setOffscreenPageLimit(5);
        // Swiping is off so the page can only change through onTabSelected, keeping pager and
        // bottom bar in step.
        binding.mainPager.setUserInputEnabled(false);
        mBottomBar = findViewById(R.id.bottomBar);
        // Runs before the listeners are attached, so the setSelectedItemId inside it does not
        // reach onTabSelected yet.
        updateBottomBarMenu();


        mBottomBar.setOnItemSelectedListener(navigationListener);
        mBottomBar.setOnItemReselectedListener(navigationListener);
        // With the listeners attached, this goes through BottomNavigationListener, so
        // onTabSelected sets up the careers tab as the starting view.
        mBottomBar.setSelectedItemId(R.id.bottomBarCareers);
        if (savedInstanceState != null) {
            recreateTask = savedInstanceState.getBoolean(LOAD_FROM_WIDGET, false);
            int pagePos = savedInstanceState.getInt(CURRENT_PAGE, -1);
            if (pagePos != -1) {
                // Posted so the saved tab is applied after the initial careers selection and first
                // layout; pagePos is a menu item id, not a page index.
                binding.mainPager.post(() -> {
                    // ensures we don't select a tab after the activity is destroyed
                    if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.CREATED))
                        onTabSelected(pagePos, true);

                });
            }
        }
        if (getIntent().getStringExtra(LOAD_FROM_WIDGET) != null)
            recreateTask = true;

        Intent intent = getIntent();
        // The extra is removed from the activity's own intent so a recreated activity, which gets
        // the same intent back, does not open VipLaunchActivity a second time.
        if (intent != null
                && intent.getBooleanExtra("launch vip", false)) {
            intent.removeExtra("launch vip");
            startActivity(new Intent(this, VipLaunchActivity.class));
        }

        viewModel.getFiltersOnScreen().observe(this, this::animateFilters);
    }

    /**
     * Base count 3 plus one for each of favorites and VIP: both on gives 5, both off gives 3. When
     * exactly one is on the count is 4 either way and cannot tell which item is present, so the
     * second condition rebuilds the menu on every call in that case.
     */
    private void updateBottomBarMenu() {
        int currentItemId = mBottomBar.getSelectedItemId();
        int expectedMenuCount = 3;
        if (KioskManager.INSTANCE.isFavoritesEnabled()) {
            expectedMenuCount++;
        }
        if (KioskManager.INSTANCE.isVipEnabled()) {
            expectedMenuCount++;
        }

        if (expectedMenuCount != mBottomBar.getMenu().size()
                || KioskManager.INSTANCE.isFavoritesEnabled() != KioskManager.INSTANCE.isVipEnabled()) {
            mBottomBar.getMenu().clear();
            mBottomBar.inflateMenu(R.menu.activity_main_menu);
            if (!KioskManager.INSTANCE.isFavoritesEnabled()) {
                mBottomBar.getMenu().removeItem(R.id.bottomBarFavorites);
            }
            if (!KioskManager.INSTANCE.isVipEnabled()) {
                mBottomBar.getMenu().removeItem(R.id.bottomBarVIP);
            }
        }
        // Restores the selection the rebuild dropped; once the listeners are attached this also
        // runs onTabSelected for that item.
        mBottomBar.setSelectedItemId(currentItemId);
    }

    @Override
    protected void onStart() {
        super.onStart();

        if (!VipSettings.hasCompletedVipOnboarding(this)) {
            // After 1500 ms the checks run again, because the activity may have stopped, the
            // fragment manager may be destroyed or VIP may have been switched off during the wait.
            vipOnboardingHandler.postDelayed(() -> {
                FragmentManager fragmentManager = getSupportFragmentManager();
                if (fragmentManager.isDestroyed()
                        || !getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)
                        || !KioskManager.INSTANCE.isVipEnabled())
                    return;

                // Added under VIP_FRAGMENT_TAG so onBackPressed can find and remove it.
                fragmentManager.beginTransaction()
                        .setCustomAnimations(R.anim.vip_slide_in_up, R.anim.vip_slide_out_down)
                        .replace(R.id.vip_onboarding_container,
                                VipOnboardingFragment.Companion.newInstance(),
                                VIP_FRAGMENT_TAG)
                        .commit();
            }, 1500);
        }
        KioskManager.INSTANCE.addKioskStateListener(listener);
    }

    @Override
    protected void onStop() {
        vipOnboardingHandler.removeCallbacksAndMessages(null);
        KioskManager.INSTANCE.removeKioskStateListener(listener);
        super.onStop();
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open filters panel, then a shown VIP onboarding fragment, and only
        // after those lets the activity finish, unless SettingsActivity reports a locked task, in
        // which case back does nothing.
        if (Boolean.TRUE.equals(viewModel.getFiltersOnScreen().getValue())) {
            viewModel.hideFilters();
            return;
        }

        Fragment vipFragment = getSupportFragmentManager().findFragmentByTag(VIP_FRAGMENT_TAG);
        if (vipFragment != null) {
            getSupportFragmentManager().beginTransaction()
                    .remove(vipFragment)
                    .setCustomAnimations(R.anim.vip_slide_in_up, R.anim.vip_slide_out_down)
                    .commit();
            return;
        }

        if (SettingsActivity.isLockedTask(this))
            return;
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        updateBottomBarMenu();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The extra's value picks the action: recruiter map, careers tab or a full kiosk reset;
        // any other value is ignored.
        String extra = intent.getStringExtra(LOAD_SPECIFIC_VIEW);
        if (extra != null) {
            if (extra.equals(LOAD_RECRUITER_MAP)) {
                openLinkToRecruiter(null);
            }
            if (extra.equals(LOAD_CAREERS)) {
                openLinkToCareers(null);
            }
            if (extra.equals(LOAD_KIOSK)) {
                resetKiosk();
            }
        }
    }

    @Override
    public void resetKiosk() {
        // Returns the screen to its starting state: hides the keyboard, resets search and guide,
        // replaces both recruiter fragments, discards every pager fragment, resets the recruiter
        // view model and goes back to the careers tab.
        MainActivityUtilKt.runOnMainThreadWhenStarted(getLifecycle(), () -> {
            Logger.logDebug("kiosk", "how much longer when resetting: " + KioskManager.INSTANCE.howMuchLongerUntilKioskResets());
            View view = getCurrentFocus();
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }

            viewModel.resetSearchAndGuide();

            FragmentManager fragmentManager = getSupportFragmentManager();
            // The new map fragment keeps the "recruiterSwapFragment" tag that onTabSelected looks
            // up to prompt for location.
            fragmentManager.beginTransaction()
                    .replace(R.id.fragment_recruiter_search, new RecruiterSearchBarFragment())
                    .replace(R.id.recruiter_map, new FindRecruiterMapFragment(), "recruiterSwapFragment")
                    .commit();

            // A new FragmentStateAdapter makes ViewPager2 drop its old page fragments and create
            // fresh ones through createFragment.
            mPagerAdapter = new TabAdapter(this); // reset fragments
            binding.mainPager.setAdapter(mPagerAdapter);

            new ViewModelProvider(this)
                    .get(FindRecruiterViewModel.class)
                    .reset(); // reset recruiters

            // Posted so careers is selected, and the interaction log cleared, after the adapter
            // swap has been applied.
            mBottomBar.post(() -> {
                mBottomBar.setSelectedItemId(R.id.bottomBarCareers);
                KioskManager.INSTANCE.clearInteractionLog();
            });
            // The callback returns a value, so null is returned once the work is done.
            return null;
        });
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        // Save UI state changes to the savedInstanceState.
        // This bundle will be passed to onCreate if the process is
        // killed and restarted.
        savedInstanceState.putBoolean(LOAD_FROM_WIDGET, recreateTask);
        // Stores the bottom bar's selected item id, which onCreate reads back under CURRENT_PAGE.
        savedInstanceState.putInt(CURRENT_PAGE, mBottomBar.getSelectedItemId());
        super.onSaveInstanceState(savedInstanceState);
    }

    /**
     * True slides the filters container up to y 0; false slides it down to the display height,
     * just off the bottom. Both take 250 ms with an accelerating interpolator.
     */
    private void animateFilters(boolean bool) {




        if (!bool) {
            Point size = new Point();
            getWindowManager().getDefaultDisplay().getSize(size);

            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(binding.filtersFragmentContainer, "y", size.y);
            objectAnimator.setDuration(250);
            objectAnimator.setInterpolator(new AccelerateInterpolator());
            objectAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    // Hiding the filters returns the user to the careers list, so that view is
                    // logged.
                    Analytics.getInstance().logView(getThis(), Analytics.Page.allCareers);
                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // Made transparent and the navigation bar color restored on end or cancel
                    // alike, so an interrupted hide leaves the same state as a finished one.
                    binding.filtersFragmentContainer.setAlpha(0);
                    getWindow().setNavigationBarColor(ContextCompat.getColor(getThis(), R.color._emphasis));
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    binding.filtersFragmentContainer.setAlpha(0);
                    getWindow().setNavigationBarColor(ContextCompat.getColor(getThis(), R.color._emphasis));
                }
            });
            objectAnimator.start();
        } else {

            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(binding.filtersFragmentContainer, "y", 0);
            objectAnimator.setDuration(250);
            objectAnimator.setInterpolator(new AccelerateInterpolator());
            objectAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    // Opacity, keyboard and navigation bar color are set at the start so the panel
                    // is visible while it slides up.
                    binding.filtersFragmentContainer.setAlpha(1);
                    Analytics.getInstance().logView(getThis(), Analytics.Page.guide);
                    SearchFragment.Companion.hideKeyboard(getThis());
                    getWindow().setNavigationBarColor(ContextCompat.getColor(getThis(), R.color._bar));
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            objectAnimator.start();

        }

    }

    /**
     * Maps menu items to pager pages: careers 0, favorites 1, recruiter 2, learn more 3. The
     * recruiter tab hides the pager and shows recruiterView over the empty page 2. frag_id_focused
     * is true for a new selection and false for a reselect; only true triggers the location
     * prompt.
     */
    public void onTabSelected(int tabId, boolean frag_id_focused) {
        Analytics analytics = Analytics.getInstance();

        if (tabId == R.id.bottomBarCareers) {
            binding.mainPager.setVisibility(View.VISIBLE);
            binding.mainPager.setCurrentItem(0, false);
            binding.contactUsLayout.recruiterView.setVisibility(View.INVISIBLE);
            // viewModel can still be null if this runs before onCreate assigns it.
            if (viewModel != null)
                viewModel.updateIsFavoritesActive(false);
            analytics.logView(this, Analytics.Page.allCareers);
        }
        if (tabId == R.id.bottomBarRecruiter) {
            binding.mainPager.setCurrentItem(2, false);
            binding.mainPager.setVisibility(View.INVISIBLE);
            binding.contactUsLayout.recruiterView.setVisibility(View.VISIBLE);
            FindRecruiterMapFragment fragment = (FindRecruiterMapFragment) getSupportFragmentManager().findFragmentByTag("recruiterSwapFragment");
            if (fragment != null && frag_id_focused)
                fragment.promptForLocationPermission();
            analytics.logView(this, Analytics.Page.findRecruiter);
        }
        if (tabId == R.id.bottomBarFavorites) {
            binding.mainPager.setVisibility(View.VISIBLE);
            binding.contactUsLayout.recruiterView.setVisibility(View.INVISIBLE);
            binding.mainPager.setCurrentItem(1, false);
            if (viewModel != null)
                viewModel.updateIsFavoritesActive(true);
            analytics.logView(this, Analytics.Page.favoriteCareers);
        }
        // VIP opens its own activity and posts a switch back to careers, so the VIP item never
        // stays selected.
        if (tabId == R.id.bottomBarVIP) {
            startActivity(new Intent(this, VipLaunchActivity.class));
            mBottomBar.post(() -> mBottomBar.setSelectedItemId(R.id.bottomBarCareers));
        }
        if (tabId == R.id.bottomBarMore) {
            binding.mainPager.setVisibility(View.VISIBLE);
            binding.contactUsLayout.recruiterView.setVisibility(View.INVISIBLE);
            binding.mainPager.setCurrentItem(3, false);
            analytics.logView(this, Analytics.Page.learnMore);
        }


    }

    /**
     * Copies the named database file from the app's database path into the app's external files
     * directory under the same name, then shows the destination path in a toast; any exception is
     * shown in a toast instead.
     */
    public void exportDatabse(String databaseName) {
        try {
            File sd = new File(getExternalFilesDir(null), databaseName);
            File data = getDatabasePath(databaseName);
            FileChannel source;
            FileChannel destination;
            source = new FileInputStream(data).getChannel();
            destination = new FileOutputStream(sd).getChannel();
            // Copies from position 0 for the source's full size, so the destination holds the
            // whole file.
            destination.transferFrom(source, 0, source.size());
            source.close();
            destination.close();
            Toast.makeText(getBaseContext(), sd.toString(), Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            Toast.makeText(getBaseContext(), e.toString(), Toast.LENGTH_LONG).show();
        }
    }

    //region layout onclick

    public void openLinkToRecruiter(View view) {
        // The View parameter is not read; onNewIntent calls this with null. The selection runs
        // only once the lifecycle reaches started.
        MainActivityUtilKt.runOnMainThreadWhenStarted(getLifecycle(), () -> {
            if (mBottomBar != null)
                mBottomBar.setSelectedItemId(R.id.bottomBarRecruiter);
            return null;
        });
    }

    public void openLinkToCareers(View view) {
        // Posted to the bottom bar's queue, so the selection happens after any pending layout
        // work.
        mBottomBar.post(() -> {
            if (mBottomBar != null)
                mBottomBar.setSelectedItemId(R.id.bottomBarCareers);
        });

    }
    //endregion


    private static class TabAdapter extends FragmentStateAdapter {

        // Tab fragments
        TabAdapter(FragmentActivity activity) {
            super(activity);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // Positions 0 to 3 match the page indexes in onTabSelected; page 2 is a blank fragment
            // because the recruiter content lives outside the pager. Any other position throws.
            switch (position) {
                case 0:
                    return new SearchCareersContentFragment();
                case 1:
                    return new FavoritesFragment();
                case 2:
                    return new Fragment();
                case 3:
                    return new LearnMoreTab();
            }
            throw new IndexOutOfBoundsException("fragment index out of bounds");
        }

        @Override
        public int getItemCount() {
            // Must stay in step with the cases in createFragment and the indexes used by
            // onTabSelected.
            return 4;
        }
    }

    /**
     * Inside the anonymous animator listeners, this refers to the listener, so this method
     * supplies the activity as the Context.
     */
    private MainActivity getThis() {
        return this;
    }

    /**
     * Connects both bottom bar callbacks to onTabSelected, passing true for a new selection and
     * false for a reselect.
     */
    private class BottomNavigationListener implements NavigationBarView.OnItemReselectedListener, NavigationBarView.OnItemSelectedListener {

        @Override
        public boolean onNavigationItemSelected(@NonNull MenuItem item) {
            onTabSelected(item.getItemId(), true);
            // Returning true makes the bar show the item as selected.
            return true;
        }

        @Override
        public void onNavigationItemReselected(@NonNull MenuItem item) {
            // Reselecting VIP is left out, so it does not open VipLaunchActivity again.
            if (item.getItemId() == R.id.bottomBarCareers || item.getItemId() == R.id.bottomBarRecruiter || item.getItemId() == R.id.bottomBarMore || item.getItemId() == R.id.bottomBarFavorites) {
                onTabSelected(item.getItemId(), false);
            }
        }
    }


}
