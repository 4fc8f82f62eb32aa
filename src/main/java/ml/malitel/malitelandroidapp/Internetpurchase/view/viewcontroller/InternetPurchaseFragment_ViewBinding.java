/*
 * Binds the list RecyclerView of InternetPurchaseFragment by its view ID and sets that field back
 * to null on unbind. A missing or wrongly typed view makes the constructor throw, and a second
 * unbind throws IllegalStateException.
 */
package ml.malitel.malitelandroidapp.Internetpurchase.view.viewcontroller;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ml.malitel.malitelandroidapp.R;

public class InternetPurchaseFragment_ViewBinding implements Unbinder {
  private InternetPurchaseFragment target;

  @UiThread
  public InternetPurchaseFragment_ViewBinding(InternetPurchaseFragment target, View source) {
    this.target = target;

    // The description string names the field in the error raised when the view can't be found.
    target.listInternetPurchaseRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view_internet_purchase, "field 'listInternetPurchaseRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    InternetPurchaseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listInternetPurchaseRecyclerView = null;
  }
}
