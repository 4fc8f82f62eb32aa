/*
 * Connects MyAccountFragment to its inflated layout. The constructor looks up each view by id
 * under source and checks its type, failing if a view is missing or has the wrong type. It also
 * attaches debounced click listeners to the recharge and disconnect buttons, which forward to
 * target.onClick. unbind reverses all of this: it nulls every view field on the fragment and
 * removes both listeners. A second unbind call throws.
 */
package ml.malitel.malitelandroidapp.myaccount.view.viewcontroller;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ml.malitel.malitelandroidapp.R;

public class MyAccountFragment_ViewBinding implements Unbinder {
  private MyAccountFragment target;

  /**
   * Holds the recharge button so unbind can remove its listener.
   */
  private View view2131230847;

  /**
   * Holds the disconnect button for the same reason.
   */
  private View view2131230829;

  public MyAccountFragment_ViewBinding(final MyAccountFragment target, View source) {
    this.target = target;

    View view;
    target.textAccountName = Utils.findRequiredViewAsType(source, R.id.text_account_name,
        "field 'textAccountName'", TextView.class);
    target.textAccountNumber = Utils.findRequiredViewAsType(source, R.id.text_account_number,
        "field 'textAccountNumber'", TextView.class);
    target.textAccountValidity = Utils.findRequiredViewAsType(source, R.id.text_account_validity,
        "field 'textAccountValidity'", TextView.class);
    target.textBalance = Utils.findRequiredViewAsType(source, R.id.text_balance, "field 'textBalance'", TextView.class);
    target.textDateBalance = Utils.findRequiredViewAsType(source, R.id.text_date_balance, "field 'textDateBalance'", TextView.class);
    // The button is first found as a plain View so it can carry both the field and the click
    // handler, then cast to Button.
    view = Utils.findRequiredView(source, R.id.button_recharge, "field 'buttonRecharge' and method 'onClick'");
    target.buttonRecharge = Utils.castView(view, R.id.button_recharge, "field 'buttonRecharge'", Button.class);
    view2131230847 = view;
    // DebouncingOnClickListener ignores a repeat click that arrives before the previous one has
    // been handled, so a fast double tap triggers onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_disconnect, "field 'buttonDisconnect' and method 'onClick'");
    target.buttonDisconnect = Utils.castView(view, R.id.button_disconnect, "field 'buttonDisconnect'", Button.class);
    view2131230829 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.recycleViewMyAccountSecondaryBalance = Utils.findRequiredViewAsType(source, R.id.recycle_view_my_account_secondary_balance, "field 'recycleViewMyAccountSecondaryBalance'", RecyclerView.class);
    target.scrollViewMyAccount = Utils.findRequiredViewAsType(source, R.id.scrollView_my_account, "field 'scrollViewMyAccount'", ScrollView.class);
    target.relativeLayoutFooter = Utils.findRequiredViewAsType(source, R.id.relativeLayout_footer, "field 'relativeLayoutFooter'", RelativeLayout.class);
    target.linearLayoutMyAccountData = Utils.findRequiredViewAsType(source, R.id.linearLayout_my_account_data, "field 'linearLayoutMyAccountData'", LinearLayout.class);
    target.linearLayoutBalency = Utils.findRequiredViewAsType(source, R.id.linearLayout_balency, "field 'linearLayoutBalency'", LinearLayout.class);
    target.linearLayoutMyAccountDataValidityDate = Utils.findRequiredViewAsType(source, R.id.linearLayout_my_account_data_validity_date, "field 'linearLayoutMyAccountDataValidityDate'", LinearLayout.class);
    target.buttonCheckBalance = Utils.findRequiredViewAsType(source, R.id.button_check_balance, "field 'buttonCheckBalance'", Button.class);
    target.wait = Utils.findRequiredViewAsType(source, R.id.wait, "field 'wait'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    MyAccountFragment target = this.target;
    // target is nulled right after this check, so calling unbind twice fails here rather than
    // touching fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textAccountName = null;
    target.textAccountNumber = null;
    target.textAccountValidity = null;
    target.textBalance = null;
    target.textDateBalance = null;
    target.buttonRecharge = null;
    target.buttonDisconnect = null;
    target.recycleViewMyAccountSecondaryBalance = null;
    target.scrollViewMyAccount = null;
    target.relativeLayoutFooter = null;
    target.linearLayoutMyAccountData = null;
    target.linearLayoutBalency = null;
    target.linearLayoutMyAccountDataValidityDate = null;
    target.buttonCheckBalance = null;
    target.wait = null;

    // Listeners are removed so the buttons no longer hold a reference to the fragment through the
    // forwarding listener.
    view2131230847.setOnClickListener(null);
    view2131230847 = null;
    view2131230829.setOnClickListener(null);
    view2131230829 = null;
  }
}
