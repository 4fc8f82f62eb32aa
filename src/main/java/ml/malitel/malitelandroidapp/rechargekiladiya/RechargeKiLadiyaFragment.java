/*
 * Recharge screen that sends a code together with a contact number: the typed code and the contact
 * phone number from the arguments are combined into a *102*code*number# USSD string and passed to
 * BaseFragment.makeUSSDCall. ButterKnife binds the button and the code field in onCreateView and
 * releases them in onDestroyView.
 */
package ml.malitel.malitelandroidapp.rechargekiladiya;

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

public class RechargeKiLadiyaFragment extends BaseFragment {

    private static final String TAG = RechargeKiLadiyaFragment.class.getSimpleName();
    private static final String CONTACT_PHONE_NUMBER = "contact_phone_number";

    private Unbinder unbinder;

    public View view;

    @BindView(R.id.button_recharge)
    Button buttonRecharge;

    @BindView(R.id.edit_recharge_code)
    EditText editRechargeCode;

    private String contactPhoneNumber;

    /**
     * newInstance sets no arguments, so only arguments added by the caller can supply
     * contactPhoneNumber.
     */
    public static RechargeKiLadiyaFragment newInstance() {
        return new RechargeKiLadiyaFragment();
    }

    @Override
    protected int getTitleId() {
        // String resource id that BaseFragment uses for the title.
        return R.string.ki_ladiya;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_recharge_kiladiya, container, false);
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            // Bundle.get returns null for a missing key, so without the key contactPhoneNumber
            // remains null.
            contactPhoneNumber = (String) getArguments().get(CONTACT_PHONE_NUMBER);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick(R.id.button_recharge)
    public void onClick() {
        // Argument 1 is the typed code and argument 2 is the contact number, so code 1234 with
        // number 12345678 gives "*102*1234*12345678#".
        String ussdCode = String.format("*102*%1$s*%2$s#", editRechargeCode.getText().toString(), contactPhoneNumber);
        Log.d(TAG, ussdCode);
        makeUSSDCall(ussdCode);
    }

}
