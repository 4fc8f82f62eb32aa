/*
 * Connects a RechargeFragment to its inflated layout: the constructor looks up both recharge
 * buttons in the source view, stores them on the fragment's fields and forwards their clicks to
 * the fragment's onClick. The found views are kept in view7f080080 and view7f080081 so that unbind
 * can later detach the listeners. unbind may run only once, because it sets target to null.
 */
package ml.malitel.malitelandroidapp.recharge;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ml.malitel.malitelandroidapp.R;

public class RechargeFragment_ViewBinding implements Unbinder {
  private RechargeFragment target;

  private View view7f080080;

  private View view7f080081;

  public RechargeFragment_ViewBinding(final RechargeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the given description if the id is missing from the layout, so
    // a layout without this button cannot be bound.
    view = Utils.findRequiredView(source, R.id.button_recharge_account, "field 'buttonRechargeAccount' and method 'onClick'");
    target.buttonRechargeAccount = Utils.castView(view, R.id.button_recharge_account, "field 'buttonRechargeAccount'", Button.class);
    view7f080080 = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous click has been
    // released on the main thread, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_recharge_mobicash, "field 'buttonRechargeMobicash' and method 'onClick'");
    target.buttonRechargeMobicash = Utils.castView(view, R.id.button_recharge_mobicash, "field 'buttonRechargeMobicash'", Button.class);
    view7f080081 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RechargeFragment target = this.target;
    // Clearing target first makes a repeated unbind fail here, before it touches views that are
    // already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buttonRechargeAccount = null;
    target.buttonRechargeMobicash = null;

    // Removing the listeners stops the buttons from holding the fragment through the anonymous
    // listener objects.
    view7f080080.setOnClickListener(null);
    view7f080080 = null;
    view7f080081.setOnClickListener(null);
    view7f080081 = null;
  }
}
