/*
 * Binds a RechargeAccountFragment to its layout: the recharge button is found, stored and given a
 * listener that calls the fragment's onClick, which takes no argument. The code field is found and
 * cast to EditText. unbind is allowed once and nulls both fields, then detaches the listener from
 * the view held in view7f08007f.
 */
package ml.malitel.malitelandroidapp.rechargeaccount;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ml.malitel.malitelandroidapp.R;

public class RechargeAccountFragment_ViewBinding implements Unbinder {
  private RechargeAccountFragment target;

  private View view7f08007f;

  public RechargeAccountFragment_ViewBinding(final RechargeAccountFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.button_recharge, "field 'buttonRecharge' and method 'onClick'");
    target.buttonRecharge = Utils.castView(view, R.id.button_recharge, "field 'buttonRecharge'", Button.class);
    view7f08007f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view p0 is dropped because the fragment's onClick takes no parameter.
        target.onClick();
      }
    });
    // findRequiredViewAsType throws if the id is missing or if the view found is not an EditText.
    target.editRechargeCode = Utils.findRequiredViewAsType(source, R.id.edit_recharge_code, "field 'editRechargeCode'", EditText.class);
  }

  @Override
  public void unbind() {
    RechargeAccountFragment target = this.target;
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buttonRecharge = null;
    target.editRechargeCode = null;

    view7f08007f.setOnClickListener(null);
    view7f08007f = null;
  }
}
