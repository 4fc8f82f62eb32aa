/*
 * Recharge screen where the user types a code into a text field, and pressing the button wraps
 * that code in a *102*...# USSD string passed to BaseFragment.makeUSSDCall. An optional contact
 * phone number is read from the fragment arguments in onCreate. ButterKnife binds the button and
 * text field in onCreateView and unbinds them in onDestroyView, so onClick runs only while they
 * are bound.
 */
package ml.malitel.malitelandroidapp.rechargeaccount;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import ml.malitel.malitelandroidapp.R;
import ml.malitel.malitelandroidapp.base.BaseFragment;

public class RechargeAccountFragment extends BaseFragment {

    private static final String TAG = RechargeAccountFragment.class.getSimpleName();
    /**
     * Key under which onCreate looks for the contact number in the arguments.
     */
    private static final String CONTACT_PHONE_NUMBER = "contact_phone_number";

    private Unbinder unbinder;

    public View view;

    @BindView(R.id.button_recharge)
    Button buttonRecharge;

    @BindView(R.id.edit_recharge_code)
    EditText editRechargeCode;

    private String contactPhoneNumber;

    public static RechargeAccountFragment newInstance() {
        return new RechargeAccountFragment();
    }

    @Override
    protected int getTitleId() {
        return R.string.recharger;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_recharge_account, container, false);
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // newInstance sets no arguments, so in that case getArguments is null and
        // contactPhoneNumber stays null.
        if (getArguments() != null) {
            // The field is assigned only when the key holds a non-null value.
            if (getArguments().get(CONTACT_PHONE_NUMBER) != null) {
                contactPhoneNumber = (String) getArguments().get(CONTACT_PHONE_NUMBER);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick(R.id.button_recharge)
    public void onClick() {
        // The field text is inserted as typed, so code 1234 gives "*102*1234#" and an empty field
        // gives "*102*#".
        String ussdCode = String.format("*102*%1$s#", editRechargeCode.getText().toString());
        Log.d(TAG, ussdCode);
        makeUSSDCall(ussdCode);
    }

}
