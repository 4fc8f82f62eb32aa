/*
 * Screen where the user types the SMS code and submits it to log in. onCreate injects the
 * RealmService and creates the presenter and permission helper that onCreateView relies on. Each
 * tap on the submit button first requests READ_PHONE_STATE; when it is granted, the presenter
 * sends the phone number from the arguments, the typed code and the device id. The presenter
 * answers through the SmsMvpView methods, and a confirmed login with a stored user moves on to a
 * back-stack entry or the home screen.
 */
package ml.malitel.malitelandroidapp.identification.sms.viewcontroller;

import android.Manifest;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jakewharton.rxbinding.view.RxView;
import com.tbruyelle.rxpermissions.RxPermissions;

import javax.inject.Inject;

import ml.malitel.malitelandroidapp.MalitelApplication;
import ml.malitel.malitelandroidapp.R;
import ml.malitel.malitelandroidapp.base.BaseFragment;
import ml.malitel.malitelandroidapp.home.HomeFragment;
import ml.malitel.malitelandroidapp.identification.sms.SmsMvpView;
import ml.malitel.malitelandroidapp.identification.sms.presenter.SmsPresenter;
import ml.malitel.malitelandroidapp.model.realm.RealmService;
import ml.malitel.malitelandroidapp.utils.AndroidUtils;

import rx.functions.Action1;

public class SmsFragment extends BaseFragment implements SmsMvpView {
    private static final String TAG = "SmsFragment";
    public static final String PHONE_NUMBER_EXTRA = "PHONE_NUMBER_EXTRA";
    public static final String SMS_CODE_EXTRA = "SMS_CODE_EXTRA";
    public static final String NEXT_STATE_NAME = "NEXT_STATE_NAME";
    /**
     * The text watcher enables the submit button once the code reaches this many characters and
     * disables it below that.
     */
    private static final int CODE_LENGTH = 6;
    private Unbinder unbinder;
    private SmsPresenter smsPresenter;
    private RxPermissions rxPermissions;
    @BindView(R.id.edit_code)
    EditText editCode;
    @BindView(R.id.button_valider)
    Button buttonValider;

    @BindView(R.id.progress)
    ProgressBar progress;

    @Inject
    RealmService realmService;

    /**
     * Builds the fragment with a phone number, an optional prefilled code and an optional
     * back-stack entry to return to; null optional values are left out of the arguments, so later
     * reads get null.
     */
    public static SmsFragment newInstance(String nextStateName, String phone, String code) {
        Bundle args = new Bundle();
        args.putString(PHONE_NUMBER_EXTRA, phone);
        if (code != null)
            args.putString(SMS_CODE_EXTRA, code);
        if (nextStateName != null)
            args.putString(NEXT_STATE_NAME, nextStateName);

        SmsFragment fragment = new SmsFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Same as the three-argument form, with no prefilled code.
     */
    public static SmsFragment newInstance(String nextStateName, String phone) {
        Bundle args = new Bundle();
        args.putString(PHONE_NUMBER_EXTRA, phone);
        if (nextStateName != null)
            args.putString(NEXT_STATE_NAME, nextStateName);

        SmsFragment fragment = new SmsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    //region FRAGMENT LIFECYCLE + VIEW INFLATE AND BIND
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.d(TAG, "onCreateView");
        View view = null;
        try {
            view = inflater.inflate(R.layout.fragment_identification_sms, container, false);
        } catch (Exception e) {
            Log.e(TAG, "onCreateView", e);
        }
        unbinder = ButterKnife.bind(this, view);
        final Bundle args = getArguments();
        final String phone = args == null ? null : args.getString(PHONE_NUMBER_EXTRA);

        // rxPermissions.ensure turns each click into the grant result for READ_PHONE_STATE, so the
        // login starts only when it is granted; a denial is just logged.
        RxView.clicks(buttonValider)
                .compose(rxPermissions.ensure(Manifest.permission.READ_PHONE_STATE))
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean granted) {
                        Log.i(TAG, "Permission result " + granted);
                        if (granted) {
                            final FragmentActivity parentActivity = getActivity();
                            // getActivity returns null once the fragment is detached from its
                            // activity, and the login is then skipped.
                            if (parentActivity == null) return;
                            dismissKeyboard(editCode);
                            smsPresenter.loginHandler(
                                    parentActivity,
                                    phone,
                                    editCode.getText().toString(),
                                    AndroidUtils.getDeviceId(parentActivity));
                        }
                    }
                });
        // The view must be attached before any click can reach loginHandler, including the
        // simulated click below.
        smsPresenter.attachView(this);
        final String smsCode = args == null ? null : args.getString(SMS_CODE_EXTRA);
        // With a prefilled code, the field is filled and a click is simulated, so the login starts
        // without user input.
        if (smsCode != null) {
            editCode.setText(smsCode);
            buttonValider.setEnabled(true);
            buttonValider.performClick();
        }
        buttonValider.setEnabled(false);
        editCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String code = s.toString();
                // With CODE_LENGTH 6, a fifth digit leaves the button disabled and a sixth enables
                // it.
                buttonValider.setEnabled(code.length() >= CODE_LENGTH);
            }
        });
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((MalitelApplication) getActivity().getApplication()).getAppComponent().inject(this);
        Log.d(TAG, "onCreate");
        rxPermissions = new RxPermissions(getActivity());
        smsPresenter = new SmsPresenter();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // Detaching cancels a pending login, so its callbacks do not reach the unbound views.
        smsPresenter.detachView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
    //endregion

    //region SMSMVPVIEW IMPLEMENTATION

    @Override
    public void showLoading() {
        progress.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        // INVISIBLE keeps the progress bar's space in the layout, unlike GONE.
        progress.setVisibility(View.INVISIBLE);
    }


    @Override
    public void onLoginResponse(Boolean status, int error) {
        if (getActivity() == null)
            return;
        // A true status is not enough: the user must also be readable from RealmService, which the
        // presenter writes before calling this.
        if (!status || realmService.getUser() == null) {
            Log.e(TAG, "onLoginResponse: login refused or user is null");
            return;
        }
        next();
    }

    @Override
    public void onLoginResponseError(Boolean status, int error) {
        next();
    }

    /**
     * Pops back to the named back-stack entry when one was given; flag 0 removes the entries above
     * it but keeps that entry. Otherwise the home fragment is opened.
     */
    private void next() {
        final Bundle args = getArguments();
        String nextStateName = args == null ? null : args.getString(NEXT_STATE_NAME);
        if (nextStateName != null) {
            getFragmentManager().popBackStack(nextStateName, 0);
            return;
        }
        changeFragment(HomeFragment.newInstance(), HomeFragment.class.getSimpleName(), true);
    }


    @Override
    public void onClearText() {
        // The text watcher sees the empty text and disables the submit button.
        editCode.setText("");
    }

    //endregion

    @Override
    protected int getTitleId() {
        return R.string.identification;
    }
}
