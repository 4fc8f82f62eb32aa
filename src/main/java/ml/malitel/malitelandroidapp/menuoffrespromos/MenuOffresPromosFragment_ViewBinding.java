/*
 * Connects MenuOffresPromosFragment to its inflated view. The constructor looks up each menu
 * entry, stores it in the fragment's field and attaches a click listener that forwards to the
 * fragment's onClick, and unbind reverses all of that exactly once. The promos entry is looked up
 * without the required check, so either menu layout can be bound.
 */
package ml.malitel.malitelandroidapp.menuoffrespromos;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ml.malitel.malitelandroidapp.R;

public class MenuOffresPromosFragment_ViewBinding implements Unbinder {
  private MenuOffresPromosFragment target;

  /**
   * Each of these keeps the view a listener was set on, so unbind can still remove the listener
   * after the fragment's fields are cleared.
   */
  private View promotionView;

  private View promosView;

  private View internetView;

  private View mobicashView;

  private View kiosqueView;

  @UiThread
  public MenuOffresPromosFragment_ViewBinding(final MenuOffresPromosFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, so this entry and the other required ones must
    // exist in both layouts.
    view = Utils.findRequiredView(source, R.id.button_product, "field 'buttonPromotion'");
    target.buttonPromotion = Utils.castView(view, R.id.button_product, "field 'buttonPromotion'", LinearLayout.class);
    promotionView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous one has been
    // processed, so a quick double tap opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A plain lookup returns null when the layout has no promos entry; the cast then yields null
    // and no listener is attached.
    view = source.findViewById(R.id.button_promos);
    target.buttonPromos = Utils.castView(view, R.id.button_promos, "field 'buttonPromos'", LinearLayout.class);
    if (view != null) {
      promosView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = Utils.findRequiredView(source, R.id.button_internet, "field 'buttonInternet'");
    target.buttonInternet = Utils.castView(view, R.id.button_internet, "field 'buttonInternet'", LinearLayout.class);
    internetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_mobicash, "field 'buttonMobicash'");
    target.buttonMobicash = Utils.castView(view, R.id.button_mobicash, "field 'buttonMobicash'", LinearLayout.class);
    mobicashView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_kiosque, "field 'buttonKiosque'");
    target.buttonKiosque = Utils.castView(view, R.id.button_kiosque, "field 'buttonKiosque'", LinearLayout.class);
    kiosqueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MenuOffresPromosFragment target = this.target;
    // A second call fails here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buttonPromotion = null;
    target.buttonPromos = null;
    target.buttonInternet = null;
    target.buttonMobicash = null;
    target.buttonKiosque = null;

    promotionView.setOnClickListener(null);
    promotionView = null;
    // Guarded because promosView is only set when the entry was found during binding.
    if (promosView != null) {
      promosView.setOnClickListener(null);
      promosView = null;
    }
    internetView.setOnClickListener(null);
    internetView = null;
    mobicashView.setOnClickListener(null);
    mobicashView = null;
    kiosqueView.setOnClickListener(null);
    kiosqueView = null;
  }
}
