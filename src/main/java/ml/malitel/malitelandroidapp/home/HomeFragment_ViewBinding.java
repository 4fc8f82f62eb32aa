/*
 * Connects HomeFragment's widget fields to views found in the given layout root, and sends clicks
 * on the account, assistance, news, contacts, offers and products buttons to the fragment's
 * matching open methods. The constructor does all lookups and listener setup at once. unbind
 * undoes them and may run only once per instance; afterwards the fragment's widget fields are
 * null. The slider, the assistance and news buttons and the pager indicator are required lookups.
 * The other buttons and the two text views use findViewById or optional lookups, so a layout
 * without those ids still binds.
 */
package ml.malitel.malitelandroidapp.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daimajia.slider.library.Indicators.PagerIndicator;
import com.daimajia.slider.library.SliderLayout;

import ml.malitel.malitelandroidapp.R;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the bindings. unbind clears this reference and relies on the null value
   * to detect a second call.
   */
  private HomeFragment target;

  /**
   * Each View field below keeps a clicked view so unbind can remove its listener. The optional
   * ones stay null when the layout has no matching id.
   */
  private View accountConnexionView;

  private View assistanceView;

  private View newsView;

  private View contactsView;

  private View offersPromosView;

  private View productsView;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    target.slider = Utils.findRequiredViewAsType(source, R.id.slider, "field 'slider'", SliderLayout.class);
    // findViewById may return null here, so the listener is attached only inside the null check
    // below.
    view = source.findViewById(R.id.button_account_connexion);
    target.buttonAccount = Utils.castView(view, R.id.button_account_connexion, "field 'buttonAccount'", LinearLayout.class);
    if (view != null) {
      accountConnexionView = view;
      // The anonymous listener captures the fragment, which is why unbind later clears it.
      // DebouncingOnClickListener forwards to doClick while filtering rapid repeated clicks.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.openMyAccount();
        }
      });
    }
    // A required lookup makes binding fail with an error when the layout lacks this id, so
    // assistanceView is never null after construction.
    view = Utils.findRequiredView(source, R.id.button_assistance, "field 'buttonAssistance' and method 'openAssistance'");
    target.buttonAssistance = Utils.castView(view, R.id.button_assistance, "field 'buttonAssistance'", LinearLayout.class);
    assistanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openAssistance();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_news, "field 'buttonNews' and method 'openNews'");
    target.buttonNews = Utils.castView(view, R.id.button_news, "field 'buttonNews'", LinearLayout.class);
    newsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openNews();
      }
    });
    view = source.findViewById(R.id.button_contacts);
    target.buttonContacts = Utils.castView(view, R.id.button_contacts, "field 'buttonContacts'", LinearLayout.class);
    if (view != null) {
      contactsView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.openContacts();
        }
      });
    }
    view = source.findViewById(R.id.button_offers_promos);
    target.buttonOffersPromos = Utils.castView(view, R.id.button_offers_promos, "field 'buttonOffersPromos'", LinearLayout.class);
    if (view != null) {
      offersPromosView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.openOffersPromos();
        }
      });
    }
    // These optional text views get no listener and may be null in layouts that omit them.
    target.textButtonAccountConnexion = Utils.findOptionalViewAsType(source, R.id.text_button_account_connexion, "field 'textButtonAccountConnexion'", TextView.class);
    target.offersTitle = Utils.findOptionalViewAsType(source, R.id.offers_title, "field 'offersTitle'", TextView.class);
    view = source.findViewById(R.id.products);
    target.productsButton = Utils.castView(view, R.id.products, "field 'productsButton'", LinearLayout.class);
    if (view != null) {
      productsView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.openProducts();
        }
      });
    }
    // The indicator is required, like the slider, so both are non-null once construction succeeds.
    target.customIndicator = Utils.findRequiredViewAsType(source, R.id.custom_indicator, "field 'customIndicator'", PagerIndicator.class);
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A second call to unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.slider = null;
    target.buttonAccount = null;
    target.buttonAssistance = null;
    target.buttonNews = null;
    target.buttonContacts = null;
    target.buttonOffersPromos = null;
    target.textButtonAccountConnexion = null;
    target.offersTitle = null;
    target.productsButton = null;
    target.customIndicator = null;

    if (accountConnexionView != null) {
      accountConnexionView.setOnClickListener(null);
      accountConnexionView = null;
    }
    // Assistance and news need no null check because the constructor always set them through
    // required lookups. The optional views are checked one by one.
    assistanceView.setOnClickListener(null);
    assistanceView = null;
    newsView.setOnClickListener(null);
    newsView = null;
    if (contactsView != null) {
      contactsView.setOnClickListener(null);
      contactsView = null;
    }
    if (offersPromosView != null) {
      offersPromosView.setOnClickListener(null);
      offersPromosView = null;
    }
    if (productsView != null) {
      productsView.setOnClickListener(null);
      productsView = null;
    }
  }
}
