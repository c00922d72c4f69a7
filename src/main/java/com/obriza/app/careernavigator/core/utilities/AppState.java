/*
 * Keeps app-wide settings behind one lazily created instance that wraps a private
 * SharedPreferences file named by FILE_PROFILE. The last update time, the short-onboarding flag
 * and the favorites persist across launches, while the update-check flag and the
 * onboarding-complete flag live only in memory and start false in each process. Favorites are
 * stored under numbered keys, FAVORITES_LIST followed by 0, 1, 2 and so on, and are read in order
 * until the first key whose value is "nill" or absent.
 */
package com.obriza.app.careernavigator.core.utilities;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;

public class AppState {

    /**
     * Static and never persisted: the constructor resets it to false, and saveOnboardingComplete
     * is the only place that sets it true.
     */
    private static boolean isOnboardingComplete              = false;
    private static AppState mInstance;

    private boolean hasCheckedForUpdatesSinceLastBoot = false;
    private final SharedPreferences preferences;
    private static final String FAVORITES_LIST              = "favorites_list";
    private static final String FILE_PROFILE                = "cnavprofile";
    private static final String SHORT_ONBOARDING            = "short onboarding";
    private static final String TIME_SINCE_LAST_UPDATE      = "last_update";

    private AppState(Context ctx) {
        isOnboardingComplete = false;
        preferences = ctx.getSharedPreferences(FILE_PROFILE, Context.MODE_PRIVATE);
    }

    /**
     * The first call builds the instance from ctx. Later calls return that same instance and
     * ignore their ctx.
     */
    public static AppState getInstance(Context ctx) {
        if(mInstance == null) {
            mInstance = new AppState(ctx);
        }
        return mInstance;
    }

    public boolean hasCheckedForUpdatesSinceLastBoot() {
        return hasCheckedForUpdatesSinceLastBoot;
    }

    public void setHasCheckedForUpdatesSinceLastBoot(boolean value) {
        hasCheckedForUpdatesSinceLastBoot = value;
    }

    public long getLastUpdateTime() {
        return preferences.getLong(TIME_SINCE_LAST_UPDATE, 0);
    }

    public void setLastUpdateTime(long val) {
        preferences.edit().putLong(TIME_SINCE_LAST_UPDATE, val).apply();
    }

    public boolean getOnboardingComplete() {
        return isOnboardingComplete;
    }

    public void saveOnboardingComplete() {
        isOnboardingComplete = true;
    }

    public void setShortOnboarding(boolean set) {
        preferences.edit().putBoolean(SHORT_ONBOARDING, set).apply();
    }

    public boolean showShortOnboarding() {
        return preferences.getBoolean(SHORT_ONBOARDING, false);
    }

    /**
     * Clear all MOS designations from local storage
     */
    public void clearFavorites() {
        // Reads go to preferences rather than to the editor, so the loop sees only stored values.
        // It overwrites each key with "nill", starting at index 0, and stops at the first "nill"
        // or missing key; with 0="A", 1="B" and no key 2, it makes two writes and stops at index
        // 2.
        int current = 0;
        SharedPreferences.Editor edit = preferences.edit();

        while(true) {
            String data = preferences.getString(FAVORITES_LIST + current, "nill");
            if (!data.equalsIgnoreCase("nill")) {
                edit.putString(FAVORITES_LIST + current, "nill");
                current++;
            } else {
                break;
            }
        }
        edit.apply();
    }

    /**
     * Add mDesignation to local storage
     * @param mDesignation - MOS designation to add
     */
    public void addToFavorites(String mDesignation) {
        // The list must be read before clearFavorites runs, because afterwards every stored entry
        // reads as "nill". Nothing checks for duplicates, so adding an existing designation stores
        // it twice.
        ArrayList<String> list = getFavoriteMOSDesignations();
        clearFavorites();

        // add all to favorites
        int current = 0;
        SharedPreferences.Editor edit = preferences.edit();
        for (String item : list) {
            edit.putString(FAVORITES_LIST + current, item);
            current++;
        }
        // The new entry goes at index list.size(); with A and B stored, C lands at key 2.
        edit.putString(FAVORITES_LIST + current, mDesignation);
        edit.apply();
    }

    /**
     * Remove mDesignation from local storage
     * @param mDesignation - MOS designation to remove
     * @return - Total number of remaining favorites
     */
    public int removeFromFavorites(String mDesignation) {
        // Keeps all MOS favorites
        ArrayList<String> designations = getFavoriteMOSDesignations();

        // Remove designation from list
        designations.remove(mDesignation);

        // ArrayList.remove drops only the first equal entry. The key just past the shortened list
        // keeps the "nill" that clearFavorites wrote, so reading stops there: removing B from A,
        // B, C leaves 0=A, 1=C and 2="nill".
        clearFavorites();

        // add all to favorites
        int current = 0;
        SharedPreferences.Editor edit = preferences.edit();
        for (String item : designations) {
            edit.putString(FAVORITES_LIST + current, item);
            current++;
        }
        edit.apply();
        return designations.size();
    }

    public ArrayList<String> getFavoriteMOSDesignations() {
        int current = 0;
        ArrayList<String> list = new ArrayList<>();

        while(true) {
            // The check ignores case, so a stored value of "NILL" in any case also ends the list.
            String data = preferences.getString(FAVORITES_LIST + current, "nill");
            if (!data.equalsIgnoreCase("nill")) {
                list.add(data);
            }
            if (data.equalsIgnoreCase("nill")) {
                break;
            }
            current++;
        }

        return list;
    }
}
