/*
 * Sends a text message directly through the default SmsManager after requesting SEND_SMS at
 * runtime. When the permission is denied, nothing is sent and nothing is shown; an error in the
 * permission stream shows a toast instead.
 */
package ml.malitel.malitelandroidapp.utils;

import android.Manifest;
import android.app.Activity;
import android.telephony.SmsManager;
import android.widget.Toast;

import com.tbruyelle.rxpermissions.RxPermissions;

import ml.malitel.malitelandroidapp.R;

import rx.Observer;

public final class SMSUtils {

    public static void sendSMS(final Activity context, final String number, final String message) {
        RxPermissions rxPermissions = new RxPermissions(context);
        rxPermissions
                .request(Manifest.permission.SEND_SMS)
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(context, context.getResources().getString(R.string.erreur_survenue_sms), Toast
                                .LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(Boolean granted) {
                        // Sending happens inside the callback, so sendSMS returns before the
                        // message goes out; the sent and delivery intents are null, so the outcome
                        // is not reported back.
                        if (granted) {
                            SmsManager smsManager = SmsManager.getDefault();
                            //Send direct SMS
                            smsManager.sendTextMessage(number, null, message, null, null);
                        }
                    }
                });

    }

}
