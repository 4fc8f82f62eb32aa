/*
 * Shows a recharge screen whose button turns the typed amount and a contact phone number into a
 * USSD string, then passes it to makeUSSDCall from BaseFragment. The layout is inflated and its
 * widgets bound by ButterKnife in onCreateView, and the binding is released in onDestroyView, so
 * the widget fields are usable only between those two calls. The phone number is read from the
 * fragment arguments in onCreate.
 */
package ml.malitel.malitelandroidapp.rechargemobicach;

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

public class RechargeMobicashFragment extends BaseFragment {

    @BindView(R.id.button_recharge)
    Button buttonRecharge;
    @BindView(R.id.edit_recharge_amount)
    EditText editRechargeAmount;


    private static final String TAG = RechargeMobicashFragment.class.getSimpleName();
    private Unbinder unbinder;
    private static final String CONTACT_PHONE_NUMBER = "contact_phone_number";
    private String contactPhoneNumber;
    public View view;

    public static RechargeMobicashFragment newInstance() {
        return new RechargeMobicashFragment();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        this.view = inflater.inflate(R.layout.fragment_recharge_mobicach, container, false);
        // Keep the Unbinder, because onDestroyView needs it to clear the bound widget fields and
        // the click listener.
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null && getArguments().get(CONTACT_PHONE_NUMBER) != null) {
            contactPhoneNumber = (String) getArguments().get(CONTACT_PHONE_NUMBER);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    @Override
    protected int getTitleId() {
        return R.string.mobicash_recharge;
    }

    @OnClick(R.id.button_recharge)
    public void onClick() {
        // The typed amount fills the first placeholder and the contact number fills the second.
        // For example, amount 500 and number 70000000 give "*166*1*2*500*70000000#".
        String ussdCode = String.format("*166*1*2*%1$s*%2$s#", editRechargeAmount.getText().toString(), contactPhoneNumber);
        Log.d(TAG, ussdCode);

        makeUSSDCall(ussdCode);
    }
}
