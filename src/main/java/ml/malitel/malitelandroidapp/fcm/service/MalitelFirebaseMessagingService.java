/*
 * Receives Firebase Cloud Messaging callbacks: a refreshed token is saved in Settings and, when
 * push is enabled, sent to the server through registerDevice, while every incoming message becomes
 * a local notification. Registration goes through the static sendRegistrationHandler, which
 * gathers the app version, the SIM operator and a device id, then tracks the request with the
 * push-pending flag in Settings. The default observer sets push-enabled on a zero error code and
 * clears the pending flag on either outcome. Notifications are posted on channel_01 under id 0 and
 * open MainActivity when tapped.
 */
package ml.malitel.malitelandroidapp.fcm.service;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import ml.malitel.malitelandroidapp.MainActivity;
import ml.malitel.malitelandroidapp.MalitelApplication;
import ml.malitel.malitelandroidapp.R;
import ml.malitel.malitelandroidapp.model.Settings;
import ml.malitel.malitelandroidapp.model.entityresponse.HeaderResponse;
import ml.malitel.malitelandroidapp.model.entityresponse.PushResponse;
import ml.malitel.malitelandroidapp.service.MalitelService;
import ml.malitel.malitelandroidapp.utils.AndroidUtils;
import ml.malitel.malitelandroidapp.utils.BuildUtils;
import ml.malitel.malitelandroidapp.utils.SIMUtils;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;

public class MalitelFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MalitelFirebaseMsgSvc";

    /**
     * The token is saved before the push check, so a token that arrives while push is disabled is
     * still kept in Settings for a later registration.
     */
    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);

        // Save token
        Settings.setToken(this, token);

        Log.d(TAG, "Refreshed token: " + token);

        // If user accept to receive push notifications we send token to Malitel server to register it
        if (Settings.isPushEnabled(this)) {
            sendRegistrationToServer(token);
        }
    }

    /**
     * Registration goes ahead only when a device id is already stored or READ_PHONE_STATE is
     * granted. With neither, the method returns without contacting the server and the token stays
     * only in Settings.
     */
    private void sendRegistrationToServer(String token) {

        String deviceId = Settings.getDeviceId(this);
        if (deviceId != null) {
            sendRegistrationHandler(token);
        } else {
            // iif we got phone state permission.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                sendRegistrationHandler(token);
            }
        }
    }

    /**
     * Public entry point for registering a token. A null observer selects the built-in observer
     * below. Any other observer receives the results instead, and then none of the Settings
     * updates in the default observer run.
     */
    @SuppressLint({"HardwareIds", "CheckResult"})
    public static void sendRegistrationHandler(Context context, String token, Observer<PushResponse> observer) {

        final MalitelApplication application = MalitelApplication.get(context);

        // Service Malitel
        MalitelService malitelService = application.getMalitelService("https://telecom-api.example/api/");

        // Version
        int version = AndroidUtils.appVersion(context);

        // Operator
        String operatorLib = SIMUtils.getSimOperator(application);

        String storedDeviceId = Settings.getDeviceId(context);

        String deviceId = null;
        // With READ_PHONE_STATE granted, a fresh id is read from the device. Otherwise the id
        // stored in Settings is sent, and that id can be null when this method is called directly
        // rather than through sendRegistrationToServer.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            // Device Id
            deviceId = AndroidUtils.getDeviceId(context);
        } else {
            deviceId = storedDeviceId;
        }

        // The last argument is 1 only when the operator string equals "61001" exactly. It is 0 for
        // any other value, including null, because equals is called on the literal.
        Observable<PushResponse> result = malitelService.registerDevice(
                token,
                deviceId,
                BuildUtils.version(application),
                "61001".equals(operatorLib) ? 1 : 0
        );

        // The pending flag is raised before subscribing, so it is already set when the request
        // starts. The default observer lowers it in onError and at the end of onNext; onCompleted
        // leaves it alone.
        Settings.setPushPending(application, true);

        // The request runs on the application's default subscribe scheduler, and results are
        // delivered on the main thread, which the Toast in onNext needs.
        result
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(application.defaultSubscribeScheduler())
                .subscribe(observer == null ? new Observer<PushResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // A failure is logged to Logcat and to Crashlytics with the app version.
                        // Push-enabled is left as it was and only the pending flag is cleared.
                        Log.e(getClass().getName(), "ws push/register", throwable);
                        FirebaseCrashlytics.getInstance().log("WS push/register Erreur" + ", version : " + version);
                        FirebaseCrashlytics.getInstance().recordException(throwable);
                        Settings.setPushPending(application, false);
                    }

                    @Override
                    public void onNext(PushResponse pushResponse) {

                        HeaderResponse headerResponse = pushResponse.getHeaderResponse();

                        // Success requires a header whose error code is 0. A missing header or any
                        // other code goes to the else branch and leaves push-enabled untouched.
                        if (headerResponse != null && headerResponse.getError() == 0) {
                            FirebaseCrashlytics.getInstance().log("WS push/register Succès");
                            Log.d(getClass().getName(), "ws push/register Succès");

                            // save enable push.
                            Settings.setPushEnabled(application, true);

                        } else {
                            Log.d(getClass().getName(), "ws push/register erreur");
                            // Error and message stay null when the header is absent; string
                            // concatenation then prints them as "null" in both the Crashlytics log
                            // and the Toast.
                            Integer error = headerResponse == null ? null : headerResponse.getError();
                            String message = headerResponse == null ? null : headerResponse.getMessage();
                            FirebaseCrashlytics.getInstance().log("WS push/register Erreur: " + error + ", \nversion: " + version + "\nmessage: " + message);
                            Toast.makeText(application, "Répondu avec Erreur: " + error + ", \nversion: " + version + "\nmessage: " + message, Toast.LENGTH_LONG).show();
                        }

                        // This runs after both branches, so a response of any kind ends the
                        // pending state.
                        Settings.setPushPending(application, false);
                    }
                } : observer);
    }

    /**
     * Passes the application context and a null observer, so the default observer and its Settings
     * updates are used.
     */
    private void sendRegistrationHandler(String token) {

        sendRegistrationHandler(getApplicationContext(), token, null);
    }

    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d(TAG, "From: " + remoteMessage.getFrom());

        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            Log.d(TAG, "Message data payload: " + remoteMessage.getData());
        }

        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            Log.d(TAG, "Message Notification Body: " + remoteMessage.getNotification().getBody());
        }

        // showNotification runs for every message, including data-only ones, which then show the
        // app name as title and no body text.
        showNotification(remoteMessage);
    }

    /**
     * Builds a notification from an explicit title and body and passes both to MainActivity as
     * "title" and "body" extras. It posts under id 0, the same id showNotification uses, so each
     * replaces the other's notification.
     */
    private void sendNotification(String title, String body) {
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("title", title);
        intent.putExtra("body", body);
        // FLAG_ONE_SHOT lets this PendingIntent be sent only once.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT);

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this)
                        .setSmallIcon(R.drawable.notif)
                        .setContentTitle(title)
                        .setContentText(body)
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri)
                        .setContentIntent(pendingIntent);

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        notificationManager.notify(0, notificationBuilder.build());
    }

    /**
     * Tapping the notification starts MainActivity as a launcher entry. CLEAR_TOP together with
     * SINGLE_TOP reuses an instance already at the top of the task instead of stacking a new one.
     */
    private void showNotification(RemoteMessage message) {

        Intent intent = new Intent();
        intent.setClass(getApplicationContext(), MainActivity.class);
        intent.setAction(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

        PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0 , intent, PendingIntent.FLAG_ONE_SHOT);

        String title = null;
        String body = null;

        // Only the notification payload supplies text; data-payload entries are not read here, so
        // both values stay null when there is no notification part.
        RemoteMessage.Notification notification = message.getNotification();
        if (notification != null) {
            title = notification.getTitle();
            body = notification.getBody();
        }

        // An empty or missing title falls back to the app name. The large-icon cast requires
        // logo_launcher to resolve to a BitmapDrawable. The channel id set here must match the
        // channel created below for Android O and later.
        Notification notif = new NotificationCompat.Builder(getApplicationContext(), "channel_01")
                .setContentTitle(TextUtils.isEmpty(title) ? getString(R.string.app_name) : title)
                .setContentText(body)
                .setPriority(Notification.PRIORITY_HIGH)
                .setDefaults(Notification.DEFAULT_ALL)
                .setLargeIcon(((BitmapDrawable)ContextCompat.getDrawable(getApplicationContext(), R.mipmap.logo_launcher)).getBitmap())
                .setSmallIcon(getIconNotification())
                .setColor(ContextCompat.getColor(getApplicationContext(), R.color.colorAccent))
                .setWhen(System.currentTimeMillis())
                .setAutoCancel(true)
                .setChannelId("channel_01")
                .setContentIntent(pendingIntent)
                .build();


        NotificationManager nm = ((NotificationManager)getSystemService(NOTIFICATION_SERVICE));

        // Channels exist only from Android O. Creating an existing channel with the same values
        // does nothing, so repeating this for each message is harmless. It runs before notify so
        // the first notification already has its channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("channel_01",
                    "All Notifications", NotificationManager.IMPORTANCE_HIGH);
            nm.createNotificationChannel(channel);
        }

        // A null tag and the fixed id 0 mean each new message replaces the previous notification
        // rather than adding another.
        nm.notify(null, 0 , notif);
    }

    /**
     * Returns R.drawable.notif on every API level; the Lollipop branch is empty and changes
     * nothing.
     */
    private int getIconNotification(){
        int icon = R.drawable.notif;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        }
        return icon;
    }
}
