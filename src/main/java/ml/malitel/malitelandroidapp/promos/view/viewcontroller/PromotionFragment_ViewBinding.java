/*
 * ButterKnife binding that finds the promotion RecyclerView in the inflated layout and stores it
 * in the fragment, then clears that field on unbind.
 */
package ml.malitel.malitelandroidapp.promos.view.viewcontroller;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ml.malitel.malitelandroidapp.R;

public class PromotionFragment_ViewBinding implements Unbinder {
  private PromotionFragment target;

  public PromotionFragment_ViewBinding(PromotionFragment target, View source) {
    this.target = target;

    // Throws IllegalStateException if the layout has no view with this id, or if that view is not
    // a RecyclerView.
    target.listPromotionRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view_promotion, "field 'listPromotionRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PromotionFragment target = this.target;
    // A second unbind throws, because the target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listPromotionRecyclerView = null;
  }
}
