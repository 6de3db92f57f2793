// Stand-in for Google Maps (com.google.android.gms.maps.model; the served play-services-maps is AndroidX-based
// and can't sit in this app's support-library fragments): a marker icon, kept as the drawable resource id.
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {

    final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
