// Stand-in for Google Maps (com.google.android.gms.maps.model; the served play-services-maps is AndroidX-based
// and can't sit in this app's support-library fragments): a latitude/longitude pair in degrees.
package com.google.android.gms.maps.model;

public final class LatLng {

    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
