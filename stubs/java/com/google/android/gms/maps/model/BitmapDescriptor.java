package com.google.android.gms.maps.model;

/** Stand-in: a marker image, kept as the resource it came from. */
public final class BitmapDescriptor {
    private final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }

    /**
     * Not in the library, whose descriptor exposes no getter.
     */
    public int getResourceId() {
        return resourceId;
    }
}
