package com.google.android.gms.maps;

/** Stand-in: called with the map once it is ready. */
public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
