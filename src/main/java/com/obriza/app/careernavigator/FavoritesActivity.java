/*
 * A screen listing favourite careers. It sets its layout, places a SearchCareersContentFragment in
 * the favourites frame under a fixed tag, and logs a page view each time it resumes.
 */
package com.obriza.app.careernavigator;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.obriza.app.careernavigator.core.Analytics;

public class FavoritesActivity extends NavigationActivity {

    private static final String favoritesTag = "Favorites";

    @Override
    public String getActivityTitle(){
        return getString(R.string.favorite_careers_page_title);
    }

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.activity_favorites);
		super.onCreate(savedInstanceState);

        FragmentManager fragmentManager = getSupportFragmentManager();

        // After the activity is recreated, the fragment manager already holds the tagged fragment,
        // so a new one is created and committed only when the lookup finds none; this keeps two
        // copies from stacking.
        SearchCareersContentFragment searchCareersContentFragment = (SearchCareersContentFragment) fragmentManager.findFragmentByTag(favoritesTag);
		if( searchCareersContentFragment == null ) {

            searchCareersContentFragment = new SearchCareersContentFragment();

            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.favorites_fragment_frame, searchCareersContentFragment, favoritesTag );
            fragmentTransaction.commit();
		}
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		
		// The page view is logged on every resume, not only on first creation.
		Analytics.getInstance().logView(this, Analytics.Page.favoriteCareers);
	}
}
