// Stand-in for Google Maps (com.google.android.gms.maps; the served play-services-maps is AndroidX-based and
// can't sit in this app's support-library fragments): told when a map fragment's map can be used.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {

    void onMapReady(GoogleMap googleMap);
}
