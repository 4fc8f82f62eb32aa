// Stand-in for Play services' Marker (com.google.android.gms.maps.model): a marker on the map
// stand-in, with its tag. The map draws nothing, so no info window opens.
package com.google.android.gms.maps.model;

public class Marker {

    private final LatLng position;
    private final String title;
    private Object tag;

    public Marker(MarkerOptions options) {
        position = options.getPosition();
        title = options.getTitle();
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public void showInfoWindow() {
    }

    public void hideInfoWindow() {
    }
}
