/*
 * Hosts a model viewer that swaps an AR fragment and a non-AR fragment in one content container,
 * driven by the view model's AR-mode LiveData. Tab taps only write the mode back through
 * setIsViewingAR, and the observer then replaces the fragment and re-selects the matching tab, so
 * the LiveData stays the single source of the mode. maybeEnableArButton shows the tab strip only
 * when ARCore reports support and the default rendering backend is in use, and it polls again
 * while availability is transient.
 */
package com.example.arcweld

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.google.android.filament.Engine
import com.google.android.material.tabs.TabLayout
import com.google.ar.core.ArCoreApk
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

open class ArcWeldViewerActivity : AppCompatActivity() {

    private lateinit var tabLayout: TabLayout
    private lateinit var tabBackground: ConstraintLayout

    val modelDataViewModel by viewModels<ModelDataViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_arc_weld_viewer)

        tabLayout = findViewById(R.id.tab_layout)
        tabBackground = findViewById(R.id.tab_holder)
        // Must run after both lateinit views are assigned, because it reads tabLayout and
        // tabBackground.
        maybeEnableArButton()

        // Keep screen on
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)


        // Listen for AR/non-AR mode changes
        modelDataViewModel.isViewingAR().observe(this) { aBoolean ->

            if (aBoolean) {
                supportFragmentManager.beginTransaction()
                    .replace(R.id.content_view, VipArFragment()).commit()

            } else {
                supportFragmentManager.beginTransaction()
                    .replace(R.id.content_view, VipViewerFragment()).commit()
            }
            // Listeners are removed before the programmatic selectTab, so that selection cannot
            // call setIsViewingAR and loop back into this observer; this also drops any other tab
            // listener.
            tabLayout.clearOnTabSelectedListeners()
            // Tab 0 means non-AR and tab 1 means AR, matching the positions handled in
            // onTabSelected below.
            tabLayout.selectTab(tabLayout.getTabAt (if (aBoolean) 1 else 0))
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    when (tab?.position) {
                        0 -> modelDataViewModel.setIsViewingAR(false)
                        1 -> modelDataViewModel.setIsViewingAR(true)
                    }
                }
                override fun onTabUnselected(p0: TabLayout.Tab?) {}
                override fun onTabReselected(p0: TabLayout.Tab?) {}
            })
        }

        // The flag lives in the ViewModel, so the forced non-AR reset happens once per ViewModel
        // lifetime, and a recreated activity keeps the current mode.
        if (modelDataViewModel.isFirstLaunch) {
            modelDataViewModel.setIsViewingAR(false)
            modelDataViewModel.isFirstLaunch = false
        }
    }

    // Checks ARCore availability, retrying while the result is transient. If AR is not supported,
    // the AR/non-AR tabs are hidden.
    open fun maybeEnableArButton() {
        val availability = ArCoreApk.getInstance().checkAvailability(this)
        // A transient result schedules another check after WAIT_MILLIS (200 ms). A transient
        // result is not isSupported, so the branch below still runs and hides the tabs until a
        // later check succeeds.
        if (availability.isTransient) {
            lifecycleScope.launch {
                delay(WAIT_MILLIS)
                // The coroutine belongs to lifecycleScope, so it is cancelled with the activity
                // and no retry touches destroyed views.
                if (isActive) {
                    maybeEnableArButton()
                }
            }
        }
        // On the hardware where getBackend returns VULKAN, the AR tabs stay hidden even if ARCore
        // is supported.
        if (availability.isSupported && getBackend() == Engine.Backend.DEFAULT) {
            tabLayout.visibility = View.VISIBLE
            tabLayout.isEnabled = true
            tabBackground.visibility = View.VISIBLE
        } else { // Unsupported or unknown.
            tabLayout.visibility = View.GONE
            tabLayout.isEnabled = false
            tabBackground.visibility = View.GONE
        }
    }

    companion object {
        private const val WAIT_MILLIS = 200L

        /**
         * Companion-level, so it can be called without an activity instance; it returns VULKAN
         * only for the two listed Build.HARDWARE values and DEFAULT otherwise.
         */
        fun getBackend() : Engine.Backend {
            // need this for mediatek devices
            return if (Build.HARDWARE == "mt6765" || Build.HARDWARE == "mt6762") {
                Engine.Backend.VULKAN
            } else {
                Engine.Backend.DEFAULT
            }
        }
    }
}
