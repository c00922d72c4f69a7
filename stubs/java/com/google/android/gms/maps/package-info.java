/**
 * Stand-in for the map library (a host service: its map renderer is loaded from the device's
 * Play services at run time, which Robolectric has not). Only the members the app calls, plus
 * what a run needs to see the map's state: the markers added, the shown info window, the camera
 * position and the listeners the app sets. Nothing is drawn.
 */
package com.google.android.gms.maps;
