/*
 * Shows a one-time explanation before asking for fine location access. On each resume it checks
 * three things: the permission is missing, a private preference says the explanation was never
 * shown, and no explanation fragment is attached. If all three hold, it records the flag and puts
 * LocationRequestFragment into the subclass's container. The continue button launches the system
 * permission request, whose answer, granted or not, removes the fragment, and a background tap
 * removes it without asking. The flag is written before the fragment is shown, so the explanation
 * appears at most once while the preference is kept.
 */
package com.obriza.app.careernavigator.vip

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import com.obriza.app.careernavigator.databinding.VipViewLocationRequestBinding

/**
 * Base of the VIP screens that use the visitor's location (nearby exhibits). While location access
 * is not granted and the explanation has not been shown yet, the explanation is shown in
 * [fragmentContainer]; its button asks for the permission and closes it.
 */
abstract class VipLocationPermissionRequestActivity : VipScanMenuActivity() {

    /** Where the explanation is shown. */
    abstract val fragmentContainer: FragmentContainerView

    /**
     * Registered when the activity is constructed, because the activity result API needs
     * registration before the activity is started. The callback ignores the answer and only closes
     * the explanation.
     */
    private val permissionRequest =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { closeLocationRequest() }

    override fun onResume() {
        super.onResume()
        val granted = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED
        val preferences = getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
        if (!granted && !preferences.getBoolean(KEY_SHOWN, false) &&
            supportFragmentManager.findFragmentByTag(TAG) == null) {
            preferences.edit().putBoolean(KEY_SHOWN, true).apply()
            supportFragmentManager.beginTransaction()
                .replace(fragmentContainer.id, LocationRequestFragment(), TAG)
                .commit()
        }
    }

    fun requestLocationPermission() {
        permissionRequest.launch(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    fun closeLocationRequest() {
        // Does nothing when no explanation is attached, for example after a background tap has
        // already removed it.
        supportFragmentManager.findFragmentByTag(TAG)?.let {
            supportFragmentManager.beginTransaction().remove(it).commit()
        }
    }

    class LocationRequestFragment : Fragment() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
            val binding = VipViewLocationRequestBinding.inflate(inflater, container, false)
            binding.continueButton.setOnClickListener {
                (activity as? VipLocationPermissionRequestActivity)?.requestLocationPermission()
            }
            binding.background.setOnClickListener {
                (activity as? VipLocationPermissionRequestActivity)?.closeLocationRequest()
            }
            return binding.root
        }
    }

    companion object {
        private const val PREFERENCES = "vip location request"
        private const val KEY_SHOWN = "shown"
        private const val TAG = "vip_location_request"
    }
}
