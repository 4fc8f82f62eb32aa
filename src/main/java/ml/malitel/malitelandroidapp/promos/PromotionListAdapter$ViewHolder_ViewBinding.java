/*
 * Binds the promotion row's container view and title view by id onto a ViewHolder, and clears both
 * fields on unbind. Each lookup throws if its id is absent or the view has the wrong type.
 */
package ml.malitel.malitelandroidapp.promos;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ml.malitel.malitelandroidapp.R;

public class PromotionListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PromotionListAdapter.ViewHolder target;

  public PromotionListAdapter$ViewHolder_ViewBinding(PromotionListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mLayoutItem = Utils.findRequiredViewAsType(source, R.id.layout_item_container, "field 'mLayoutItem'", LinearLayout.class);
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'mTextTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    PromotionListAdapter.ViewHolder target = this.target;
    // target is nulled before the fields are cleared, so this check makes a repeated unbind throw
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutItem = null;
    target.mTextTitle = null;
  }
}
