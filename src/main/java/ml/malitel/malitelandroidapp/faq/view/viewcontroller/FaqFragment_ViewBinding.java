/*
 * Binds FaqFragment's RecyclerView from the recycle_view_faq id in the fragment's layout and
 * clears it on unbind. FaqFragment keeps the Unbinder returned by ButterKnife.bind and calls
 * unbind in onDestroyView.
 */
package ml.malitel.malitelandroidapp.faq.view.viewcontroller;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ml.malitel.malitelandroidapp.R;

public class FaqFragment_ViewBinding implements Unbinder {
  private FaqFragment target;

  public FaqFragment_ViewBinding(FaqFragment target, View source) {
    this.target = target;

    target.listFaqRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view_faq, "field 'listFaqRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FaqFragment target = this.target;
    // A second unbind throws instead of clearing the field again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listFaqRecyclerView = null;
  }
}
