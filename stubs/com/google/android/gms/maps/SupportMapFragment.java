// Stand-in for Play services' SupportMapFragment (com.google.android.gms.maps): an androidx
// Fragment with no rendering that hands its GoogleMap to the callbacks on the main looper, once
// the fragment is added.
package com.google.android.gms.maps;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class SupportMapFragment extends Fragment {

    private final GoogleMap map = new GoogleMap();
    private final List<OnMapReadyCallback> callbacks = new ArrayList<>();

    public void getMapAsync(OnMapReadyCallback callback) {
        callbacks.add(callback);
        deliverLater();
    }

    /** The map of this fragment, for a test to act on it as a user would. */
    public GoogleMap getMap() {
        return map;
    }

    @Override
    public void onStart() {
        super.onStart();
        deliverLater();
    }

    private void deliverLater() {
        new Handler(Looper.getMainLooper()).post(() -> {
            while (isAdded() && !callbacks.isEmpty()) {
                callbacks.remove(0).onMapReady(map);
            }
        });
    }
}
