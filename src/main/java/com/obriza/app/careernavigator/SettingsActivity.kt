/*
 * Shows the app's settings screen: the activity hosts one preference fragment, which attaches
 * summaries and listeners to preferences loaded from XML. Turning on career video caching enables
 * it in KioskManager, queues a unique background update, and starts a main-thread poll that
 * rewrites the switch summary with download progress every second. Turning it off asks for
 * confirmation first. While the fragment is started, a second handler re-runs setupKioskLinks
 * every 100 ms, so the external links category appears only when the device is in locked task
 * mode. onStop removes the callbacks of both handlers, which ends both loops.
 */
package com.obriza.app.careernavigator

import android.app.Activity
import android.app.ActivityManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.preference.DropDownPreference
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.SwitchPreferenceCompat
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.obriza.app.careernavigator.core.Analytics
import com.obriza.app.careernavigator.core.network.CareersUpdateWorker
import java.util.Locale

class SettingsActivity : NavigationActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.settings_activity)
        // Only on first creation. After recreation the fragment manager restores the existing
        // fragment, and replacing it again would build a second one.
        if (savedInstanceState == null) {
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.settings, SettingsFragment())
                .commit()
        }
        setupActionBar(findViewById<Toolbar>(R.id.topAppBar), true)
    }

    override fun getActivityTitle(): String = getString(R.string.brochure_settings_button)

    class SettingsFragment : PreferenceFragmentCompat() {
        // Drives the 100 ms re-check loop in setupKioskLinks; its callbacks are cleared in onStop.
        private val lockTaskHandler = Handler(Looper.getMainLooper())

        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            setPreferencesFromResource(R.xml.settings_preferences, rootKey)
            // The summary shows the selected entry, lowercased in the default locale, inside
            // settings_timeout_summary.
            findPreference<DropDownPreference>(getString(R.string.setting_timeout_key))?.apply {
                summaryProvider = Preference.SummaryProvider<DropDownPreference> { preference ->
                    getString(
                        R.string.settings_timeout_summary,
                        preference.entry.toString().lowercase(Locale.getDefault())
                    )
                }
            }

            findPreference<Preference>(getString(R.string.google_privacy))?.apply {
                setOnPreferenceClickListener {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://policies.google.com/privacy")))
                    true
                }
            }

            findPreference<Preference>(getString(R.string.ar_core))?.apply {
                setOnPreferenceClickListener {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=com.google.ar.core")
                        )
                    )
                    true
                }
            }

            findPreference<DropDownPreference>(getString(R.string.settings_access_timeout_key))?.apply {
                summaryProvider = Preference.SummaryProvider<DropDownPreference> { preference ->
                    val text = preference.entry
                    // The first entry of the array counts as the never option, so choosing it, or
                    // having no entry, shows the never summary; any other entry is formatted into
                    // settings_access_time_out_values.
                    val firstOptionText =
                        resources.getStringArray(R.array.settings_access_timeout_entries)[0]
                    if (text != null && text != firstOptionText) {
                        getString(R.string.settings_access_time_out_values, text)
                    } else {
                        getString(R.string.settings_access_time_out_value_never)
                    }
                }
            }

            findPreference<SwitchPreferenceCompat>(getString(R.string.settings_kiosk_mode_key))?.apply {
                // A non-Boolean value is treated as false, and returning true lets the switch
                // store the new state.
                setOnPreferenceChangeListener { _, newValue ->
                    KioskManager.setKioskModeActive(newValue as? Boolean ?: false)
                    true
                }
            }

            findPreference<SwitchPreferenceCompat>(getString(R.string.settings_cache_career_videos_key))?.apply {
                // The preference click runs after the switch's own toggle and change listener, so
                // isChecked here is already the new state.
                setOnPreferenceClickListener { switchPreference ->
                    val value = (switchPreference as SwitchPreferenceCompat).isChecked
                    if (value) {
                        // With KEEP, this request is ignored when work named update careers data
                        // is already pending or running, so repeated taps do not queue duplicates.
                        val updateWorkRequest = OneTimeWorkRequest.Builder(CareersUpdateWorker::class.java).build()
                        WorkManager.getInstance(requireContext())
                            .enqueueUniqueWork(
                                "update careers data",
                                ExistingWorkPolicy.KEEP,
                                updateWorkRequest
                            )
                    } else {
                        // Turning off is provisional: the switch is already unchecked, but caching
                        // is disabled only when the delete button confirms.
                        val builder = AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme)

                        with(builder) {
                            setTitle(R.string.download_career_videos_off_confirmation_title)
                            setMessage(R.string.download_career_videos_off_confirmation_message)
                            setPositiveButton(R.string.dialog_delete_button_text) { _, _ ->
                                this@SettingsFragment.context?.let { KioskManager.enableCareerVideoCaching(it, false) }
                                // Stops the progress poll, whose runnable otherwise reposts itself
                                // every second.
                                downloadUpdateHandler.removeCallbacks(careerVideoDownloadChecker)
                                findPreference<SwitchPreferenceCompat>(getString(R.string.settings_cache_career_videos_key))?.apply {
                                    summary = getString(R.string.settings_cache_career_videos_summary_off)
                                }
                            }
                            // Cancelling or dismissing the dialog sets the switch back on. Setting
                            // isChecked directly does not call the change listener, so caching is
                            // not re-enabled and polling is not restarted.
                            setNegativeButton(android.R.string.cancel) { _, _ -> switchPreference.isChecked = true }
                            setOnCancelListener { switchPreference.isChecked = true }

                            val alertDialog: AlertDialog = create()
                            alertDialog.show()
                        }
                    }
                    true
                }
            }

            findPreference<SwitchPreferenceCompat>(getString(R.string.settings_cache_career_videos_key))?.apply {
                setOnPreferenceChangeListener { _, newValue ->
                    val value = newValue as? Boolean
                    // Only the switch turning on is handled here; turning off is left to the click
                    // listener's confirmation dialog.
                    if (value != null && value == true) {
                        this@SettingsFragment.context?.let { KioskManager.enableCareerVideoCaching(it, value) }
                        if (value == true) {
                            downloadUpdateHandler.post(careerVideoDownloadChecker)
                        }
                    }
                    true
                }
            }
        }

        var downloadingVideos = false
        private val downloadCheckDelay = 1000L

        private val downloadUpdateHandler = Handler(Looper.getMainLooper())
        // Reads the downloaded and total counts, so 3 and 10 give Downloaded 3 of 10 videos, then
        // reposts itself. It keeps running until removeCallbacks in onStop or the off
        // confirmation, even after the counts match.
        private val careerVideoDownloadChecker = Runnable {
            val downloadedVideos = CareerVideoCacheManager.countOfDownloadedVideos()
            val totalVideos = CareerVideoCacheManager.countOfAllVideos()
            findPreference<SwitchPreferenceCompat>(getString(R.string.settings_cache_career_videos_key))?.apply {
                summary =
                    "Downloaded $downloadedVideos of $totalVideos videos"
            }
            scheduleNextCheck()
        }

        override fun onStart() {
            super.onStart()
            // Rechecks the cache on each start, then polls only while downloads are incomplete: 10
            // of 10 shows the summary once, while 3 of 10 starts the one-second loop.
            if (KioskManager.isCachingAllCareerVideos()) {
                CareerVideoCacheManager.recheckVideoCache(requireContext(), true)
                val downloadedVideos = CareerVideoCacheManager.countOfDownloadedVideos()
                val totalVideos = CareerVideoCacheManager.countOfAllVideos()
                findPreference<SwitchPreferenceCompat>(getString(R.string.settings_cache_career_videos_key))?.apply {
                    summary =
                        "Downloaded $downloadedVideos of $totalVideos videos"
                }
                if (downloadedVideos != totalVideos) {
                    downloadUpdateHandler.post(careerVideoDownloadChecker)
                }
            }
            setupKioskLinks()
        }

        override fun onStop() {
            super.onStop()
            // Both loops repost themselves, so they must be cancelled here to stop work while the
            // screen is not visible; removeCallbacksAndMessages(null) clears every pending
            // re-check.
            downloadUpdateHandler.removeCallbacks(careerVideoDownloadChecker)
            lockTaskHandler.removeCallbacksAndMessages(null)
        }

        private fun scheduleNextCheck() {
            downloadUpdateHandler.postDelayed(careerVideoDownloadChecker, downloadCheckDelay)
        }

        // Each run re-reads the lock state, so entering or leaving locked task mode shows up
        // within about 100 ms. The listeners are set again on every pass, replacing the previous
        // ones.
        private fun setupKioskLinks() {
            // Keep re-checking the lock task state while the fragment is started
            lockTaskHandler.postDelayed({ setupKioskLinks() }, 100)
            val openSettings = findPreference<Preference>(getString(R.string.open_settings))
            val openBrowser = findPreference<Preference>(getString(R.string.open_chrome))
            val openStore = findPreference<Preference>(getString(R.string.open_store))
            val category =
                findPreference<PreferenceCategory>(getString(R.string.settings_external_links))
            // Only the fully locked state shows the links, because isLockedTask does not count a
            // pinned screen.
            if (requireActivity().isLockedTask()) {
                category?.isVisible = true
                openSettings?.apply {
                    setOnPreferenceClickListener {
                        val intent = Intent(Settings.ACTION_SETTINGS)
                        try {
                            startActivity(intent)
                        } catch (e: Exception) {
                            Analytics.getInstance().logError(e)
                        }
                        true
                    }
                }

                openStore?.apply {
                    setOnPreferenceClickListener {
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = Uri.parse("https://play.google.com/store/apps/details?id=com.obriza.app.careernavigator")
                        // Restricts the intent to the store app's package; if the intent cannot
                        // start, the exception is logged.
                        intent.setPackage("com.android.vending")
                        try {
                            startActivity(intent)
                        } catch (e: Exception) {
                            Analytics.getInstance().logError(e)
                        }
                        true
                    }
                }

                openBrowser?.apply {
                    setOnPreferenceClickListener {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("http://google.com"))
                            .apply {
                                // NEW_TASK starts the browser in its own task.
                                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                setPackage("com.android.chrome")
                            }
                        try {
                            startActivity(intent)
                        } catch (ex: ActivityNotFoundException) {
                            // If the browser package is not installed, clearing the package lets
                            // any app that handles the web intent open it.
                            intent.setPackage(null)
                            startActivity(intent)
                        }
                        true
                    }
                }
            } else {
                category?.isVisible = false
            }
        }
    }

    companion object {
        @JvmStatic
        fun Activity.isLockedTask(): Boolean {
            val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            return activityManager.lockTaskModeState == ActivityManager.LOCK_TASK_MODE_LOCKED
        }
    }
}
