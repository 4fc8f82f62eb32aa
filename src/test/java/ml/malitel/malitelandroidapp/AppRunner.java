package ml.malitel.malitelandroidapp;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.telephony.TelephonyManager;

import androidx.fragment.app.Fragment;

import java.util.function.BooleanSupplier;

import ml.malitel.malitelandroidapp.service.MalitelService;
import ml.malitel.malitelandroidapp.splash.SplashActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stand.server.MalitelServer;

/**
 * Starts the app the way its host does: the stand-in server on a loopback port, the app pointed at
 * it, the permissions a user grants, a SIM operator and a location on the device, then the launcher
 * activity, whose sync runs before MainActivity opens.
 */
public final class AppRunner {

    public static final String[] PERMISSIONS = {Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.CALL_PHONE, Manifest.permission.SEND_SMS,
            Manifest.permission.READ_CONTACTS, Manifest.permission.ACCESS_FINE_LOCATION};

    public static MalitelServer server;

    private AppRunner() {
    }

    /** Starts the server and points the app at it; the device gets an id, the operator and a location. */
    public static Application device(String operator) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // RxAndroid hands a callback's crash to the main thread's handler: the test fails with it
        Thread.currentThread().setUncaughtExceptionHandler((t, e) -> {
            throw new AssertionError("the app crashed", e);
        });
        server = new MalitelServer();
        server.start();
        ((MalitelApplication) app).setMalitelService(MalitelService.Factory.create(server.apiUrl()));
        System.setProperty("youtube.rootUrl", server.youtubeRootUrl());
        TelephonyManager phone = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(phone).setSimOperator(operator);
        shadowOf(phone).setDeviceId("356938035643809");
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location bamako = new Location(LocationManager.GPS_PROVIDER);
        bamako.setLatitude(12.6392);
        bamako.setLongitude(-8.0029);
        bamako.setTime(System.currentTimeMillis());
        shadowOf(locations).simulateLocation(bamako);
        return app;
    }

    /** Starts the app with every permission granted and returns MainActivity once the sync is done. */
    public static MainActivity start(String operator) throws Exception {
        Application app = device(operator);
        shadowOf(app).grantPermissions(PERMISSIONS);
        return launch(app, new Intent(app, SplashActivity.class));
    }

    /** Runs the launcher with the given intent, waits for the catalogue sync and opens MainActivity. */
    public static MainActivity launch(Application app, Intent launcher) {
        Robolectric.buildActivity(SplashActivity.class, launcher).setup();
        waitUntil(() -> server.requests.stream().filter(r -> r.startsWith("GET /api/")).count() >= 7);
        idle();
        Intent next = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(MainActivity.class, next).setup().get();
    }

    /** Runs the main looper until the condition holds, while background threads work. */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        idle();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The fragment shown in MainActivity's container. */
    public static Fragment current(MainActivity activity) {
        idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.frame_container);
    }
}
