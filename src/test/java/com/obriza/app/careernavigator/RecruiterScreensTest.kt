/*
 * Exercises the recruiter tab's map, its search field and a station's own screen. recruiterMap
 * selects the tab, waits for FindRecruiterMapFragment and takes the GoogleMap from its child
 * SupportMapFragment's async callback, polled with runUntil. shown waits until the marker with the
 * open info window has a given title. Tests then check the camera target and the intents the
 * station screen starts.
 */
package com.obriza.app.careernavigator

import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import androidx.appcompat.widget.SearchView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.Marker
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.obriza.app.careernavigator.AppStart.Companion.runUntil
import com.obriza.app.careernavigator.AppStart.Companion.startApp
import com.obriza.app.careernavigator.AppStart.Companion.startNext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The recruiter tab's map and search, and a station's screen (bundled stations). */
@RunWith(RobolectricTestRunner::class)
class RecruiterScreensTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun recruiterMap(main: MainActivity): GoogleMap {
        main.findViewById<BottomNavigationView>(R.id.bottomBar).selectedItemId = R.id.bottomBarRecruiter
        val fragment = runUntil { main.supportFragmentManager.findFragmentById(R.id.recruiter_map) as? FindRecruiterMapFragment }
        // Set by the callback, which runs only once the looper turns, so runUntil polls it.
        var map: GoogleMap? = null
        (fragment.childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync { map = it }
        return runUntil { map }
    }

    /** The marker whose info window the map shows, once it is the one titled [title]. */
    private fun shown(map: GoogleMap, title: String): Marker = runUntil { map.shownInfoWindowMarker?.takeIf { it.title == title } }

    @Test
    fun theStationNearestTheDeviceIsSelectedAndItsMarkerShown() {
        // Permission, an enabled network provider and a Denver location are all set before start,
        // so the app can read the device's position.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        val locations = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        shadowOf(locations).simulateLocation(Location(LocationManager.NETWORK_PROVIDER).apply {
            latitude = 39.74; longitude = -104.99; time = System.currentTimeMillis()
        })
        val map = recruiterMap(startApp())
        // the station the update brought has its marker
        runUntil { map.markers.firstOrNull { it.title == "Boston, MA" } }
        // The station nearest the simulated location gets its info window opened.
        shown(map, "Denver, CO")
        // framed around the device and the station, both in Denver
        assertEquals(39.74, map.cameraPosition.target.latitude, 0.02)
    }

    @Test
    fun afterAKioskResetTheRecruiterTabStillAsksForTheLocation() {
        val main = startApp()
        main.resetKiosk()
        // Lets the reset finish on the main looper before the tab is opened again.
        shadowOf(Looper.getMainLooper()).idle()
        recruiterMap(main)
        // The tab asks for coarse location again, just as on a first start.
        assertEquals(listOf(Manifest.permission.ACCESS_COARSE_LOCATION),
            shadowOf(main).lastRequestedPermission?.requestedPermissions?.toList())
    }

    @Test
    fun zipAndCitySearchMoveToTheNearestStation() {
        val main = startApp()
        val map = recruiterMap(main)
        val search = main.findViewById<SearchView>(R.id.recruiter_search_field)
        search.setQuery("98101", true)
        shown(map, "Seattle, WA")
        // A ZIP search moves the camera to Seattle's latitude, within 1e-4.
        assertEquals(47.6062, map.cameraPosition.target.latitude, 1e-4)
        search.setQuery("Austin", true)
        shown(map, "Austin, TX")
        // A city name search centers on Austin's longitude the same way.
        assertEquals(-97.7431, map.cameraPosition.target.longitude, 1e-4)
    }

    @Test
    fun theStationScreenCallsAndGuidesToTheStation() {
        val main = startApp()
        val map = recruiterMap(main)
        main.findViewById<SearchView>(R.id.recruiter_search_field).setQuery("98101", true)
        // Clicking the info window opens the station's screen, read from the application's shadow.
        map.clickInfoWindow(shown(map, "Seattle, WA"))
        val station = startNext(runUntil { shadowOf(app).nextStartedActivity })

        val phone = station.findViewById<android.widget.TextView>(R.id.find_recruiter_phone)
        runUntil { phone.text.toString().takeIf { it == "Call  (206) 555-0104" } }
        phone.performClick()
        val call = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, call.action)
        // The dial intent carries only the digits of the shown number.
        assertEquals("tel:2065550104", call.dataString)

        station.findViewById<android.view.View>(R.id.open_maps_button).performClick()
        val directions = shadowOf(app).nextStartedActivity.dataString!!
        assertTrue(directions, directions.startsWith("geo:47.6"))
        // The directions URI starts with the station's latitude and ends with the city and state
        // joined by plus signs.
        assertTrue(directions, directions.endsWith("+Seattle+WA"))
    }
}
