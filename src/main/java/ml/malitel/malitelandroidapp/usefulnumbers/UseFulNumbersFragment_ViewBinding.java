/*
 * Connects UseFulNumbersFragment's listUsefulNumbers field to the ListView with id
 * list_useful_numbers under the given root view, and sets that field back to null in unbind.
 */
package ml.malitel.malitelandroidapp.usefulnumbers;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ml.malitel.malitelandroidapp.R;

public class UseFulNumbersFragment_ViewBinding implements Unbinder {
  private UseFulNumbersFragment target;

  @UiThread
  public UseFulNumbersFragment_ViewBinding(UseFulNumbersFragment target, View source) {
    this.target = target;

    target.listUsefulNumbers = Utils.findRequiredViewAsType(source, R.id.list_useful_numbers, "field 'listUsefulNumbers'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UseFulNumbersFragment target = this.target;
    // A second unbind call throws, because the first call already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listUsefulNumbers = null;
  }
}
