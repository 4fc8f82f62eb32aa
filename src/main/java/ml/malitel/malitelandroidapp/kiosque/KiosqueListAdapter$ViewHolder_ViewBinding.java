/*
 * ButterKnife binding for KiosqueListAdapter.ViewHolder. The constructor looks up the container
 * and title views and casts them to their field types, and unbind nulls them once.
 */
package ml.malitel.malitelandroidapp.kiosque;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ml.malitel.malitelandroidapp.R;

public class KiosqueListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private KiosqueListAdapter.ViewHolder target;

  @UiThread
  public KiosqueListAdapter$ViewHolder_ViewBinding(KiosqueListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Fails with an exception naming the field if the id is missing or the view is not a
    // LinearLayout.
    target.mLayoutItem = Utils.findRequiredViewAsType(source, R.id.layout_item_container, "field 'mLayoutItem'", LinearLayout.class);
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'mTextTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local before this.target is cleared, so its fields can still be
    // nulled afterwards.
    KiosqueListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutItem = null;
    target.mTextTitle = null;
  }
}
