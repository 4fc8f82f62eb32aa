/*
 * Binds KiosqueFragment's RecyclerView field to the view with id recycle_view_category when it is
 * constructed, failing if that view is missing or has another type. unbind clears the field again.
 */
package ml.malitel.malitelandroidapp.kiosque.view.viewcontroller;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ml.malitel.malitelandroidapp.R;

public class KiosqueFragment_ViewBinding implements Unbinder {
  private KiosqueFragment target;

  public KiosqueFragment_ViewBinding(KiosqueFragment target, View source) {
    this.target = target;

    target.listCategoryRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view_category, "field 'listCategoryRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    KiosqueFragment target = this.target;
    // A second unbind throws, because the first one drops the reference to the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listCategoryRecyclerView = null;
  }
}
