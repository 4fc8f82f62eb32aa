/*
 * Looks up a FAQ row's container layout and title view inside the row view and stores them on a
 * FaqListAdapter.ViewHolder, then clears them again on unbind. The constructor fills both fields
 * at once, and unbind can run only once.
 */
package ml.malitel.malitelandroidapp.faq;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ml.malitel.malitelandroidapp.R;

public class FaqListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FaqListAdapter.ViewHolder target;

  public FaqListAdapter$ViewHolder_ViewBinding(FaqListAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given class,
    // and puts the quoted field name in the message.
    target.mLayoutItem = Utils.findRequiredViewAsType(source, R.id.layout_item_container, "field 'mLayoutItem'", LinearLayout.class);
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'mTextTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    FaqListAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutItem = null;
    target.mTextTitle = null;
  }
}
