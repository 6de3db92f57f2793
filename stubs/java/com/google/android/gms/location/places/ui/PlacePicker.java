// Stand-in for Google Places (play-services-places, not served here): the place picker screen is not here. The
// intent it builds asks for a picker by action; the result intent carries the chosen place as the extras
// "name", "address" (strings), "latitude" and "longitude" (doubles).
package com.google.android.gms.location.places.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.location.places.Place;
import com.google.android.gms.maps.model.LatLng;

public class PlacePicker {

    public static Place getPlace(Intent intent, Context context) {
        return new Place(intent.getStringExtra("name"), intent.getStringExtra("address"),
                new LatLng(intent.getDoubleExtra("latitude", 0), intent.getDoubleExtra("longitude", 0)));
    }

    public static class IntentBuilder {

        public Intent build(Activity activity) {
            return new Intent("com.google.android.gms.location.places.ui.PICK_PLACE");
        }
    }
}
