/*
 * Keeps kiosk mode and its timeouts in the default shared preferences and derives app feature
 * switches from the kiosk flag. initialize must run first: it loads the preference keys into the
 * lateinit fields and writes default timeouts. setKioskModeActive writes the flag, requests a VIP
 * sign-out when turning on, sets the analytics user type, and then notifies the registered
 * listeners. An in-memory last-interaction time drives the kiosk reset countdown, and a stored
 * boot timestamp drives the lock on settings access.
 */
package com.obriza.app.careernavigator

import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Handler
import android.os.Looper
import androidx.preference.PreferenceManager
import com.obriza.app.careernavigator.core.Analytics
import com.obriza.app.careernavigator.core.utilities.Logger
import com.obriza.app.careernavigator.vip.data.VipDataRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import java.util.Date

/**
 * Manage Kiosk mode. Have listeners that can sense when kiosk mode is on or
 * off and call off them methods that will selectively enable disable app functionality
 * dependent on kiosk mode being on.
 */
object KioskManager {

    /**
     * Set only by initialize; reading any of these lateinit fields before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var preferences: SharedPreferences
    private lateinit var KIOSK_MODE_KEY: String
    private lateinit var TIMEOUT_KEY: String
    private lateinit var SETTINGS_ACCESS_TIMEOUT_KEY: String
    private lateinit var CACHE_CAREERS_KEY: String
    private lateinit var CACHE_CAREER_VIDEOS_KEY: String
    private lateinit var LAST_BOOT_TIME: String

    /**
     * Long.MIN_VALUE means no interaction has been logged since startup or since the log was last
     * cleared.
     */
    private var lastInteractionTime = Long.MIN_VALUE

    /**
     * Fallback defaults in seconds, replaced in initialize by entries from the resource arrays
     * when those arrays are long enough.
     */
    private var initialTimeOut = "60"
    private var initialSettingsAccessTimeOut = "600"

    val handler = Handler(Looper.getMainLooper())

    /**
     * Listeners are called in the order they were added; adding the same listener twice makes it
     * receive each change twice.
     */
    private val kioskListeners = mutableListOf<KioskStateListener>()
    private const val millisPerSecond = 1000

    private const val isTesting = false

    @JvmStatic
    fun initialize(context: Context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context)
        KIOSK_MODE_KEY = context.getString(R.string.settings_kiosk_mode_key)
        TIMEOUT_KEY = context.getString(R.string.setting_timeout_key)
        CACHE_CAREERS_KEY = context.getString(R.string.settings_cache_career_images_key)
        CACHE_CAREER_VIDEOS_KEY = context.getString(R.string.settings_cache_career_videos_key)
        LAST_BOOT_TIME = context.getString(R.string.last_boot_key)
        SETTINGS_ACCESS_TIMEOUT_KEY =
            context.getString(R.string.settings_access_timeout_key)

        val timeOutValues =
            context.resources.getStringArray(R.array.settings_timeout_entries_values)
        // The second entry of the timeout values array becomes the default only when the array has
        // at least two entries; otherwise "60" stays.
        if (timeOutValues.size >= 2) {
            initialTimeOut = timeOutValues[1]
        }

        // default time out on the preference
        if (preferences.getString(TIMEOUT_KEY, null) == null) {
            preferences.edit().putString(TIMEOUT_KEY, initialTimeOut).apply()
        }

        val settingsAccessTimeOutValues =
            context.resources.getStringArray(R.array.settings_access_timeout_entries_values)
        // The third entry is used only when the array has at least three entries; otherwise "600"
        // stays.
        if (settingsAccessTimeOutValues.size >= 3) {
            initialSettingsAccessTimeOut = settingsAccessTimeOutValues[2]
        }

        if (preferences.getString(SETTINGS_ACCESS_TIMEOUT_KEY, null) == null) {
            preferences.edit().putString(
                SETTINGS_ACCESS_TIMEOUT_KEY,
                initialSettingsAccessTimeOut
            ).apply()
        }

        Logger.logInfo(
            javaClass,
            "kiosk mode setting: ${preferences.getBoolean(
                KIOSK_MODE_KEY,
                false
            )} and timeout: ${preferences.getString(TIMEOUT_KEY, initialTimeOut)}"
        )
        if (isKioskModeActive()) {
            Analytics.getInstance().setUserType(Analytics.UserType.kiosk)
        } else {
            Analytics.getInstance().setUserType(Analytics.UserType.standard)
        }

        // The boot time is recorded only when none is stored (0), so the settings-access window
        // counts from the first initialize.
        if (lastBootTimeStamp() == 0L) {
            setLastBootTime(System.currentTimeMillis())
        }

    }

    private fun testKioskToggling() {
        setKioskModeActive(!isKioskModeActive())
        handler.postDelayed({
            testKioskToggling()
        }, 3000)
    }

    fun addKioskStateListener(listener: KioskStateListener) {
        kioskListeners.add(listener)
    }

    fun removeKioskStateListener(listener: KioskStateListener) {
        kioskListeners.remove(listener)
    }

    /**
     * Runs the sign-out flow on the IO dispatcher and collects it only so that it runs; the
     * emitted values are ignored.
     */
    private fun startKioskMode() {
        GlobalScope.launch(Dispatchers.IO) {
            VipDataRepository.requestSignOut().collect()
        }
    }

    /**
     * apply() updates the in-memory preferences at once, so listeners that read the flag during
     * the callbacks below see the new value.
     */
    fun setKioskModeActive(isActive: Boolean) {
        preferences.edit().putBoolean(KIOSK_MODE_KEY, isActive).apply()
        if (isActive) {
            startKioskMode()
            // If an interaction was already logged, turning kiosk mode on restarts the reset
            // countdown from now; if none was logged, the time stays unset.
            if (lastInteractionTime != Long.MIN_VALUE) {
                logLastInteractionTime(System.currentTimeMillis())
            }
            Analytics.getInstance().setUserType(Analytics.UserType.kiosk)
        } else {
            clearInteractionLog()
            Analytics.getInstance().setUserType(Analytics.UserType.standard)
        }

        // Listeners run synchronously on the caller's thread after the preference and analytics
        // updates.
        kioskListeners.forEach { listener ->
            listener.onKioskStateChange()
        }
    }

    /**
     * Only downloads or deletes the cached videos; the caching preference is stored separately by
     * setCacheCareerVideos.
     */
    fun enableCareerVideoCaching(context: Context, enable: Boolean) {
        if (enable) {
            // download all videos
            CareerVideoCacheManager.downloadAllVideos(context)
        } else {
            CareerVideoCacheManager.deleteAllVideos(context)
        }
    }

    fun setCacheCareers(shouldCache: Boolean) {
        preferences.edit().putBoolean(CACHE_CAREERS_KEY, shouldCache).apply()
    }

    fun isCachingAllCareers(): Boolean {
        return preferences.getBoolean(CACHE_CAREERS_KEY, false)
    }

    fun setCacheCareerVideos(shouldCache: Boolean) {
        preferences.edit().putBoolean(CACHE_CAREER_VIDEOS_KEY, shouldCache).apply()
    }

    fun isCachingAllCareerVideos(): Boolean {
        return preferences.getBoolean(CACHE_CAREER_VIDEOS_KEY, false)
    }

    fun setLastBootTime(lastBootTimeStamp: Long) {
        preferences.edit().putLong(LAST_BOOT_TIME, lastBootTimeStamp).apply()
    }

    fun lastBootTimeStamp() : Long {
        return preferences.getLong(LAST_BOOT_TIME, 0)
    }

    fun setSettingsAccessTimeout(timeoutLength: String) {
        preferences.edit().putString(SETTINGS_ACCESS_TIMEOUT_KEY, timeoutLength).apply()
    }

    fun settingsAccessTimeout() : String? {
        return preferences.getString(SETTINGS_ACCESS_TIMEOUT_KEY, initialSettingsAccessTimeOut)
    }

    /**
     * Each switch below reads the kiosk flag directly, so each one changes as soon as
     * setKioskModeActive writes it.
     */
    fun isVipEnabled() = !preferences.getBoolean(KIOSK_MODE_KEY, false)
    fun isScreenLockedOn() = preferences.getBoolean(KIOSK_MODE_KEY, false)

    fun isKioskModeActive() = preferences.getBoolean(KIOSK_MODE_KEY, false)
    fun isFavoritesEnabled() = !preferences.getBoolean(KIOSK_MODE_KEY, false)
    fun isUpdateNotificationEnabled() = !preferences.getBoolean(KIOSK_MODE_KEY, false)
    fun shouldBumpFavoritesToTop() = preferences.getBoolean(KIOSK_MODE_KEY, false)
    fun isSharingEnabled() = !preferences.getBoolean(KIOSK_MODE_KEY, false)
    fun isLinkingEnabled() = !preferences.getBoolean(KIOSK_MODE_KEY, false)


    /**
     * Playback is blocked only in kiosk mode while offline; in every other case it is allowed.
     */
    fun isVideoPlaybackEnabled(context: Context, forUrl: String): Boolean {
        if (preferences.getBoolean(KIOSK_MODE_KEY, false) && !isNetworkAvailable(context)) {

            // only return true if we can fine a cache for this url
            val bestUrl = CareerVideoCacheManager.replaceURLWithLocalFileIfExists(context, forUrl)
            // A changed URL means a local cached file was found for it, so playback can go ahead
            // offline.
            return forUrl != bestUrl
        }
        return true
    }

    private fun isNetworkAvailable(context: Context) : Boolean {
        val connectivityManager =  context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        var networkCapabilities: NetworkCapabilities? = null
        return try {
            if(connectivityManager != null) {
                val activeNetwork = connectivityManager.activeNetwork
                activeNetwork?.let {
                    networkCapabilities = connectivityManager.getNetworkCapabilities(it)
                }
                // Counts as online only when the active network reports the INTERNET capability;
                // any exception during the lookup gives false.
                networkCapabilities != null && networkCapabilities!!.hasCapability(
                    NetworkCapabilities.NET_CAPABILITY_INTERNET)
            } else {
                false
            }
        } catch (e : Exception) {
            false
        }
    }

    /**
     * Settings stay reachable outside kiosk mode, and inside kiosk mode until the access window
     * since boot has passed.
     */
    fun isSettingsEnabled(): Boolean {
        val settingsLocked = isKioskModeActive() and isSettingsAccessTimeoutExpired()
        return !settingsLocked
    }

    fun howMuchLongerUntilKioskResets(): Long {
        if (preferences.getBoolean(KIOSK_MODE_KEY, false)) {
            val secondsSinceLastInteraction =
                (System.currentTimeMillis() - lastInteractionTime) / millisPerSecond
            // Example: with a stored timeout of "60" and the last interaction 15 s ago, this
            // returns 45; it goes negative once the timeout has passed.
            return (preferences.getString(TIMEOUT_KEY, initialTimeOut)?.toLong() ?: 60L) -
                    secondsSinceLastInteraction
        }
        // Outside kiosk mode, callers get the largest possible remaining time, so no reset falls
        // due.
        return Long.MAX_VALUE
    }

    fun isSettingsAccessTimeoutExpired() : Boolean {
        val timeoutDurationString = settingsAccessTimeout()
        // A missing value, or one of 0 or less, means the window never expires.
        val timeoutDuration = timeoutDurationString?.toLong() ?: 0
        if (timeoutDuration > 0) {
            val bootTimeStamp = lastBootTimeStamp()
            // Example: a timeout of 600 and a boot 700 s ago give 700 > 600, so access has
            // expired; at exactly 600 s it has not.
            val secondsSinceBoot = (Date().time - bootTimeStamp) / millisPerSecond
            if (secondsSinceBoot > timeoutDuration) {
                return(true)
            }
        }
        return(false)
    }

    /**
     * Kept only in memory, so a restart of the process loses the time and sets it back to unset.
     */
    fun logLastInteractionTime(timeOfInteraction: Long) {
        lastInteractionTime = timeOfInteraction
    }

    fun clearInteractionLog() {
        lastInteractionTime = Long.MIN_VALUE
    }

    interface KioskStateListener {
        fun onKioskStateChange()
    }
}
