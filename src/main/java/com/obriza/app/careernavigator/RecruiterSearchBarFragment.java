/*
 * Shows a search field for recruiter locations that offers prefix-matched suggestions from the
 * local database and publishes chosen terms and locations to a FindRecruiterViewModel shared with
 * the activity. Every text change stores the term in the view model and starts a
 * LoadSuggestionsTask, after marking any earlier task's result as ignored. The task queries on a
 * background thread and hands the cursor back on the main thread to SearchSuggestionCursorAdapter,
 * which renders the rows. Submitting sets searchQuery, and clicking a suggestion sets
 * selectedLocationFromSuggestions from that row's coordinates. The term survives recreation
 * through the saved-instance bundle and the view model, and onActivityCreated must run after
 * onCreateView because it configures the searchView found there.
 */
package com.obriza.app.careernavigator;

import android.app.SearchManager;
import android.content.Context;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.cursoradapter.widget.CursorAdapter;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;

import com.obriza.app.careernavigator.core.Analytics;
import com.obriza.app.careernavigator.core.data.CNavDatabase;
import com.obriza.app.careernavigator.core.recruiter.RecruiterStation;
import com.obriza.app.careernavigator.core.utilities.Logger;

public class RecruiterSearchBarFragment extends Fragment implements SearchView.OnQueryTextListener, SearchView.OnSuggestionListener {
    private FindRecruiterViewModel viewModel;
    private SearchView searchView;

    /**
     * Bundle key under which onSaveInstanceState stores the term and onActivityCreated reads it
     * back.
     */
    private static final String SEARCH_TERM = "search term key";
    private SearchSuggestionCursorAdapter searchAdapter;
    /**
     * The newest suggestion query; querySuggestions marks the previous one ignored before
     * replacing it, so at most one task's result reaches the adapter.
     */
    private LoadSuggestionsTask loadSuggestionsTask;

    /* Loads matching suggestions from the database in the background
     */
    public class LoadSuggestionsTask extends AsyncTask<String, Cursor, Cursor> {
        final SearchSuggestionCursorAdapter searchAdapter;
        /**
         * Set by querySuggestions when a newer query supersedes this one; it is checked inside the
         * posted runnable because cancel(true) cannot stop a runnable that onPostExecute has
         * already queued.
         */
        boolean ignoreResult = false;

        LoadSuggestionsTask(SearchSuggestionCursorAdapter _searchAdapter) {
            searchAdapter = _searchAdapter;
        }

        @Override
        protected Cursor doInBackground(String... searchTerm) {
            CNavDatabase db = CNavDatabase.getInstance(null);
            // Appends a trailing % to the term, so typing "Spr" asks the DAO for "Spr%", and an
            // empty term gives just "%".
            return db.recruiterDao().getSuggestions(searchTerm[0] + "%");
        }

        @Override
        protected void onPostExecute(Cursor cursor) {
            super.onPostExecute(cursor);
            // The result is re-posted to the search view's queue and rechecked there: if the
            // fragment is below STARTED or the task was superseded, the cursor is closed instead
            // of shown.
            searchView.post(() -> {
                if (RecruiterSearchBarFragment.this.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED) && !ignoreResult) {
                    Logger.logDebug("cnav", "cursor length after search: " + cursor.getCount());
                    // An empty result clears the adapter and closes the cursor here, because the
                    // adapter never takes it; for a non-empty result, changeCursor closes the
                    // adapter's previous cursor.
                    if (cursor.getCount() == 0) {
                        searchAdapter.changeCursor(null);
                        cursor.close();
                        searchAdapter.notifyDataSetInvalidated();
                    } else {
                        searchAdapter.changeCursor(cursor);
                    }


                } else {
                    Logger.logDebug("cnav","result was ignored");
                    cursor.close();
                }
            });
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setHasOptionsMenu(true);
        // Starts with no cursor and no auto-requery; cursors arrive later from
        // LoadSuggestionsTask.
        searchAdapter = new SearchSuggestionCursorAdapter(getContext(), null, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_recruiter_search, container, false);
        searchView = v.findViewById(R.id.recruiter_search_field);
        return v;

    }

    @Override
    public void onStop() {
        super.onStop();

        // Clears the suggestion list when the fragment stops; results that arrive afterwards fail
        // the STARTED check and are closed by the task.
        searchAdapter.swapCursor(null);
    }

    private static class SearchSuggestionCursorAdapter extends CursorAdapter {

        SearchSuggestionCursorAdapter(Context context, Cursor c, boolean autoRequery) {
            super(context, c, autoRequery);
        }

        // The search field's own filter may hand back a cursor that a newer result has closed.
        @Override
        public void changeCursor(Cursor cursor) {
            // Null always passes, so clearing still works; only a non-null cursor that is already
            // closed is dropped, and the current one stays.
            if (cursor == null || !cursor.isClosed()) {
                super.changeCursor(cursor);
            }
        }

        @Override
        public View newView(Context context, Cursor cursor, ViewGroup parent) {
            // Each row's views are looked up once here and cached in the view's tag for bindView.
            View view = LayoutInflater.from(context).inflate(R.layout.recruiter_search_suggestion_textview, parent, false);

            final TextView title = view.findViewById(R.id.title);
            final TextView subTitle = view.findViewById(R.id.subTitle);
            final LinearLayout background = view.findViewById(R.id.background);
            SearchSuggestionViewHolder holder = new SearchSuggestionViewHolder(title, subTitle,background);

            view.setTag(holder);

            return view;
        }

        @Override
        public void bindView(View view, Context context, Cursor cursor) {
            SearchSuggestionViewHolder viewHolder = (SearchSuggestionViewHolder) view.getTag();

            // Reads the title, city and state columns; a row with city Austin and state TX shows
            // the subtitle "Austin, TX".
            viewHolder.title.setText(String.format("%s",cursor.getString(cursor.getColumnIndex("title"))));
            viewHolder.subTitle.setText(String.format("%s, %s",cursor.getString(cursor.getColumnIndex("city")), cursor.getString(cursor.getColumnIndex("state"))));
        }
    }


    private static class SearchSuggestionViewHolder {
        final TextView title;
        final TextView subTitle;
        final LinearLayout background;

        SearchSuggestionViewHolder(final TextView _title, final TextView _subTitle, final LinearLayout _background) {
            this.title = _title;
            this.subTitle = _subTitle;
            this.background = _background;
        }
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Scoped to the activity, so the term and the search and location LiveData are shared with
        // anything else that uses that view model.
        viewModel = new ViewModelProvider(requireActivity()).get(FindRecruiterViewModel.class);

        // Set the searchable configuration
        SearchManager searchManager = (SearchManager) requireActivity().getSystemService(Context.SEARCH_SERVICE);
        if (searchManager != null) {
            searchView.setSearchableInfo(searchManager.getSearchableInfo(getActivity().getComponentName()));
        }

        // After recreation, the saved term replaces the view model's term and suggestions are
        // loaded for it.
        if (savedInstanceState != null) {
            viewModel.searchTerm = savedInstanceState.getString(SEARCH_TERM, "");
            querySuggestions();
        }
        searchView.setSuggestionsAdapter(searchAdapter);

        // The query listener is attached before the restored term is set below, so setQuery with
        // submit true reaches onQueryTextChange and onQueryTextSubmit and republishes searchQuery.
        searchView.setOnQueryTextListener(this);

        searchView.setFocusable(false);
        searchView.setQueryHint(getString(R.string.search_zip));

        if (!viewModel.searchTerm.equals("")) {
            searchView.clearFocus();
            searchView.setQuery(viewModel.searchTerm, true);
        }


        searchView.setOnSuggestionListener(this);
        // Adds the search action and turns off the extract and fullscreen keyboard modes, keeping
        // any flags already set.
        searchView.setImeOptions(searchView.getImeOptions() | android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH | android.view.inputmethod.EditorInfo.IME_FLAG_NO_EXTRACT_UI | android.view.inputmethod.EditorInfo.IME_FLAG_NO_FULLSCREEN);

        final SearchView.SearchAutoComplete mSearchView;

        // The inner text field is looked up by the platform id; if it is present, its drop-down is
        // anchored to the whole search field rather than the text box alone.
        mSearchView = searchView.findViewById(R.id.search_src_text);

        if (mSearchView != null) {
            mSearchView.setDropDownAnchor(R.id.recruiter_search_field);
        }

        // Loads suggestions for the current term; any task started above is marked ignored by this
        // call.
        querySuggestions();
    }

    @Override
    public void onDestroy() {
        Logger.logDebug("cnav", "recruiter app bar on destroy");

        searchAdapter.swapCursor(null);

        super.onDestroy();
    }


    @Override
    public boolean onQueryTextSubmit(String query) {
        // Stores the term and emits it through searchQuery; returning false leaves SearchView to
        // run its own submit handling.
        viewModel.searchTerm = query;
        viewModel.searchQuery.setValue(viewModel.searchTerm);

        Context context = getContext();
        if (context != null) {
            Analytics.getInstance().logSearch(viewModel.searchTerm, Analytics.Source.findRecruiter);
        }


        return false;
    }

    private void querySuggestions() {
        // The returned instance is unused; this call passes the fragment's context on the main
        // thread before the background task, which asks for the instance with null.
        CNavDatabase.getInstance(getContext());

        // cancel(true) may come too late if the old task has already finished, so ignoreResult is
        // set first to drop its posted result.
        if (loadSuggestionsTask != null) {
            loadSuggestionsTask.ignoreResult = true;
            Logger.logDebug("cnav", "did cancel suggestions query:" + loadSuggestionsTask.cancel(true));
            loadSuggestionsTask = null;
        }

        loadSuggestionsTask = new LoadSuggestionsTask(searchAdapter);
        loadSuggestionsTask.execute(viewModel.searchTerm);
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Each keystroke stores the term, restarts the suggestion query and records an interaction
        // time with KioskManager.
        viewModel.searchTerm = newText;
        Logger.logDebug("cnav", "query text changed: " + viewModel.searchTerm);

        querySuggestions();

        KioskManager.INSTANCE.logLastInteractionTime(System.currentTimeMillis());

        return false;
    }

    @Override
    public boolean onSuggestionSelect(int position) {
        // required by interface
        return false;
    }

    @Override
    public boolean onSuggestionClick(int position) {
        // The adapter's item at the clicked position is its cursor moved to that row, so the reads
        // below are of the clicked suggestion.
        final Cursor cursor = (Cursor) searchAdapter.getItem(position);

        // The city column becomes the new term and is shown without submitting, so searchQuery is
        // not updated by a click.
        viewModel.searchTerm = cursor.getString(cursor.getColumnIndex("city"));
        searchView.setQuery(viewModel.searchTerm, false);

        final Context context = getContext();
        if (context != null) {
            Analytics.getInstance().logSearch(viewModel.searchTerm, Analytics.Source.findRecruiter);
        }

        // The row's latitude and longitude are published as the selected location for observers of
        // the view model.
        RecruiterStation.Location location = new RecruiterStation.Location();
        location.latitude = cursor.getDouble(cursor.getColumnIndex("latitude"));
        location.longitude = cursor.getDouble(cursor.getColumnIndex("longitude"));
        viewModel.selectedLocationFromSuggestions.setValue(location);

        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(searchView.getWindowToken(), 0);
        }

        KioskManager.INSTANCE.logLastInteractionTime(System.currentTimeMillis());

        // Returning true tells SearchView the click was handled, so it does not apply its own
        // suggestion action.
        return true;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(SEARCH_TERM, viewModel.searchTerm);
    }
}
