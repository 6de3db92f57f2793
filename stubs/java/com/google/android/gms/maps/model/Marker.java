// Stand-in for Google Maps (com.google.android.gms.maps.model; the served play-services-maps is AndroidX-based
// and can't sit in this app's support-library fragments): a pin on a map, kept where it is put.
package com.google.android.gms.maps.model;

import java.util.List;

public final class Marker {

    private final List<Marker> onMap;
    private LatLng position;
    private final String title;
    private final BitmapDescriptor icon;

    /** Made by GoogleMap.addMarker; onMap is the map's marker list, which remove() leaves. */
    public Marker(MarkerOptions options, List<Marker> onMap) {
        this.onMap = onMap;
        this.position = options.position;
        this.title = options.title;
        this.icon = options.icon;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public void remove() {
        onMap.remove(this);
    }
}
