/*
 * Connects ProductDetailFragment to its inflated layout. The constructor finds each annotated
 * view, writes it into the fragment's fields and routes both footer buttons to the fragment's
 * onClick. unbind undoes all of this. The two view fields keep the buttons so their listeners can
 * still be removed after the fragment's own fields are nulled.
 */
package ml.malitel.malitelandroidapp.productdetail;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ml.malitel.malitelandroidapp.R;

public class ProductDetailFragment_ViewBinding implements Unbinder {
  private ProductDetailFragment target;

  private View view2131230852;

  private View view2131230840;

  public ProductDetailFragment_ViewBinding(final ProductDetailFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type. The quoted text names the field in that error.
    target.imageBanner = Utils.findRequiredViewAsType(source, R.id.image_banner, "field 'imageBanner'", ImageView.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    view = Utils.findRequiredView(source, R.id.button_use_product, "field 'buttonUseProduct' and method 'onClick'");
    target.buttonUseProduct = Utils.castView(view, R.id.button_use_product, "field 'buttonUseProduct'", Button.class);
    view2131230852 = view;
    // DebouncingOnClickListener ignores clicks that arrive before its re-enable task runs, so a
    // quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_more_info, "field 'buttonMoreInfo' and method 'onClick'");
    target.buttonMoreInfo = Utils.castView(view, R.id.button_more_info, "field 'buttonMoreInfo'", Button.class);
    view2131230840 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
  }

  @Override
  public void unbind() {
    ProductDetailFragment target = this.target;
    // target doubles as the bound flag: it is nulled first, so a second unbind throws instead of
    // touching fields already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageBanner = null;
    target.webview = null;
    target.buttonUseProduct = null;
    target.buttonMoreInfo = null;
    target.divider = null;

    // Listeners are removed through the kept references, because the fragment's button fields have
    // already been cleared.
    view2131230852.setOnClickListener(null);
    view2131230852 = null;
    view2131230840.setOnClickListener(null);
    view2131230840 = null;
  }
}
