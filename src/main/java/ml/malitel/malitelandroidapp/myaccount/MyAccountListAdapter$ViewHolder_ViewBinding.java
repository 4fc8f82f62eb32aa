/*
 * Binds the four TextViews of one secondary-balance row to the fields of a
 * MyAccountListAdapter.ViewHolder, and clears them again on unbind.
 */
package ml.malitel.malitelandroidapp.myaccount;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ml.malitel.malitelandroidapp.R;

public class MyAccountListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyAccountListAdapter.ViewHolder target;

  public MyAccountListAdapter$ViewHolder_ViewBinding(MyAccountListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent in source or the view is not a TextView; the quoted
    // field name goes into that error message.
    target.validityLabel = Utils.findRequiredViewAsType(source, R.id.validity_label, "field 'validityLabel'", TextView.class);
    target.textInternetBonus = Utils.findRequiredViewAsType(source, R.id.text_internet_bonus, "field 'textInternetBonus'", TextView.class);
    target.textDateInternetBonus = Utils.findRequiredViewAsType(source, R.id.text_date_internet_bonus, "field 'textDateInternetBonus'", TextView.class);
    target.balanceName = Utils.findRequiredViewAsType(source, R.id.balance_name, "field 'balanceName'", TextView.class);
  }

  @Override
  public void unbind() {
    MyAccountListAdapter.ViewHolder target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.validityLabel = null;
    target.textInternetBonus = null;
    target.textDateInternetBonus = null;
    target.balanceName = null;
  }
}
