package com.google.android.gms.maps.model;

import androidx.annotation.NonNull;

/** Stand-in: where the camera looks. */
public final class CameraPosition {
    public final LatLng target;
    public final float zoom;
    public final float tilt;
    public final float bearing;

    /**
     * Unlike the real class, this constructor does not check for a null target or for a tilt
     * outside 0 to 90. It also keeps the bearing as given, where the real class wraps it into [0,
     * 360).
     */
    public CameraPosition(@NonNull LatLng target, float zoom, float tilt, float bearing) {
        this.target = target;
        this.zoom = zoom;
        this.tilt = tilt;
        this.bearing = bearing;
    }
}
