// Stand-in for ReactiveLocationProvider of Android-ReactiveLocation (pl.charmas.android.reactivelocation),
// read from the device's LocationManager instead of Play services. Results arrive on the main looper.
package pl.charmas.android.reactivelocation;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class ReactiveLocationProvider {

    private final LocationManager locationManager;

    public ReactiveLocationProvider(Context context) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /** Emits the newest last known fix of the enabled providers, if there is one, then completes. */
    @SuppressLint("MissingPermission")
    public Observable<Location> getLastKnownLocation() {
        return Observable.defer(() -> {
            Location newest = null;
            for (String provider : locationManager.getProviders(true)) {
                Location location = locationManager.getLastKnownLocation(provider);
                if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                    newest = location;
                }
            }
            return newest == null ? Observable.<Location>empty() : Observable.just(newest);
        }).subscribeOn(AndroidSchedulers.mainThread());
    }

    /** The settings are satisfied while the GPS or the network provider is enabled. */
    public Observable<LocationSettingsResult> checkLocationSettings(LocationSettingsRequest request) {
        return Observable.fromCallable(() -> new LocationSettingsResult(new Status(
                locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                        || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
                        ? LocationSettingsStatusCodes.SUCCESS
                        : LocationSettingsStatusCodes.RESOLUTION_REQUIRED)))
                .subscribeOn(AndroidSchedulers.mainThread());
    }
}
