/*
 * Holds recruiter search state for a screen so that it outlives configuration changes. Text pushed
 * into searchQuery drives searchedLocation through a database lookup. stations exposes every
 * recruiter station from the database, and reset returns all search state to its starting values.
 */
package com.obriza.app.careernavigator;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.obriza.app.careernavigator.core.data.CNavDatabase;
import com.obriza.app.careernavigator.core.recruiter.RecruiterStation;

public class FindRecruiterViewModel extends AndroidViewModel {
    final static int LOCATION_TYPE_NONE = 0;
    final static int LOCATION_TYPE_GPS = 1;
    final static int LOCATION_TYPE_USER_SELECTED = 3;

    int locState = LOCATION_TYPE_NONE;

    String searchTerm = "";

    final MutableLiveData<String> searchQuery;

    final MutableLiveData<RecruiterStation.Location> selectedLocationFromSuggestions;

    final LiveData<RecruiterStation.Location> searchedLocation;

    final LiveData<java.util.List<RecruiterStation>> stations;

    public FindRecruiterViewModel(@NonNull Application application) {
        super(application);
        searchQuery = new MutableLiveData<>();
        selectedLocationFromSuggestions = new MutableLiveData<>();
        // A query of exactly five digits, such as 12345, goes to the zip lookup; any other
        // non-empty text, such as Spring, becomes Spring% for a prefix match; an empty query
        // returns null, which leaves searchedLocation with no source.
        searchedLocation = Transformations.switchMap(searchQuery, s -> {
            if (s.matches("\\d{5}")) {
                return CNavDatabase.getInstance(getApplication().getApplicationContext()).recruiterDao().getZipFromSearch(s);
            } else if (s.isEmpty()) {
                return null;
            } else {
                return CNavDatabase.getInstance(getApplication().getApplicationContext()).recruiterDao().getSuggestedLocation(s+'%');
            }
        });

        stations = CNavDatabase.getInstance(getApplication().getApplicationContext()).recruiterDao().getAllStations();
    }

    /**
     * Must run on the main thread, because MutableLiveData.setValue throws on other threads; the
     * empty query detaches searchedLocation's source through the switchMap above.
     */
    public void reset() {
        locState = LOCATION_TYPE_NONE;
        searchTerm = "";
        selectedLocationFromSuggestions.setValue(null);
        searchQuery.setValue("");
    }
}
