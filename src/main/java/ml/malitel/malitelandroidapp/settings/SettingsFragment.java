/*
 * A single switch drives the push preference kept in Settings. Turning it on calls
 * sendRegistrationHandler and waits for the reply. The Observer saves enabled only when the reply
 * header reports error 0, clears the pending flag in every outcome, then shows the result on the
 * switch. Turning it off saves disabled at once, before the server call, and only logs a
 * push/disable failure. The click has already toggled the switch when onPushClick runs, so
 * isChecked is the user's new choice.
 */
package ml.malitel.malitelandroidapp.settings;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import javax.inject.Inject;

import ml.malitel.malitelandroidapp.MalitelApplication;
import ml.malitel.malitelandroidapp.R;
import ml.malitel.malitelandroidapp.base.BaseFragment;
import ml.malitel.malitelandroidapp.fcm.service.MalitelFirebaseMessagingService;
import ml.malitel.malitelandroidapp.model.Settings;
import ml.malitel.malitelandroidapp.model.entityresponse.BaseResponse;
import ml.malitel.malitelandroidapp.model.entityresponse.DisableDeviceBody;
import ml.malitel.malitelandroidapp.model.entityresponse.HeaderResponse;
import ml.malitel.malitelandroidapp.model.entityresponse.PushResponse;
import ml.malitel.malitelandroidapp.model.realm.RealmService;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Push notifications setting. On registers the stored token with the server, which enables push
 * once it accepts; off clears the setting and asks the server to disable the device.
 */
public class SettingsFragment extends BaseFragment {
    private static final String TAG = SettingsFragment.class.getSimpleName();

    @BindView(R.id.switch_push)
    SwitchCompat switchPush;

    @Inject
    RealmService realmService;

    private Unbinder unbinder;

    public static SettingsFragment newInstance() {
        return new SettingsFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((MalitelApplication) getActivity().getApplication()).getAppComponent().inject(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_settings, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The switch starts from the saved setting, which becomes true only after a successful
        // registration.
        switchPush.setChecked(Settings.isPushEnabled(getActivity()));
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick(R.id.switch_push)
    public void onPushClick() {
        // The application context is used because the callbacks may run after the fragment has
        // left its activity.
        final Context context = getActivity().getApplicationContext();
        String token = Settings.getToken(context);
        if (switchPush.isChecked()) {
            MalitelFirebaseMessagingService.sendRegistrationHandler(context, token, new Observer<PushResponse>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable throwable) {
                    Log.e(TAG, "ws push/register", throwable);
                    // A failed call counts as a refusal: the pending flag is cleared and the
                    // switch goes back off with an error toast.
                    Settings.setPushPending(context, false);
                    showPushState(context, false);
                }

                @Override
                public void onNext(PushResponse pushResponse) {
                    HeaderResponse header = pushResponse.getHeaderResponse();
                    // A missing header counts as a refusal, like any non-zero error. For example,
                    // error 3 leaves the setting off, and showPushState(false) unchecks the switch
                    // and shows the toast.
                    boolean accepted = header != null && header.getError() == 0;
                    if (accepted) {
                        Settings.setPushEnabled(context, true);
                    }
                    Settings.setPushPending(context, false);
                    showPushState(context, accepted);
                }
            });
        } else {
            // Saved before the call, so the preference stays off even if push/disable fails. The
            // same token and device id identify the device to the server.
            Settings.setPushEnabled(context, false);
            MalitelApplication application = MalitelApplication.get(context);
            // The request runs on the application's default scheduler and results arrive on the
            // main thread. Only an error is acted on, by logging it.
            application.getMalitelService("https://telecom-api.example/api/")
                    .disableDevice(new DisableDeviceBody(token, Settings.getDeviceId(context)))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(application.defaultSubscribeScheduler())
                    .subscribe(new Observer<BaseResponse>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            Log.e(TAG, "ws push/disable", throwable);
                        }

                        @Override
                        public void onNext(BaseResponse baseResponse) {
                        }
                    });
        }
    }

    /**
     * Shows the outcome of a registration; a refusal turns the switch back off.
     */
    private void showPushState(Context context, boolean enabled) {
        // A reply can arrive after the view is destroyed, when unbind has set switchPush to null.
        // The toast still shows because it uses the application context.
        if (switchPush != null) {
            switchPush.setChecked(enabled);
        }
        if (!enabled) {
            Toast.makeText(context, R.string.erreur_survenue, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected int getTitleId() {
        return R.string.settings;
    }
}
