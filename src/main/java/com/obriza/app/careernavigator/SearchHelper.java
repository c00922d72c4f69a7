/*
 * Combines a search query and a checkable list of filters into a SearchDataObject and pushes it
 * into the view model's searchMediatorObject, so observers rerun the career search. It also slides
 * the filter panel (guideFrame) on and off screen, and each slide swaps the toolbar, title and
 * options menu. Views are bound in onStart and released in onStop, and isStarted makes
 * view-touching methods return early outside that window. onCreate creates the adapter and flags
 * the next onStart to attach it and hide the panel once. The saved term and checked rows are
 * restored when applyTags receives tags from the view model.
 */
package com.obriza.app.careernavigator;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

import com.obriza.app.careernavigator.core.Analytics;
import com.obriza.app.careernavigator.core.utilities.AppState;
import com.obriza.app.careernavigator.vip.VipLaunchActivity;

import java.util.ArrayList;
import java.util.List;

public class SearchHelper implements SearchView.OnQueryTextListener,
        SearchCareersContentFragment.SearchResultsListener,
        MenuItem.OnActionExpandListener, SearchView.OnCloseListener {

    /**
     * Used as the getString default so that a missing key can be told apart from a saved term; a
     * saved empty term still replaces searchTerm.
     */
    private static final String INVALID_STRING = "INVALID";
    private static final String SEARCH_TERM = "search_term";
    private static final String FILTER_STATE = "filter_state";

    // properties
    private FiltersAdapter adapter;
    private LinearLayout guideFrame;
    private ListView listView;
    /**
     * Starts true, so the toggleFilters call in the first onStart slides the panel away; it is
     * flipped only in the animation start callbacks.
     */
    private boolean FiltersOnScreen = true;
    private String searchTerm = "";
    /**
     * -1 means not yet measured; the first toggle takes listView's Y and reuses it as the panel's
     * on-screen y.
     */
    private float listviewOnScreenPosition = -1;
    /**
     * True only between onStart and onStop; the view fields are null outside that window.
     */
    private boolean isStarted = false;
    /**
     * Set by onCreate so that the next onStart attaches the adapter and runs toggleFilters once,
     * then cleared.
     */
    private boolean doInitialStartupInOnStart = false;

    private SearchCareersViewModel viewModel;
    private MenuItem favoritesItem;
    private String searchTag;
    private SearchView searchView;
    /**
     * Checked positions from saved state, with -1 entries for unchecked rows; applied in applyTags
     * once tags arrive.
     */
    private int[] savedCheckFilters;

    private AppCompatActivity mActivity;

    SearchHelper(AppCompatActivity activity, SearchCareersViewModel viewModel) {
        mActivity = activity;
        // need to observe live data
        this.viewModel = viewModel;
        // Each emission of the tag list reaches applyTags; the observation is tied to the
        // activity's lifecycle.
        this.viewModel.allTags.observe(activity, tags -> applyTags(tags));
    }


    /**
     * Feeds the tags to the adapter, then, if started, re-checks the saved rows and reruns the
     * search so results match the restored filters.
     */
    private void applyTags(List tags) {
        if (adapter != null) {
            adapter.addTags(tags);
        }
        // restore the saved checked state before searching
        if (this.isStarted) {
            // Saved positions include ListView.INVALID_POSITION for rows that were unchecked, so
            // those entries are skipped.
            if (savedCheckFilters != null) {
                for (int checkFilter : savedCheckFilters) {
                    if (checkFilter != ListView.INVALID_POSITION) {
                        this.listView.setItemChecked(checkFilter, true);
                    }
                }
            }
            reloadSearch(searchTerm);
        }
    }

    private void onFilterItemClicked(final AdapterView parent, final View view, final int position, final long id) {
        // The menu is rebuilt first so the checked count in the toggle item's title follows the
        // click.
        mActivity.invalidateOptionsMenu();
        // Search list
        reloadSearch(searchTerm);
        SparseBooleanArray arr = listView.getCheckedItemPositions();

        // Is filter on?
        boolean isFilterOn = arr.get(position);

        // Register custom event
        if (isFilterOn) {
            // user turned a filter on ... log
            FiltersAdapter.ViewHolder holder = (FiltersAdapter.ViewHolder)view.getTag();
            if (holder != null) {
                Analytics.getInstance().logCustom(Analytics.Custom.selectFilter, holder.filterName.getText().toString().toUpperCase());
            }
        }
    }


    private boolean onFavoritesMenuItemClicked(Activity activity, MenuItem menuItem) {
        // Starts FavoritesActivity with the extra value "favorites"; returning true consumes the
        // click.
        Intent intent = new Intent(mActivity, FavoritesActivity.class);
        intent.putExtra("load specific careers", "favorites");
        activity.startActivity(intent);
        return true;
    }


    private static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = activity.getCurrentFocus();
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = new View(activity);
        }
        view.clearFocus();
        // If the input service is unavailable, the keyboard is left as it is.
        if (imm != null)
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Stores the term even before start so that a later onResume or applyTags searches with it,
     * then turns the checked rows into filter names and interest IDs from the adapter.
     */
    private void reloadSearch(String searchParam) {
        searchTerm = searchParam;
        if (!isStarted) {
            return;
        }
        SparseBooleanArray arr = listView.getCheckedItemPositions();
        ArrayList<String> filters = adapter.getActiveFilters(arr);
        ArrayList<Long> tags = adapter.getActiveInterestsIDs(arr);

        SearchCareersViewModel.SearchDataObject searchDataObject = viewModel.searchMediatorObject.getValue();
        // No value exists before the first search, so a fresh object is created; otherwise the
        // current one is updated in place.
        if (searchDataObject == null) {
            searchDataObject = new SearchCareersViewModel.SearchDataObject();
        }
        searchDataObject.searchTerm = searchTerm;
        searchDataObject.tags = tags;
        // For example, two checked interest rows give tags of size 2 and hasTags true, and none
        // gives false.
        searchDataObject.hasTags = tags.size() > 0;
        searchDataObject.filters = filters;
        // setValue notifies observers even with the same instance, and as a LiveData rule it must
        // run on the main thread.
        viewModel.searchMediatorObject.setValue(searchDataObject);
    }


    /**
     * Animates guideFrame's y over 250 ms between the measured position and that position plus the
     * display height; the flag, toolbar, title, menu and analytics change in onAnimationStart.
     */
    private void toggleFilters() {
        if (!isStarted) {
            return;
        }
        ObjectAnimator anim;
        if (listviewOnScreenPosition == -1) {
            // For example, a list at y 120 on a 1920-pixel-tall display sends the panel to 2040
            // when hiding and back to 120 when showing.
            listviewOnScreenPosition = listView.getY();
        }

        Animator.AnimatorListener listener;
        if (FiltersOnScreen) {
            Point p = new Point();
            mActivity.getWindowManager().getDefaultDisplay().getSize(p);

            anim = ObjectAnimator.ofFloat(guideFrame, "y", listviewOnScreenPosition + p.y);
            anim.setDuration(250);
            anim.setInterpolator(new AccelerateInterpolator());
            listener = new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    // mActivity is set to null on stop
                    if (mActivity != null) {
                        FiltersOnScreen = false;
                        Toolbar tb = mActivity.findViewById(R.id.search_filter_toolbar);
                        mActivity.setSupportActionBar(tb);
                        ActionBar actionBar = mActivity.getSupportActionBar();
                        if (actionBar != null) {
                            actionBar.setTitle(R.string.all_careers_page_title);
                        }

                        // Rebuilding the menu makes setupGuideAndFavoritesMenu inflate the search
                        // menu now that the flag is false.
                        mActivity.invalidateOptionsMenu();
                        Analytics.getInstance().logView(mActivity, Analytics.Page.allCareers);

                    }
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // onStop may run during the slide and null guideFrame, so the alpha change is
                    // skipped then.
                    if (isStarted) {
                        // Alpha 0 hides the panel after it slides away; the showing branch sets it
                        // back to 1 when it starts.
                        guideFrame.setAlpha(0);
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            };

        } else {
            anim = ObjectAnimator.ofFloat(guideFrame, "y", listviewOnScreenPosition);
            anim.setDuration(250);
            anim.setInterpolator(new AccelerateInterpolator());
            listener = new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    // Guards against onStop having already nulled mActivity and the views.
                    if (isStarted) {
                        FiltersOnScreen = true;
                        guideFrame.setAlpha(1);
                        // The toolbar is looked up inside guide_bar here, while the hiding branch
                        // searches the whole activity for the same id.
                        Toolbar tb = ((LinearLayout) mActivity.findViewById(R.id.guide_bar)).findViewById(R.id.search_filter_toolbar);
                        mActivity.setSupportActionBar(tb);
                        ActionBar actionBar = mActivity.getSupportActionBar();
                        if (actionBar != null) {
                            actionBar.setTitle(R.string.career_guide_page_title);
                        }

                        mActivity.invalidateOptionsMenu();
                        hideKeyboard(mActivity);
                        Analytics.getInstance().logView(mActivity, Analytics.Page.guide);
                    }
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            };
        }
        anim.addListener(listener);
        anim.start();
    }

    private void updateFavoriteButtonState(Activity activity) {
        if (favoritesItem != null) {
            AppState appState = AppState.getInstance(activity);
            // Enabled only when at least one favorite designation is stored.
            favoritesItem.setEnabled(appState.getFavoriteMOSDesignations().size() > 0);
        }
    }

    void hideFilters() {
        // Does nothing when the panel is already off screen; toggleFilters itself also does
        // nothing before start.
        if (FiltersOnScreen) {
            toggleFilters();
        }

    }

    @Override
    public boolean onClose() {
        // Returning false lets SearchView apply its default close handling.
        return false;
    }


    // Lifecycle-hooks
    // ====================
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            String tmpTerm = savedInstanceState.getString(SEARCH_TERM, INVALID_STRING);
            if (!tmpTerm.equals(INVALID_STRING)) {
                searchTerm = tmpTerm;
            }
            savedCheckFilters = savedInstanceState.getIntArray(FILTER_STATE);
        }
        listviewOnScreenPosition = -1;
        adapter = new FiltersAdapter(mActivity);
        doInitialStartupInOnStart = true;
    }

    void onDestroy() {
        adapter = null;
        viewModel = null;
    }


    /**
     * Called when an action item with expandable action view is collapsed.
     *
     * @param menuItem Menu item to be collapsed
     * @return true to allow the item to collapse, false to prevent the item from collapsing
     */
    @Override
    public boolean onMenuItemActionCollapse(MenuItem menuItem) {
        // Collapsing clears the term and reruns the search with the filters alone.
        reloadSearch("");
        return true; // true to allow item to be collapsed
    }

    /**
     * Called when an action item with expandable action view is expanded.
     *
     * @param menuItem Item that was expanded
     * @return true to allow the item to be expanded, false to prevent the item from being expanded
     */
    @Override
    public boolean onMenuItemActionExpand(MenuItem menuItem) {
        return true; // true to allow item to be expanded
    }

    boolean onOptionsItemSelected(MenuItem item) {
        // Returns false when not started or for unknown ids, leaving the item to other handlers.
        if (!this.isStarted) {
            return false;
        }
        switch (item.getItemId()) {
            case R.id.action_toggle_filters:
                toggleFilters();
                return true;
            case R.id.reset_guide:
                // Reset unchecks every row, rebuilds the menu so the count disappears, and reruns
                // the search.
                for (int i = 0; i < listView.getCount(); i += 1) {
                    listView.setItemChecked(i, false);
                }
                mActivity.invalidateOptionsMenu();
                reloadSearch(searchTerm);
                return true;
            case R.id.action_launch_vip:
                if (mActivity != null) { mActivity.startActivity(new Intent(mActivity, VipLaunchActivity.class)); }
                return true;
            default:
                return false;
        }
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Every text change reruns the search.
        reloadSearch(newText);
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        reloadSearch(query);
        if (isStarted) { // onStop was not called yet
            InputMethodManager imm =
                    (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(searchView.getWindowToken(), 0);
            }
        }
        return true;
    }

    void onResume() {
        reloadSearch(searchTerm);
    }

    void onSaveInstanceState(Bundle outState) {
        outState.putString(SEARCH_TERM, searchTerm);
        // The term is always saved, but the checked rows only while the list is bound.
        if (listView != null) {
            SparseBooleanArray arr = listView.getCheckedItemPositions();
            // unchecked entries are stored as INVALID_POSITION
            int[] states = new int[arr.size()];
            for (int i = 0; i < arr.size(); i += 1) {
                if (arr.get(arr.keyAt(i), false)) {
                    states[i] = arr.keyAt(i);
                } else {
                    states[i] = ListView.INVALID_POSITION;
                }
            }
            outState.putIntArray(FILTER_STATE, states);
        }
    }

    void onStart(FragmentActivity activity) {
        // Must run before the other view-using methods, since it binds listView, guideFrame and
        // searchView and sets isStarted.
        mActivity = (AppCompatActivity)activity;
        listView = mActivity.findViewById(R.id.filter_list);
        guideFrame = mActivity.findViewById(R.id.guide_frame);
        searchView = mActivity.findViewById(R.id.career_search);

        this.isStarted = true;

        SearchManager searchManager = (SearchManager) mActivity.getSystemService(Context.SEARCH_SERVICE);
        // The searchable configuration comes from the activity's component only if a SearchManager
        // is available.
        if (searchManager != null){
            searchView.setSearchableInfo(searchManager.getSearchableInfo(mActivity.getComponentName()));
        }
        searchView.setOnQueryTextListener(this);
        searchView.setOnCloseListener(this);
        // turn off 'searchability'
        searchView.setFocusable(false);
        // turn on enter as a submit keystroke in soft keyboard
        searchView.setImeOptions(searchView.getImeOptions() | EditorInfo.IME_ACTION_SEARCH | EditorInfo.IME_FLAG_NO_EXTRACT_UI | EditorInfo.IME_FLAG_NO_FULLSCREEN);

        listView.setOnItemClickListener((parent, view, position, id) -> onFilterItemClicked(parent, view, position, id));

        // Runs only on the first start after onCreate, so later restarts keep the panel where it
        // is.
        if (this.doInitialStartupInOnStart) {
            listView.setAdapter(adapter);
            toggleFilters();
            this.doInitialStartupInOnStart = false;
        }

    }

    void onStop() {
        // Cleared first so that pending animation callbacks see the helper as stopped.
        this.isStarted = false;
        mActivity = null;

        // release listeners and view references
        listView.setOnItemClickListener(null);
        listView = null;
        guideFrame = null;
        searchView.setOnQueryTextListener(null);
        searchView.setOnCloseListener(null);
        searchView = null;
        favoritesItem = null;

    }

    // Helpers
    // =======
    void removeSearchResultsListener(FragmentActivity activity) {
        // Uses the tag stored by setSearchResultsListener; nothing happens if no fragment carries
        // it.
        SearchCareersContentFragment fragment = (SearchCareersContentFragment) activity.getSupportFragmentManager().findFragmentByTag(searchTag);
        if (fragment != null) {
            fragment.removeSearchResultsListener();
        }
    }

    @Override
    public void searchResultUpdated(int numFound) {
        // nothing to do with that for now
    }

    // listener calls
    void setSearchResultsListener(FragmentActivity activity, String tag) {
        // The tag is kept so that removeSearchResultsListener can find the same fragment later.
        searchTag = tag;
        SearchCareersContentFragment fragment = (SearchCareersContentFragment) activity.getSupportFragmentManager().findFragmentByTag(searchTag);
        if (fragment != null){
            fragment.addSearchResultsListener(this);
        }
    }

    void setupGuideAndFavoritesMenu(final Activity activity, MenuInflater menuInflater, Menu menu) {
        if (!this.isStarted) {
            return;
        }
        // The guide menu goes with the panel on screen and the search menu without it; with 3 rows
        // checked the toggle title ends in " (3)".
        if (FiltersOnScreen) {
            menuInflater.inflate(R.menu.guide_menu, menu);
            int numChecked = listView.getCheckedItemCount();
            if (numChecked > 0) {
                for (int i = 0; i < menu.size() ; i++) {
                    MenuItem docItem = menu.getItem(i);
                    if (docItem.getItemId() == R.id.action_toggle_filters) {
                         docItem.setTitle(activity.getString(R.string.career_guide_apply_menu_item) + " (" + listView.getCheckedItemCount() + ")");
                    }
                }
            }

        } else {
            menuInflater.inflate(R.menu.search_menu, menu);
            int numChecked = listView.getCheckedItemCount();
            if (numChecked > 0) {
                for (int i = 0; i < menu.size() ; i++) {
                    MenuItem docItem = menu.getItem(i);
                    if (docItem.getItemId() == R.id.action_toggle_filters) {
                        docItem.setTitle(activity.getString(R.string.career_guide_menu_item) + " (" + listView.getCheckedItemCount() + ")");
                    }
                }
            }
            // Kept for updateFavoriteButtonState and cleared again in onStop.
            favoritesItem = menu.findItem(R.id.action_launch_favorites);
            favoritesItem.setOnMenuItemClickListener(item -> onFavoritesMenuItemClicked(activity, item));
            updateFavoriteButtonState(activity);
        }
    }

}
