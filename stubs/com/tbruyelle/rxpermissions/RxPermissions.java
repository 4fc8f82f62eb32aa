// Stand-in for RxPermissions for RxJava 1 (com.tbruyelle.rxpermissions): asks the activity for the
// permissions not yet granted, then emits on the main looper whether all of them are granted.
package com.tbruyelle.rxpermissions;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class RxPermissions {

    private static final int REQUEST_CODE = 42;
    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    public Observable<Boolean> request(final String... permissions) {
        return Observable.defer(() -> {
            if (granted(permissions)) {
                return Observable.just(true);
            }
            ActivityCompat.requestPermissions(activity, permissions, REQUEST_CODE);
            // The device answers the request; its answer is read once the main looper runs on.
            return Observable.fromCallable(() -> granted(permissions))
                    .subscribeOn(AndroidSchedulers.mainThread());
        });
    }

    /** Requests the permissions for each item of the source. */
    public <T> Observable.Transformer<T, Boolean> ensure(final String... permissions) {
        return source -> source.flatMap(item -> request(permissions));
    }

    private boolean granted(String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
