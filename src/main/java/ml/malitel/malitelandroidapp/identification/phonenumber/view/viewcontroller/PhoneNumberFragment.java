/*
 * Shows the phone number entry screen, checks the number locally, hands it to PhoneNumberPresenter
 * and moves to the SMS step on success. onCreate builds the presenter and onCreateView inflates
 * and binds the widgets. onViewCreated attaches the presenter, and onDestroyView unbinds and
 * detaches it. Presenter callbacks therefore reach the widgets only between attach and detach. An
 * optional next state name travels in the fragment arguments and is forwarded to SmsFragment.
 */
package ml.malitel.malitelandroidapp.identification.phonenumber.view.viewcontroller;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import ml.malitel.malitelandroidapp.R;
import ml.malitel.malitelandroidapp.base.BaseFragment;
import ml.malitel.malitelandroidapp.home.HomeFragment;
import ml.malitel.malitelandroidapp.identification.phonenumber.presenter.PhoneNumberPresenter;
import ml.malitel.malitelandroidapp.identification.phonenumber.view.PhoneNumberMvpView;
import ml.malitel.malitelandroidapp.identification.sms.viewcontroller.SmsFragment;
import ml.malitel.malitelandroidapp.model.Settings;
import ml.malitel.malitelandroidapp.utils.AndroidUtils;
import ml.malitel.malitelandroidapp.utils.NumberUtils;

public class PhoneNumberFragment extends BaseFragment implements PhoneNumberMvpView {

    private PhoneNumberPresenter phoneNumberPresenter;

    @BindView(R.id.button_send) Button buttonSend;

    @BindView(R.id.button_not_yet) Button buttonNotYet;

    @BindView(R.id.text_phone_number) EditText textPhoneNumber;

    @BindView(R.id.progress) ProgressBar progressBar;

    private Unbinder unbinder;

    FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();

    private static final String TAG = PhoneNumberFragment.class.getSimpleName();

    public static PhoneNumberFragment newInstance() {
        return new PhoneNumberFragment();
    }

    /**
     * A null name leaves the fragment without arguments, which getNextState then reads as null.
     */
    public static PhoneNumberFragment newInstance(String nextStateName) {
        PhoneNumberFragment phoneNumberFragment = new PhoneNumberFragment();
        if (nextStateName != null) {
            Bundle bundle = new Bundle();
            bundle.putString("NEXT_STATE_NAME", nextStateName);
            phoneNumberFragment.setArguments(bundle);
        }

        return phoneNumberFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Log.d(TAG, "onCreateView");
        View view = null;
        try {
            view = inflater.inflate(R.layout.fragment_identification, container, false);
        } catch (Exception e) {
        }
        // The unbinder is kept so onDestroyView can release the widget fields and click listeners.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(TAG, "onCreate");
        // The presenter is created in onCreate rather than onCreateView, so one presenter serves
        // every view the fragment creates during its lifetime.
        phoneNumberPresenter = new PhoneNumberPresenter();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        phoneNumberPresenter.detachView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Attaching here, after binding, means presenter callbacks that touch the progress bar or
        // text field find them set.
        phoneNumberPresenter.attachView(this);

        // The skip button is offered only on the app's first launch; on later launches it is
        // removed from the layout.
        if (!Settings.isAppFirstLaunch(getActivity())) {
            buttonNotYet.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * The text field is bound too, but its clicks reach the default branch and do nothing.
     */
    @OnClick({R.id.button_send, R.id.button_not_yet, R.id.text_phone_number})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_send:
                String phoneNumber = textPhoneNumber.getText().toString();
                // Numbers that fail NumberUtils.isMalitelPhoneNumber are dropped silently, and no
                // request is sent.
                if (verifierPhoneNumber(phoneNumber)) {
                    dismissKeyboard(textPhoneNumber);
                    phoneNumberPresenter.sendPhoneNumberHandler(getActivity(), phoneNumber);
                }
                break;

            case R.id.button_not_yet:
                changeFragment(HomeFragment.newInstance(), HomeFragment.class.getSimpleName(), true);
                break;

            default:
                break;
        }
    }

    private boolean verifierPhoneNumber(String phoneNumber) {
        return NumberUtils.isMalitelPhoneNumber(phoneNumber);
    }

    @Override
    public void showLoading() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        // INVISIBLE keeps the progress bar's space in the layout, unlike GONE.
        progressBar.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onClearText() {
        textPhoneNumber.setText("");
    }

    @Override
    public void onPhoneNumberSendResult(Boolean result, int error, Throwable e) {
        // Success needs both a response (result true) and header error 0. The SMS screen then gets
        // the next state and the number still in the text field.
        if (result && error == 0) {
            changeFragment(SmsFragment.newInstance(getNextState(), textPhoneNumber.getText().toString()),
                SmsFragment.class.getSimpleName());
        } else {
            int version = AndroidUtils.appVersion(getContext());
            crashlytics.log("WS verify Erreur, \nversion: " + version
              + "\nnumber: " + textPhoneNumber.getText().toString() + "\nError " + error);
            // Only a response with a non-zero code shows a dialog; a failed request (result false)
            // is only logged. For example, result true, error 3 and e null give a dialog ending in
            // "Error: 3" followed by an empty line.
            if (result) {
                AndroidUtils.showOkNoDialog("Erreur","Une erreur est survenue: " +
                  "\nversion: " + version +
                  "\nError: " + error + "\n" + (e != null ? e.getMessage() : ""), getContext());
            }
        }
    }

    /**
     * Returns null when no arguments were set, as with newInstance() or a null name.
     */
    private String getNextState() {
        Bundle bundle = getArguments();
        if (bundle == null) {
            return null;
        }

        return bundle.getString("NEXT_STATE_NAME");
    }

    @Override
    protected int getTitleId() {
        return R.string.identification;
    }
}
