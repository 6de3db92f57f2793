// Stand-in for Google Maps (com.google.android.gms.maps.model; the served play-services-maps is AndroidX-based
// and can't sit in this app's support-library fragments): makes marker icons.
package com.google.android.gms.maps.model;

public final class BitmapDescriptorFactory {

    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId);
    }
}
