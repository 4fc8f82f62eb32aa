/*
 * Binds the fragment's RecyclerView field to the view with id recycle_view_shortcut and clears the
 * field again on unbind.
 */
package ml.malitel.malitelandroidapp.shortcut.view.viewcontroller;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ml.malitel.malitelandroidapp.R;

public class ShortcutFragment_ViewBinding implements Unbinder {
  private ShortcutFragment target;

  public ShortcutFragment_ViewBinding(ShortcutFragment target, View source) {
    this.target = target;

    // Throws if the inflated layout has no view with that id or the view is not a RecyclerView.
    target.listShortcutRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view_shortcut, "field 'listShortcutRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ShortcutFragment target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listShortcutRecyclerView = null;
  }
}
