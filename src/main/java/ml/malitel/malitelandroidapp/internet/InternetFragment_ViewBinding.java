/*
 * ButterKnife binding for InternetFragment. The constructor finds the purchase button and routes
 * its debounced clicks to openInternetPurchase, and unbind removes that listener and clears both
 * references.
 */
package ml.malitel.malitelandroidapp.internet;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ml.malitel.malitelandroidapp.R;

public class InternetFragment_ViewBinding implements Unbinder {
  private InternetFragment target;

  private View internetPurchaseView;

  @UiThread
  public InternetFragment_ViewBinding(final InternetFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id, naming the method in its message.
    view = Utils.findRequiredView(source, R.id.button_internet_purchase, "method 'openInternetPurchase'");
    internetPurchaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openInternetPurchase();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind fails fast instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    internetPurchaseView.setOnClickListener(null);
    internetPurchaseView = null;
  }
}
