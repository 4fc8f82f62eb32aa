/*
 * Binds the fragment's recharge button and amount field from an inflated view, sends button clicks
 * to the fragment's onClick, and undoes all of this in unbind. The button view is kept in a field
 * so unbind can remove its listener.
 */
package ml.malitel.malitelandroidapp.rechargemobicach;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ml.malitel.malitelandroidapp.R;

public class RechargeMobicashFragment_ViewBinding implements Unbinder {
    private RechargeMobicashFragment target;

    private View rechargeButtonView;

    public RechargeMobicashFragment_ViewBinding(final RechargeMobicashFragment target, View source) {
        this.target = target;

        // findRequiredView throws if the layout has no view with this id, and the description
        // string names the field and method in that message.
        View view = Utils.findRequiredView(source, R.id.button_recharge, "field 'buttonRecharge' and method 'onClick'");
        target.buttonRecharge = Utils.castView(view, R.id.button_recharge, "field 'buttonRecharge'", Button.class);
        rechargeButtonView = view;
        // DebouncingOnClickListener ignores taps that come right after one it has just handled, so
        // a quick double tap runs onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick();
            }
        });
        target.editRechargeAmount = Utils.findRequiredViewAsType(source, R.id.edit_recharge_amount, "field 'editRechargeAmount'", EditText.class);
    }

    @Override
    public void unbind() {
        RechargeMobicashFragment target = this.target;
        // A second unbind throws here instead of running again, because target is set to null
        // before the fields are cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.buttonRecharge = null;
        target.editRechargeAmount = null;

        rechargeButtonView.setOnClickListener(null);
        rechargeButtonView = null;
    }
}
