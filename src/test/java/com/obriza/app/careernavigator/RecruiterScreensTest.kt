package com.obriza.app.careernavigator

import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import androidx.appcompat.widget.SearchView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.obriza.app.careernavigator.RecruiterLearnMoreAppStart.idle
import com.obriza.app.careernavigator.RecruiterLearnMoreAppStart.openNext
import com.obriza.app.careernavigator.RecruiterLearnMoreAppStart.selectTab
import com.obriza.app.careernavigator.RecruiterLearnMoreAppStart.startApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Jobs 8–10: the recruiter tab's map and search, and a station's screen (bundled stations). */
@RunWith(RobolectricTestRunner::class)
class RecruiterScreensTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun recruiterMap(main: MainActivity): GoogleMap {
        selectTab(main, R.id.bottomBarRecruiter)
        val fragment = main.supportFragmentManager.findFragmentById(R.id.recruiter_map) as FindRecruiterMapFragment
        var map: GoogleMap? = null
        (fragment.childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync { map = it }
        idle()
        return map!!
    }

    @Test
    fun theStationNearestTheDeviceIsSelectedAndItsMarkerShown() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        val locations = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        shadowOf(locations).simulateLocation(Location(LocationManager.NETWORK_PROVIDER).apply {
            latitude = 39.74; longitude = -104.99; time = System.currentTimeMillis()
        })
        val map = recruiterMap(startApp())
        // the station the update brought has its marker
        assertTrue(map.markers.any { it.title == "Boston, MA" })
        assertEquals("Denver, CO", map.shownInfoWindowMarker?.title)
        // framed around the device and the station, both in Denver
        assertEquals(39.74, map.cameraPosition.target.latitude, 0.02)
    }

    @Test
    fun zipAndCitySearchMoveToTheNearestStation() {
        val main = startApp()
        val map = recruiterMap(main)
        val search = main.findViewById<SearchView>(R.id.recruiter_search_field)
        search.setQuery("98101", true)
        idle()
        assertEquals("Seattle, WA", map.shownInfoWindowMarker?.title)
        assertEquals(47.6062, map.cameraPosition.target.latitude, 1e-4)
        search.setQuery("Austin", true)
        idle()
        assertEquals("Austin, TX", map.shownInfoWindowMarker?.title)
        assertEquals(-97.7431, map.cameraPosition.target.longitude, 1e-4)
    }

    @Test
    fun theStationScreenCallsAndGuidesToTheStation() {
        val main = startApp()
        val map = recruiterMap(main)
        main.findViewById<SearchView>(R.id.recruiter_search_field).setQuery("98101", true)
        idle()
        map.clickInfoWindow(map.shownInfoWindowMarker!!)
        val station = openNext(RecruitingStationActivity::class.java)

        val phone = station.findViewById<android.widget.TextView>(R.id.find_recruiter_phone)
        assertEquals("Call  (206) 555-0104", phone.text.toString())
        phone.performClick()
        val call = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, call.action)
        assertEquals("tel:2065550104", call.dataString)

        station.findViewById<android.view.View>(R.id.open_maps_button).performClick()
        val directions = shadowOf(app).nextStartedActivity.dataString!!
        assertTrue(directions, directions.startsWith("geo:47.6"))
        assertTrue(directions, directions.endsWith("+Seattle+WA"))
    }
}
