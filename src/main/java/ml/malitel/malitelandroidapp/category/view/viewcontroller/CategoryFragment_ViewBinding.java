/*
 * Binds CategoryFragment's RecyclerView field from the inflated layout and clears it again on
 * unbind. The constructor throws if recycle_view_category is missing or is not a RecyclerView.
 */
package ml.malitel.malitelandroidapp.category.view.viewcontroller;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ml.malitel.malitelandroidapp.R;

public class CategoryFragment_ViewBinding implements Unbinder {
  private CategoryFragment target;

  @UiThread
  public CategoryFragment_ViewBinding(CategoryFragment target, View source) {
    this.target = target;

    target.listCategoryRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view_category, "field 'listCategoryRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoryFragment target = this.target;
    // A second unbind throws because the first one set target to null. The fragment calls unbind
    // once, in onDestroyView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listCategoryRecyclerView = null;
  }
}
