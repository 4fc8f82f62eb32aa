// Stand-in for Play services' LocationSettingsRequest (com.google.android.gms.location). The
// location stand-in is satisfied by any enabled provider, so the requests added are not kept.
package com.google.android.gms.location;

public class LocationSettingsRequest {

    public static class Builder {

        public Builder addLocationRequest(LocationRequest request) {
            return this;
        }

        public LocationSettingsRequest build() {
            return new LocationSettingsRequest();
        }
    }
}
