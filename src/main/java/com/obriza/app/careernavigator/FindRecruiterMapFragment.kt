/*
 * Shows recruiting stations as markers on a Google map and picks the station closest to a chosen
 * point. It then frames the camera on that station, or shows an error overlay when the station
 * list is empty. Station lists and searched or suggested locations arrive through LiveData on a
 * view model scoped to the host activity, and device location comes from the fused location client
 * after a runtime permission check. GPS fixes, searched or suggested locations and tapped markers
 * all pass through setSelectedLocation, which uses viewModel.locState as a priority: it recomputes
 * mClosestStation with isClosest and moves the camera. fillMap adds markers once the map is ready
 * and records each one in mMarkers, so a tap on an info window can open that station's detail
 * screen.
 */
package com.obriza.app.careernavigator

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted

import com.obriza.app.careernavigator.core.Analytics
import com.obriza.app.careernavigator.core.recruiter.RecruiterStation
import com.obriza.app.careernavigator.databinding.MapInfoWindowBinding
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMap.OnInfoWindowClickListener
import com.google.android.gms.maps.GoogleMap.OnMarkerClickListener
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The fragment is its own marker-click and info-window-click listener; handleMapCustomization
 * registers this instance for both on the map.
 */
class FindRecruiterMapFragment() : Fragment(), OnInfoWindowClickListener,
    OnMarkerClickListener {

    /**
     * Created in onViewCreated before the first accessLocation call; reading it earlier would
     * throw because it is lateinit.
     */
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    /**
     * Overlay shown only in the error state while linking is enabled; it is set in onCreateView
     * and every use is null-safe.
     */
    private var recruiterErrorLayout: View? = null


    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = inflater.inflate(R.layout.find_recruiter_map_container, container, false)
        setupMap()
        // The error layout
        recruiterErrorLayout = rootView.findViewById<View>(R.id.recruiter_error_layout)
        // Block the touching of the found recruiters
        recruiterErrorLayout?.setOnTouchListener(View.OnTouchListener { _: View?, _: MotionEvent? -> true })
        // Hide the error elements
        recruiterErrorLayout?.visibility = View.GONE
        // Setup the button
        val errorButton = rootView.findViewById<Button>(R.id.recruiter_error_button)
        // Taps do nothing while linking is disabled, and updateState also hides the whole overlay
        // in that case.
        errorButton.setOnClickListener { _: View? ->
            if (KioskManager.isLinkingEnabled()) {
                // Redirect to external website
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        "https://www.recruiting-office.example/locate-a-recruiter.html".toUri()
                    )
                )
            }
        }

        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Create a FusedLocationProviderClient to get location
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity())

        // Get location
        accessLocation()

        // Each new station list re-runs loadStations, which redraws markers and chooses the map
        // state, so an empty list brings up the error overlay.
        viewModel.stations.observe(viewLifecycleOwner) { stations ->
            loadStations(stations)
        }

        // Searched and suggested locations both use type 3, the highest type this class passes, so
        // they override a device fix of type 1.
        viewModel.searchedLocation.observe(viewLifecycleOwner) {
            setLocation(it)
         }

        viewModel.selectedLocationFromSuggestions.observe(viewLifecycleOwner) {
            setLocation(it)
        }
    }

    /**
     * A null location is ignored, leaving the current selection and locState unchanged.
     */
    private fun setLocation(location: RecruiterStation.Location?) {
        location?.let {
            val latLng = LatLng(location.latitude, location.longitude)
            setSelectedLocation(latLng, 3)
        }
    }

    /**
     * Restores selectedLocation from locState before drawing: type 1 with a stored fix reuses
     * gpsLoc, type 0 resets to CENTER, and any other value keeps the point already chosen by a
     * search or marker tap.
     */
    private fun loadStations(stations: List<RecruiterStation>) {
        // Load selection
        if (viewModel.locState == 1 && gpsLoc != null) {
            // gpsLoc is a mutable property, so the elvis fallback is needed even after the null
            // check.
            selectedLocation = gpsLoc ?: CENTER
        } else if (viewModel.locState == 0) {
            selectedLocation = CENTER
        }

        // Load
        fillMap(stations)
        if (!stations.isEmpty()) updateState(MapState.normal)
        else updateState(MapState.error)
    }

    /**
     * Public entry point for starting the permission flow from outside this fragment.
     */
    fun promptForLocationPermission(){
            requestLocationPermission()
    }

    private fun requestLocationPermission() {
        val activity: Activity? = activity
        if (activity == null) return
        val context: Context = activity
        // When permission is already granted, this skips the prompt and reads the location
        // directly.
        if (ContextCompat.checkSelfPermission(context, ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    activity,
                    ACCESS_COARSE_LOCATION
                )
            ) {
                // The Continue button and a cancel both lead to the system permission request, so
                // dismissing the explanation still shows the prompt.
                AlertDialog.Builder(context).setTitle("Location Permissions")
                    .setMessage("On the next page you will be prompted to share your location. We will use that information to help you find your closest recruiting station.")
                    .setPositiveButton(
                        "Continue"
                    ) { _, _ ->
                        run { requestPermissions(arrayOf(ACCESS_COARSE_LOCATION), LOCATION_PERMISSION_KEY)
                        }
                    }
                    .setOnCancelListener { _ ->
                        run { requestPermissions(arrayOf(ACCESS_COARSE_LOCATION), LOCATION_PERMISSION_KEY) }
                    }
                    .create().show()
            } else {
                requestPermissions(arrayOf(ACCESS_COARSE_LOCATION), LOCATION_PERMISSION_KEY)
            }
        } else {
            // Permission is already held, so the location can be requested straight away.
            accessLocation()
        }
    }

    @Deprecated("Deprecated in Java")
    @Suppress("MissingSuperCall")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Only the first result is checked because a single permission is requested under this
        // code; a denial or an empty result leaves no device location.
        if (requestCode == LOCATION_PERMISSION_KEY && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            //We have permission, accesses users location
            accessLocation()
        }
    }

    private fun accessLocation() {
        try {
            // Low-power priority is enough to find the nearest recruiting office. A null result,
            // for example when no fix is available, is ignored. A SecurityException thrown when
            // permission is missing is caught and ignored.
            val locationResult = fusedLocationClient.getCurrentLocation(
                Priority.PRIORITY_LOW_POWER,
                null
            )
            locationResult
                .addOnSuccessListener { location: Location? ->
                    if (location == null) return@addOnSuccessListener
                    // The fix is kept in gpsLoc so that loadStations can reuse it when a station
                    // list arrives later.
                    gpsLoc = LatLng(location.latitude, location.longitude)
                    gpsLoc?.let {
                        // Type 1 is passed, so a fix arriving after a search or a marker tap (type
                        // 3) is rejected by setSelectedLocation.
                        setSelectedLocation(it, 1)
                    }
                }
        } catch (_: SecurityException) {
        }
    }

    /**
     * Drives only the visibility of the error overlay in updateState.
     */
    enum class MapState {
        error,
        normal
    }

    /**
     * Remembered so that the kiosk listener can re-apply the current state when the kiosk settings
     * change.
     */
    private var mapState: MapState = MapState.normal

    /**
     * Station nearest to selectedLocation, read by fillMap to open its info window and by both
     * camera methods; null until a scan finds one.
     */
    var mClosestStation: RecruiterStation? = null
    /**
     * This does nothing while locState is 0. Otherwise it keeps the current closest station unless
     * another one is strictly nearer, so on equal distances the station found first wins. When
     * nothing is held yet, the first station is taken.
     */
    fun selectNearestStation(stations: List<RecruiterStation>) {
        if(viewModel.locState == 0){
            return
        }

        for(station : RecruiterStation in stations) {
            val loc = LatLng(
                station.location.latitude,
                station.location.longitude
            )
            if (isClosest(loc)) {
                // Keep the closest station so far
                mClosestStation = station
            }
        }
    }

    /**
     * Re-runs updateState with the stored state so that the overlay follows the current linking
     * setting.
     */
    var listener: KioskManager.KioskStateListener = object : KioskManager.KioskStateListener {
        override fun onKioskStateChange() {
            updateState(mapState)
        }
    }

    /**
     * The error overlay appears only when both conditions hold, the state is error and linking is
     * enabled; every other combination hides it.
     */
    private fun updateState(newState: MapState) {
        mapState = newState
        if(newState == MapState.error) {
            // Check state
            if (!KioskManager.isLinkingEnabled()) {
                // Hide the choose recruiter button
                recruiterErrorLayout?.visibility = View.GONE
            } else {
                // Show the choose recruiter button
                recruiterErrorLayout?.visibility = View.VISIBLE
            }
        } else {
            recruiterErrorLayout?.visibility = View.GONE
        }
    }

    /**
     * Registration is paired with removal in onStop, so kiosk changes are only handled while the
     * fragment is started.
     */
    override fun onStart() {
        super.onStart()
        KioskManager.addKioskStateListener(listener)
    }

    override fun onStop() {
        super.onStop()
        KioskManager.removeKioskStateListener(listener)
    }

    /**
     * Example: with locState at 3 after a search, a GPS fix of type 1 fails the priority check and
     * is dropped; a later search of type 3 passes, because equal types are accepted.
     */
    private fun setSelectedLocation(newLoc: LatLng, location_type: Int) {

        // Calls made while the fragment is not resumed are dropped entirely, including their
        // locState update.
        if (!isResumed) return

        if (location_type < viewModel.locState) return

        viewModel.locState = location_type

        selectedLocation = newLoc

        // The nearest station is recomputed only when a station list has already been loaded.
        viewModel.stations.value?.let {
            selectNearestStation(it)
        }

        // A device fix frames both the fix and the nearest station, while types 3 and above zoom
        // onto the nearest station itself.
        if (viewModel.locState == 1) {

            val fm = childFragmentManager
            (fm.findFragmentById(R.id.map)
                    as SupportMapFragment?)?.getMapAsync { googleMap ->
            moveMapToNearestStation(googleMap)
        }
        } else {
            moveMapToSelectedStation()
        }
    }

    /**
     * The map loads asynchronously; styling and listeners are attached once it is ready.
     */
    private fun setupMap() {
        val fm = childFragmentManager
        (fm.findFragmentById(R.id.map)
            as SupportMapFragment?).apply {
                this?.getMapAsync { googleMap ->
                    handleMapCustomization(googleMap)
                }
            }
    }

    private fun handleMapCustomization(googleMap: GoogleMap?) {
        val settings = googleMap?.uiSettings
        settings?.isZoomGesturesEnabled = true
        settings?.isCompassEnabled = true
        settings?.isScrollGesturesEnabled = true
        settings?.isZoomControlsEnabled = false
        settings?.isRotateGesturesEnabled = true
        settings?.isTiltGesturesEnabled = true
        settings?.isMapToolbarEnabled = false
        settings?.isMyLocationButtonEnabled = false
        googleMap?.setOnInfoWindowClickListener(this)
        // Tapping the map or starting any camera move dismisses the soft keyboard left open by the
        // search field.
        googleMap?.setOnMapClickListener {

            activity?.let {
                SearchFragment.hideKeyboard(it)
            }
        }
        googleMap?.setOnCameraMoveStartedListener{

            activity?.let {
                SearchFragment.hideKeyboard(it)
            }
        }
        // Returning a view from getInfoWindow replaces the whole default window, so
        // getInfoContents is not used; with no context the adapter returns null and the map's
        // default window is used.
        googleMap?.setInfoWindowAdapter(object : GoogleMap.InfoWindowAdapter {
            override fun getInfoWindow(marker: Marker): View? {
                val context = context ?: return null
                val binding: MapInfoWindowBinding = MapInfoWindowBinding.inflate(
                    LayoutInflater.from(context), null, false
                )
                binding.title.text = marker.title
                binding.snippit.text = marker.snippet
                return binding.root
            }

            override fun getInfoContents(marker: Marker): View? {
                return null
            }
        })

        // Styling comes from a raw JSON resource and is only applied while a context is attached.
        googleMap?.setOnMarkerClickListener(this)
        // Customise the styling of the base map using a JSON object defined
        // in a raw resource file.
        context?.let {context ->
            googleMap?.setMapStyle(
                MapStyleOptions.loadRawResourceStyle(context, R.raw.map_theme)
            )
        }
    }

    /**
     * Animates to zoom level 11 on the nearest station and opens its info window; it does nothing
     * when no station has been chosen.
     */
    private fun moveMapToSelectedStation() {
        val fm = childFragmentManager
        val supportMapFragment =
            fm.findFragmentById(R.id.map) as SupportMapFragment? ?: return
        supportMapFragment.getMapAsync { googleMap ->
            val dist = mClosestStation ?: return@getMapAsync
            val pos = LatLng(
                dist.location.latitude,
                dist.location.longitude
            )
            val cam = CameraUpdateFactory.newLatLngZoom(pos, 11f)
            googleMap.animateCamera(cam)
            dist.marker?.showInfoWindow()
        }
    }

    /**
     * Origin for every distance comparison in isClosest; it falls back to CENTER until a device
     * fix, a search or a tap replaces it.
     */
    private var selectedLocation: LatLng = CENTER
    /**
     * Last device fix, or null when none has arrived.
     */
    private var gpsLoc: LatLng? = null

    /**
     * Without a nearest station, the camera shows CENTER at zoom 2.5. Otherwise the bounds use the
     * smaller and larger coordinate of each pair, so selected (40, -100) and station (41, -99)
     * give southwest (40, -100) and northeast (41, -99).
     */
    internal fun moveMapToNearestStation(googleMap: GoogleMap) {
        val dist = mClosestStation
        val cam: CameraUpdate
        if (dist == null) {
            cam = CameraUpdateFactory.newLatLngZoom(CENTER, 2.5f)
            googleMap.moveCamera(cam)
            return
        }

        val sw = LatLng(
            if (selectedLocation.latitude < dist.location.latitude) selectedLocation.latitude
            else dist.location.latitude,
            if (selectedLocation.longitude < dist.location.longitude) selectedLocation.longitude
            else dist.location.longitude
        )
        val ne = LatLng(
            if (selectedLocation.latitude >= dist.location.latitude) selectedLocation.latitude
            else dist.location.latitude,
            if (selectedLocation.longitude >= dist.location.longitude) selectedLocation.longitude
            else dist.location.longitude
        )
        val bounds = LatLngBounds(sw, ne)

        // The explicit 280-by-280 pixel size lets the update be built without the map's laid-out
        // dimensions, and 30 pixels of padding keep both points off the edges.
        cam = CameraUpdateFactory.newLatLngBounds(
            bounds,
            280,
            280,
            30 /* padding */
        )
        googleMap.moveCamera(cam)
        // Show the details for the default one
        dist.marker?.showInfoWindow()
    }

    /**
     * Scoped to the host activity, so locState and the LiveData values outlive this fragment's
     * view.
     */
    private val viewModel: FindRecruiterViewModel by activityViewModels()

    /**
     * Maps each drawn marker back to its station for onInfoWindowClick.
     */
    internal val mMarkers: MutableMap<Marker, RecruiterStation> = mutableMapOf()

    /**
     * Markers are drawn once the map is ready. The nearest station is chosen first, so its marker
     * can open its info window as it is added.
     */
    fun fillMap(stations: List<RecruiterStation>) {
        val fm = childFragmentManager
        val supportMapFragment =
            fm.findFragmentById(R.id.map) as SupportMapFragment? ?: return
        supportMapFragment.getMapAsync { googleMap ->
            lifecycleScope.launch(Dispatchers.Main) {
                //Show the markers (when the coroutines are finished)
                withContext(Dispatchers.IO) {
                    // Runs on the IO dispatcher while reading and writing the same fields that the
                    // main-thread code uses.
                    selectNearestStation(stations)
                }
                var click = 0
                // Marker drawing waits until the lifecycle is at least STARTED, so the resources
                // and the map are only touched while the fragment is visible.
                whenStarted {
                    val stitle =
                        resources.getString(R.string.find_recruiter_station_title)
                    for (station in stations) {
                        val pos = LatLng(
                            station.location.latitude,
                            station.location.longitude
                        )
                        // The marker title is the city and state; every marker shares the same
                        // snippet string resource.
                        val title = "${station.address?.city}, ${station.address?.state}"
                        val marker = googleMap.addMarker(
                            MarkerOptions().position(pos).title(title).snippet(stitle)
                                .anchor(0.3f, 1f)
                        )
                        // The nearest station is matched by exact coordinate equality, not by
                        // identity, so the first station sharing its coordinates opens the info
                        // window.
                        marker?.let {
                            mClosestStation?.let { dist ->
                                if (station.location.longitude == dist.location.longitude &&
                                    station.location.latitude == dist.location.latitude
                                ) {
                                    it.showInfoWindow()
                                }
                            }
                            it.setIcon(BitmapDescriptorFactory.fromResource(R.drawable._careers_map_icon))
                            // Back-references let the camera methods open the info window on the
                            // chosen station's marker.
                            station.marker = it
                            mMarkers[it] = station
                        }
                    }
                    // Once the counter passes five, reset it and pause briefly off the main thread.
                    if (++click > 5) {
                        withContext(Dispatchers.IO) {
                                click = 0
                                delay(50)
                            }
                    }
                }

                // Move the map into the correct frame after the icons are shown
                moveMapToNearestStation(googleMap)
            }
        }
    }

    // Use distance
    private fun isClosest(test: LatLng): Boolean {
        // With no station held, any candidate counts as closest. Each distance is measured from
        // selectedLocation in metres with Location.distanceBetween.
        if (mClosestStation == null) return true
        // Get distance to the station
        val prev = FloatArray(1)
        var lat: Double
        var lon: Double
        lat = mClosestStation?.location?.latitude ?: return true
        lon = mClosestStation?.location?.longitude ?: return true
        Location.distanceBetween(
            selectedLocation.latitude,
            selectedLocation.longitude, lat, lon, prev
        )
        //Then, compare against the testing case
        val curr = FloatArray(1)
        lat = test.latitude
        lon = test.longitude
        Location.distanceBetween(
            selectedLocation.latitude,
            selectedLocation.longitude, lat, lon, curr
        )
        // Example: if the held station is 5000 m away and the candidate is 3000 m away, the result
        // is true; at equal distance it is false.
        return curr[0] < prev[0]
    }

    /**
     * Returning true consumes the click, so the map neither centres nor opens the window itself.
     * Passing type 3 with the marker's position makes that station the nearest, at distance zero,
     * and zooms onto it.
     */
    override fun onMarkerClick(marker: Marker): Boolean {
        val selected: LatLng = marker.position
        setSelectedLocation(selected, 3)
        return true
    }

    override fun onInfoWindowClick(marker: Marker) {
        activity?.let {
            SearchFragment.hideKeyboard(it)
        }
        // Get the station reference
        val station = mMarkers[marker]
        // Check station validity
        station ?: return
        // Log analytics
        context?.let {
            // The selection is logged only while the fragment is attached to a context.
            Analytics.getInstance().logSelection(station.identifier, Analytics.ContentType.recruitingStation)
        }
        // Setup the intent
        val i = Intent(activity, RecruitingStationActivity::class.java)
        // Transfer over the necessary information
        i.putExtra("station_address", station.address.address)
        // Each address field goes into the intent separately, keyed by name, and the coordinates
        // go as doubles.
        i.putExtra("station_street", station.address.street)
        i.putExtra("station_city", station.address.city)
        i.putExtra("station_zip", station.address.zip)
        i.putExtra("station_state", station.address.state)
        i.putExtra("station_phone", station.phone)
        i.putExtra("latitude", station.location.latitude)
        i.putExtra("longitude", station.location.longitude)
        // Show the individual recruiting station
        startActivity(i)
    }

    companion object {
        /**
         * Fallback focus point used when nothing has been selected and when no nearest station
         * exists.
         */
        private val CENTER = LatLng(39.833333, -98.583333)
        /**
         * Request code that ties requestPermissions to the check in onRequestPermissionsResult.
         */
        private const val LOCATION_PERMISSION_KEY = 325
    }
}
