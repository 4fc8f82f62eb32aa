/*
 * ButterKnife binding for TransferMobicashFragment. The constructor looks up the amount field and
 * the transfer button, stores them in the fragment, and routes debounced button clicks to
 * onClick(). unbind reverses all of this and may run only once.
 */
package ml.malitel.malitelandroidapp.transfermobicach;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ml.malitel.malitelandroidapp.R;

public class TransferMobicashFragment_ViewBinding implements Unbinder {
	private TransferMobicashFragment target;

	/**
	 * Kept so unbind can detach the click listener from the button.
	 */
	private View view2131230851;

	public TransferMobicashFragment_ViewBinding(final TransferMobicashFragment target, View source) {
		this.target = target;

		View view;
		// Throws if the layout lacks the view or it has the wrong type, so the layout must define
		// both ids.
		target.editRechargeAmount = Utils.findRequiredViewAsType(source, R.id.edit_recharge_amount, "field 'editRechargeAmount'", EditText.class);
		view = Utils.findRequiredView(source, R.id.button_transfer, "field 'buttonTransfer' and method 'onClick'");
		target.buttonTransfer = Utils.castView(view, R.id.button_transfer, "field 'buttonTransfer'", Button.class);
		view2131230851 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onClick();
			}
		});
	}

	@Override
	public void unbind() {
		TransferMobicashFragment target = this.target;
		// A null target marks a binding that has already been cleared.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.editRechargeAmount = null;
		target.buttonTransfer = null;

		view2131230851.setOnClickListener(null);
		view2131230851 = null;
	}
}
