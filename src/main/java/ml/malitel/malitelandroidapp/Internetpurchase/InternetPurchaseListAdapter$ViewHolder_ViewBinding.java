/*
 * Connects the row views of an InternetPurchaseListAdapter.ViewHolder to that holder's fields and
 * clears them again later. The constructor looks each view up by its ID in the row's root view,
 * and unbind sets the fields back to null once.
 */
package ml.malitel.malitelandroidapp.Internetpurchase;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ml.malitel.malitelandroidapp.R;

public class InternetPurchaseListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InternetPurchaseListAdapter.ViewHolder target;

  @UiThread
  public InternetPurchaseListAdapter$ViewHolder_ViewBinding(InternetPurchaseListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mLayoutItem = Utils.findRequiredViewAsType(source, R.id.layout_item_container, "field 'mLayoutItem'", LinearLayout.class);
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'mTextTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    InternetPurchaseListAdapter.ViewHolder target = this.target;
    // A second unbind call throws here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutItem = null;
    target.mTextTitle = null;
  }
}
