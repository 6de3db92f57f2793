// Stand-in for Google Maps (com.google.android.gms.maps; the served play-services-maps is AndroidX-based and
// can't sit in this app's support-library fragments): makes camera moves.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdateFactory {

    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLng(LatLng latLng) {
        return new CameraUpdate(latLng);
    }
}
