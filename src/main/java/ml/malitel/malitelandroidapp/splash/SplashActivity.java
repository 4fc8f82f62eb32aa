/*
 * Starts the app: injects a Realm, keeps any notification "title" and "body" extras, asks for
 * READ_PHONE_STATE, then forwards to MainActivity once the permission result arrives. The
 * permission callback reads the SIM operator and sends the push token only when the permission is
 * granted, and it always calls next(). The shared-data fetches run through RemoteHandler with the
 * injected Realm, so injection must come first in onCreate.
 */
package ml.malitel.malitelandroidapp.splash;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.tbruyelle.rxpermissions.RxPermissions;

import io.realm.Realm;

import javax.inject.Inject;

import ml.malitel.malitelandroidapp.MainActivity;
import ml.malitel.malitelandroidapp.MalitelApplication;
import ml.malitel.malitelandroidapp.fcm.service.MalitelFirebaseMessagingService;
import ml.malitel.malitelandroidapp.model.Settings;
import ml.malitel.malitelandroidapp.model.remote.RemoteHandler;
import ml.malitel.malitelandroidapp.utils.AndroidUtils;
import ml.malitel.malitelandroidapp.utils.SIMUtils;

import rx.functions.Action1;

/**
 * SplashActivity
 */
public class SplashActivity extends AppCompatActivity {
	
	/**
	 * The activity name
	 */
	private static final String TAG = "SplashActivity";
	
	@Inject Realm realm;
	
    private String mNotificationTitle;
	
    private String mNotificationBody;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
                
		MalitelApplication application = (MalitelApplication)getApplication();
		// Must run before RemoteHandler is built below, which reads the injected realm field.
		application.getAppComponent().inject(this);
                
                final Intent intent = getIntent();
                
                // Both extras are null on a normal launch; next() forwards each one only when it
                // is non-null.
                mNotificationTitle = intent.getStringExtra("title");
                mNotificationBody = intent.getStringExtra("body");
		
		// request permission
        new RxPermissions(this).request(Manifest.permission.READ_PHONE_STATE).subscribe(new Action1<Boolean>() {
			@Override
			public void call(Boolean granted) {
				// Stays empty when the permission is refused, and next() still passes that empty
				// string on, since it skips only null.
				String operator = "";
				if (granted) {
					AndroidUtils.getDeviceId(SplashActivity.this);
					operator = SIMUtils.getSimOperator(SplashActivity.this);
					
					sendRegistrationTokenToServer();
					
					Log.d(TAG, "simOperator :" + operator);
				}
				
				else {
					Log.d(TAG, "Read phone state permission not granted");
				}

				// Called on both branches, so refusing the permission still leads to MainActivity.
				next(operator);
			}
		});
		
		/** Fetch shared data */
		
		RemoteHandler remoteHandler = new RemoteHandler(realm);
		remoteHandler.bannerHandler(application);
		remoteHandler.getProductsHandler(application);
		remoteHandler.faqHandler(application);
		remoteHandler.promosHandler(application);
		remoteHandler.internetPurchaseHandler(application);
		remoteHandler.mobicashHandler(application);
		remoteHandler.kiosqueHandler(application);
	}
	
	/**
	 * The operator and notification text reach MainActivity as extras, and each is added only when
	 * non-null.
	 */
	private void next(String operator) {
		Intent intent = new Intent(this, MainActivity.class);
		
		if (operator != null) {
			intent.putExtra(MainActivity.OPERATOR_EXTRA, operator);
		}

                if (mNotificationTitle != null){
                    intent.putExtra(MainActivity.TITLE, mNotificationTitle);
                }
                if (mNotificationBody != null){
                    intent.putExtra(MainActivity.BODY, mNotificationBody);
                }
		
		startActivity(intent);
		// Finishing removes the splash screen from the back stack, so Back from MainActivity does
		// not return here.
		finish();
	}
        
    /**
     * Sends nothing unless push is enabled in Settings and a non-empty token is stored.
     */
    private void sendRegistrationTokenToServer() {
        boolean pushEnabled = Settings.isPushEnabled(this);
        String token = Settings.getToken(this);
        if (pushEnabled) {
            if (token != null && !token.isEmpty()) {
                MalitelFirebaseMessagingService.sendRegistrationHandler(this, token, null);
            }
        }
    }
}
