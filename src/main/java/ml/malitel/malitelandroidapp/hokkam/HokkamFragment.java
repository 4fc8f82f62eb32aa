/*
 * A screen with an amount field and a transfer button that builds a USSD string from the amount
 * and a contact phone number, then dials it through the base fragment's makeUSSDCall. The phone
 * number is read from the fragment arguments in onCreate. The views are bound in onCreateView and
 * released in onDestroyView.
 */
package ml.malitel.malitelandroidapp.hokkam;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import ml.malitel.malitelandroidapp.R;
import ml.malitel.malitelandroidapp.base.BaseFragment;

public class HokkamFragment extends BaseFragment {

    private static final String TAG = HokkamFragment.class.getSimpleName();
    /**
     * The argument key under which onCreate expects the contact's number as a String.
     */
    private static final String CONTACT_PHONE_NUMBER = "contact_phone_number";

    @BindView(R.id.button_transfer)
    Button buttonTransfer;

    @BindView(R.id.edit_hokkam_amount)
    EditText editHokkamAmount;


    public View view;
    private String contactPhoneNumber;
    private Unbinder unbinder;

    public static HokkamFragment newInstance() {
        HokkamFragment fragment = new HokkamFragment();
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_hokkam, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires an arguments bundle; the cast needs the stored value to be a String or null.
        contactPhoneNumber = (String) getArguments().get(CONTACT_PHONE_NUMBER);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Releases the ButterKnife bindings made in onCreateView so the view fields do not outlive
        // the view.
        unbinder.unbind();
    }

    @Override
    protected int getTitleId() {
        return R.string.hokkam;
    }

    @OnClick(R.id.button_transfer)
    public void onClick() {
        String amount = editHokkamAmount.getText().toString();
        // Amount 500 and number 70123456 give *106*500*70123456*1111#. An empty amount leaves an
        // empty slot, and a null number is written as "null".
        String ussd = String.format("*106*%1$s*%2$s*1111#", amount, contactPhoneNumber);
        Log.d(TAG, ussd);
        makeUSSDCall(ussd);

    }

}
