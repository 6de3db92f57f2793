// Stand-in for Google Maps (com.google.android.gms.maps; the served play-services-maps is AndroidX-based and
// can't sit in this app's support-library fragments): a camera move, kept as the point to centre on.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdate {

    final LatLng target;

    CameraUpdate(LatLng target) {
        this.target = target;
    }
}
