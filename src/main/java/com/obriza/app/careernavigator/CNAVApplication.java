/*
 * Runs once when the app process starts, before any activity. It sets up Firebase, the ThreeTen
 * time library, analytics, the default night mode, the careers data repository and the video
 * cache, in that order.
 */
package com.obriza.app.careernavigator;

import android.os.Build;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.multidex.MultiDexApplication;

import com.obriza.app.careernavigator.core.Analytics;
import com.obriza.app.careernavigator.core.data.CareersDataRepository;
import com.google.firebase.FirebaseApp;
import com.jakewharton.threetenabp.AndroidThreeTen;

public class CNAVApplication extends MultiDexApplication {

    @Override
    public void onCreate() {
        super.onCreate();

        FirebaseApp.initializeApp(this);

        AndroidThreeTen.init(this);
        Analytics.getInstance().start(this);

        // Before Android 10 the app is always dark; from Android 10 on it follows the system
        // dark-theme setting.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        }

        CareersDataRepository.INSTANCE.initialize(this, false);
        CareerVideoCacheManager.initialize(getApplicationContext());
    }
}
