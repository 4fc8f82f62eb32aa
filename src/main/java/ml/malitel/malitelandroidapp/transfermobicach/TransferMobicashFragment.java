/*
 * Shows an amount field and a transfer button, and builds a transfer USSD code from the typed
 * amount and a contact phone number read from the fragment arguments. The code is dialed through
 * makeUSSDCall from BaseFragment. Views are bound in onCreateView and released in onDestroyView.
 */
package ml.malitel.malitelandroidapp.transfermobicach;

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

/**
 * Mobicash transfer fragment
 */
public class TransferMobicashFragment extends BaseFragment {
	
	/**
	 * The fragment tag
	 */
	private final static String TAG = TransferMobicashFragment.class.getSimpleName();
	
	/**
	 * Argument key under which the contact's phone number is expected.
	 */
	private final static String CONTACT_PHONE_NUMBER = "contact_phone_number";
	
	private String contactPhoneNumber;
	
	public View view;
	
	@BindView(R.id.edit_recharge_amount)
	EditText editRechargeAmount;
	
	@BindView(R.id.button_transfer)
	Button buttonTransfer;
	
	private Unbinder unbinder;

	public TransferMobicashFragment() {
	}
	

	public static TransferMobicashFragment newInstance() {
		TransferMobicashFragment fragment = new TransferMobicashFragment();
		
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.fragment_transfer_mobicach, container, false);
		unbinder = ButterKnife.bind(this, view);




		return view;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Requires arguments to be set on the fragment; if the key is absent, contactPhoneNumber
		// stays null.
		contactPhoneNumber = (String)getArguments().get(CONTACT_PHONE_NUMBER);
	}
	
	@Override
	public void onDestroyView() {
	    super.onDestroyView();
	    // Releases the views bound in onCreateView; a second unbind on the same binding throws
	    // IllegalStateException.
	    unbinder.unbind();
	}
	
	@Override
	protected int getTitleId() {
		return R.string.mobicash_transfer_title;
	}
	
	/**
	 * Builds the transfer USSD code and dials it
	 */
	@OnClick(R.id.button_transfer)
	public void onClick() {
		// %1$s takes the amount and %2$s the phone number; amount "500" and number "12345678" give
		// "*166*2*2*500*12345678#". The amount goes in exactly as typed, and a null number is
		// formatted as the text "null".
		String query = "*166*2*2*%1$s*%2$s#";
		String mobicachTransferUSSDCode = String.format(query, editRechargeAmount.getText().toString(), contactPhoneNumber);
		
		Log.d(TAG, mobicachTransferUSSDCode);
		
		makeUSSDCall(mobicachTransferUSSDCode);
	}
}
