/*
 * Shows one recruiting station's address and phone number, rebuilt in onCreate from intent extras.
 * If all five text extras are missing, it shows a dialog that can't be dismissed, whose only
 * button calls openLinkToRecruiter(null). Otherwise KioskManager.isLinkingEnabled() picks the fill
 * mode. In linking mode the phone and maps controls can be tapped. In kiosk mode they show plain
 * text and their click handlers are removed. The kiosk listener is registered between onStart and
 * onStop and repeats the same choice when the kiosk state changes. Once layout is known, the
 * header is sized to half the scroll view's height.
 */
package com.obriza.app.careernavigator

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.view.ViewCompat
import com.obriza.app.careernavigator.core.Analytics
import com.obriza.app.careernavigator.core.recruiter.RecruiterStation
import com.obriza.app.careernavigator.core.utilities.Logger
import com.obriza.app.careernavigator.core.utilities.Tools
import com.obriza.app.careernavigator.databinding.ActivityRecruitingStationBinding
import com.obriza.app.careernavigator.databinding.ContentRecruitingStationBinding
import java.util.Locale

class RecruitingStationActivity : NavigationActivity() {

    private lateinit var binding: ContentRecruitingStationBinding
    private var dialog: AlertDialog? = null

    private lateinit var mCurrentStation: RecruiterStation
    override fun getActivityTitle(): String = getString(R.string.station_page_title)

    override fun onCreate(savedInstanceState: Bundle?) {
        // The content view is set before super.onCreate, so the base class's onCreate runs with
        // this layout already in place.
        val activityBinding = ActivityRecruitingStationBinding.inflate(layoutInflater)
        setContentView(activityBinding.root)
        binding = activityBinding.content

        super.onCreate(savedInstanceState)

        mCurrentStation = RecruiterStation()
        mCurrentStation.address = RecruiterStation.Address()
        mCurrentStation.address.street = intent.getStringExtra("station_street")
        mCurrentStation.address.city = intent.getStringExtra("station_city")
        mCurrentStation.address.state = intent.getStringExtra("station_state")
        mCurrentStation.address.zip = intent.getStringExtra("station_zip")
        mCurrentStation.phone = intent.getStringExtra("station_phone")

        mCurrentStation.location = RecruiterStation.Location()
        // A missing coordinate becomes 0.0, and that value still goes into the maps geo URI.
        mCurrentStation.location.latitude = intent.getDoubleExtra("latitude", 0.0)
        mCurrentStation.location.longitude = intent.getDoubleExtra("longitude", 0.0)

        // Only the five string extras decide this branch. Coordinates of 0.0 alone do not send the
        // screen to the dialog.
        if (mCurrentStation.address.street == null && mCurrentStation.address.city == null &&
            mCurrentStation.address.state == null && mCurrentStation.address.zip == null &&
            mCurrentStation.phone == null
        ) {
            if (dialog != null) {
                dialog!!.dismiss()
                dialog = null
            }

            val builder = AlertDialog.Builder(this)
            builder.setTitle(getString(R.string.recruiter_stations_updated_title))
            builder.setMessage(getString(R.string.recruiter_stations_updated_text))
            builder.setCancelable(false)
            // The dialog can't be cancelled, so this button is the only way out of it. The lambda
            // ignores its parameters.
            builder.setPositiveButton(getString(R.string.find_recruiter_page_title)) { dialog1: DialogInterface, which: Int ->
                openLinkToRecruiter(null)
            }
            dialog = builder.create()
            (dialog as AlertDialog).show()
        } else {
            // The same choice is repeated in listener whenever the kiosk state changes while the
            // screen is started.
            if (KioskManager.isLinkingEnabled()) {
                fillUIFields()
            } else {
                fillUIFieldsKiosk()
            }

            val root = activityBinding.root
            // The header height is half the scroll view height. For example, a 1200-pixel scroll
            // view gives a 600-pixel header.
            if (ViewCompat.isLaidOut(root) && !root.isLayoutRequested) {
                // View has already been laid out.
                val params = binding.header.layoutParams
                params.height = activityBinding.scrollView.height / 2
                binding.header.layoutParams = params
            } else {
                // View has not yet been laid out, so add a listener.
                root.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int,
                        oldRight: Int, oldBottom: Int
                    ) {
                        // The listener removes itself first, so it runs once. Later layout passes,
                        // including the one its own layoutParams change triggers, do not resize
                        // the header again.
                        view.removeOnLayoutChangeListener(this)

                        val params = binding.header.layoutParams
                        params.height = activityBinding.scrollView.height / 2
                        binding.header.layoutParams = params
                    }
                })
            }
            // The action bar is set up only in this branch, not when the dialog is shown.
            setupActionBar(activityBinding.appBarLayout.topAppBar, true)
        }
    }

    /**
     * The same object is passed to both add and remove, so onStop unregisters exactly what onStart
     * registered.
     */
    var listener: KioskManager.KioskStateListener = object : KioskManager.KioskStateListener {
        override fun onKioskStateChange() {
            if (KioskManager.isLinkingEnabled()) {
                fillUIFields()
            } else {
                fillUIFieldsKiosk()
            }
        }
    }

    override fun onStart() {
        super.onStart()

        KioskManager.addKioskStateListener(listener)
    }

    override fun onStop() {
        super.onStop()

        KioskManager.removeKioskStateListener(listener)
    }

    override fun onResume() {
        super.onResume()

        Analytics.getInstance().logView(this, Analytics.Page.recruitingStation)
    }


    fun fillUIFields() {
        val delims = charArrayOf(' ', '\n')
        // The address is lowercased in the default locale, then passed to Tools.capitalize with
        // space and newline as delimiters.
        binding.findRecruiterAddress.setText(
            Tools.capitalize(
                (mCurrentStation.address!!.getAddress( )).lowercase(
                    Locale.getDefault()
                ), delims
            )
        )
        mCurrentStation.phone?.let { phone ->
        if (phone.length >= 10) {
            val phoneString = String.format(
                "Call  (%s) %s-%s",
                phone.substring(0, 3),
                phone.substring(3, 6),
                phone.substring(6)
            )
            binding.findRecruiterPhone.text = phoneString
            binding.findRecruiterPhoneText.text= phoneString
        }
        }
        // A null city or state is formatted as the text "null".
        binding.findRecruiterSelectedLocation.text = String.format(
            "%s, %s", mCurrentStation.address.city,
            mCurrentStation.address.state
        )
        binding.findRecruiterSelectedLocation.visibility = View.VISIBLE
        binding.findRecruiterAddressHeader.visibility = View.VISIBLE
        binding.findRecruiterAddress.visibility = View.VISIBLE
        binding.findRecruiterPhoneHeader.visibility = View.VISIBLE
        binding.findRecruiterPhone.visibility = View.VISIBLE
        // Linking mode shows the tappable phone view and hides the plain text one. Kiosk mode does
        // the reverse.
        binding.findRecruiterPhoneText.visibility = View.GONE
        binding.openMapsButton.visibility = View.VISIBLE

        binding.findRecruiterPhone.setOnClickListener { view: View -> this.openPhoneWithNumber(view) }

        binding.openMapsButton.setOnClickListener { view: View -> this.openMapsToAddress(view) }
    }

    fun fillUIFieldsKiosk() {
        val delims = charArrayOf(' ', '\n')
        binding.findRecruiterAddress.setText(
            Tools.capitalize(
                (mCurrentStation.address.getAddress( ))!!.lowercase(
                    Locale.getDefault()
                ), delims
            )
        )

        val phone = mCurrentStation.phone
        if (phone != null && phone.length >= 10) {
            // The formatting matches linking mode but without the "Call" prefix. For example,
            // "1234567890" becomes "(123) 456-7890".
            val phoneString = String.format(
                "(%s) %s-%s",
                phone.substring(0, 3),
                phone.substring(3, 6),
                phone.substring(6)
            )
            binding.findRecruiterPhoneText.text = phoneString
            binding.findRecruiterPhone.text = phoneString
        }
        binding.findRecruiterSelectedLocation.text = String.format(
            "%s, %s", mCurrentStation.address.city,
            mCurrentStation.address.state
        )
        binding.findRecruiterSelectedLocation.visibility = View.VISIBLE
        binding.findRecruiterAddressHeader.visibility = View.VISIBLE
        binding.findRecruiterAddress.visibility = View.VISIBLE
        binding.findRecruiterPhoneHeader.visibility = View.VISIBLE
        binding.findRecruiterPhoneText.visibility = View.VISIBLE
        binding.findRecruiterPhone.visibility = View.GONE
        binding.openMapsButton.visibility = View.GONE

        // Handlers are cleared so that switching to kiosk mode leaves no live taps on the hidden
        // views.
        binding.findRecruiterPhone.setOnClickListener(null)
        binding.openMapsButton.setOnClickListener(null)
    }

    private fun openMapsToAddress(view: View) {

        // Linking is checked again at tap time, so a tap after the state has changed does nothing.
        if (KioskManager.isLinkingEnabled()) {
            Logger.logDebug(
                "Cnav",
                ("open maps to address: " + mCurrentStation.address.street + "+" + mCurrentStation.address.city + "+" + mCurrentStation.address.state + "+" + mCurrentStation.address.zip)
            )
            val myIntent = Intent(Intent.ACTION_VIEW)
            // The query joins street, city and state with "+". The zip appears in the debug log
            // but not in the URI. For example, latitude 38.5 and longitude -77.1 give
            // "geo:38.5,-77.1?q=...".
            myIntent.data = Uri.parse(
                "geo:" + mCurrentStation.location!!.latitude + "," + mCurrentStation.location!!.longitude + "?q=" +
                        mCurrentStation.address.street + "+" + mCurrentStation.address.city + "+" + mCurrentStation.address.state
            )
            Analytics.getInstance().logCustom(
                Analytics.Custom.getDirections,
                mCurrentStation.address.city + ", " + mCurrentStation.address.state
            )

            // startActivity throws when no installed app handles the intent, and the user gets a
            // short toast instead.
            try {
                startActivity(myIntent)
            } catch (e: Exception) {
                Toast.makeText(
                    this, getString(R.string.maps_not_available),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    private fun openPhoneWithNumber(view: View) {
        if (mCurrentStation.phone != null && KioskManager.isLinkingEnabled()) {
            Logger.logDebug("Cnav", ("open phone to number: " + mCurrentStation.phone))
            // ACTION_DIAL opens the dialer with the number filled in. It does not place the call.
            val myIntent = Intent(Intent.ACTION_DIAL)
            myIntent.data = Uri.parse("tel:" + mCurrentStation.phone)
            val phone = mCurrentStation.phone!!
            Analytics.getInstance().logCustom(
                Analytics.Custom.call, if (phone.length >= 6) "(" + phone.substring(0, 3)
                        + ") " + phone.substring(3, 6) + "-" + phone.substring(6) else phone
            )
            try {
                startActivity(myIntent)
            } catch (e: Exception) {
                Toast.makeText(this, getString(R.string.tel_not_available), Toast.LENGTH_SHORT)
                    .show()
            }
        }
    }
}
