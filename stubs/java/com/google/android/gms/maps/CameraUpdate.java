package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

/** Stand-in: a camera move, resolved to a position when the map applies it. */
public final class CameraUpdate {
    final LatLng target;
    final float zoom;
    final LatLngBounds bounds;
    final int width;
    final int height;
    final int padding;

    CameraUpdate(LatLng target, float zoom, LatLngBounds bounds, int width, int height, int padding) {
        this.target = target;
        this.zoom = zoom;
        this.bounds = bounds;
        this.width = width;
        this.height = height;
        this.padding = padding;
    }

    /** The position this update moves to: a bounds update centres the bounds at the largest zoom that fits them. */
    CameraPosition resolve() {
        if (bounds == null) {
            return new CameraPosition(target, zoom, 0f, 0f);
        }
        double lngSpan = bounds.northeast.longitude - bounds.southwest.longitude;
        if (lngSpan < 0) lngSpan += 360;
        double latSpan = mercator(bounds.northeast.latitude) - mercator(bounds.southwest.latitude);
        double w = Math.max(1, width - 2 * padding);
        double h = Math.max(1, height - 2 * padding);
        // World is 256 px wide at zoom 0: 360 degrees of longitude, 2*PI of mercator height.
        double zoomLng = lngSpan > 0 ? log2(w * 360.0 / (256.0 * lngSpan)) : 21;
        double zoomLat = latSpan > 0 ? log2(h * 2 * Math.PI / (256.0 * latSpan)) : 21;
        float z = (float) Math.max(2, Math.min(21, Math.min(zoomLng, zoomLat)));
        return new CameraPosition(bounds.getCenter(), z, 0f, 0f);
    }

    private static double mercator(double latitude) {
        double r = Math.toRadians(Math.max(-85, Math.min(85, latitude)));
        return Math.log(Math.tan(Math.PI / 4 + r / 2));
    }

    private static double log2(double v) {
        return Math.log(v) / Math.log(2);
    }
}
