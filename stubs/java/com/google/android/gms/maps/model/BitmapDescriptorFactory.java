package com.google.android.gms.maps.model;

import androidx.annotation.NonNull;

/** Stand-in: builds marker images. */
public final class BitmapDescriptorFactory {
    private BitmapDescriptorFactory() {
    }

    @NonNull
    public static BitmapDescriptor fromResource(int resourceId) {
        // Works before any map exists, unlike the real factory, which throws until the maps
        // library has been initialized.
        return new BitmapDescriptor(resourceId);
    }
}
