/*
 * Looks up the product RecyclerView by id in the source view and stores it on the fragment; unbind
 * clears that field again.
 */
package ml.malitel.malitelandroidapp.products.view.viewcontroller;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ml.malitel.malitelandroidapp.R;

public class ProductFragment_ViewBinding implements Unbinder {
  private ProductFragment target;

  public ProductFragment_ViewBinding(ProductFragment target, View source) {
    this.target = target;

    // Throws an exception naming the field if the id is missing or the view found is not a
    // RecyclerView.
    target.listProductRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view_product, "field 'listProductRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ProductFragment target = this.target;
    // target is nulled by the first unbind, so a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listProductRecyclerView = null;
  }
}
