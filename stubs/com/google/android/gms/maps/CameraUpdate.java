// Stand-in for Play services' CameraUpdate (com.google.android.gms.maps): where the camera is to go.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public class CameraUpdate {

    /** The centre to show. */
    public final LatLng target;
    /** The zoom level, or -1 when the bounds decide it. */
    public final float zoom;
    /** The box to fit, or null. */
    public final LatLngBounds bounds;

    CameraUpdate(LatLng target, float zoom, LatLngBounds bounds) {
        this.target = target;
        this.zoom = zoom;
        this.bounds = bounds;
    }
}
