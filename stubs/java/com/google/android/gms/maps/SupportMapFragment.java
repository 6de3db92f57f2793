// Stand-in for Google Maps (com.google.android.gms.maps; the served play-services-maps is AndroidX-based and
// can't sit in this app's support-library fragments): a support-library fragment holding one GoogleMap. Its
// view is an empty, clickable frame; getMapAsync answers on the main thread, after the caller returns.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class SupportMapFragment extends Fragment {

    private final GoogleMap map = new GoogleMap();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = new FrameLayout(inflater.getContext());
        view.setOnClickListener(v -> map.click());
        return view;
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
    }
}
