/*
 * A home screen that shows a banner slider and navigation buttons, choosing one of two layouts
 * from MainActivity.isMalitelOperator. RealmService is injected in onCreate and then feeds both
 * the banners built in onCreateView and the account label refreshed on each onResume. A banner tap
 * resolves to one target in a fixed order: URL, YouTube video, product detail, promotion USSD
 * dialog, then news broadcast. Button handlers open fragments through changeFragment, and the
 * account button picks its destination from the stored user's account type. Promotion dialogs are
 * answered through the SimpleDialogFragment listener methods at the end.
 */
package ml.malitel.malitelandroidapp.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;
import butterknife.Unbinder;

import com.daimajia.slider.library.Indicators.PagerIndicator;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.SliderTypes.DefaultSliderView;

import javax.inject.Inject;

import ml.malitel.malitelandroidapp.MainActivity;
import ml.malitel.malitelandroidapp.MalitelApplication;
import ml.malitel.malitelandroidapp.R;
import ml.malitel.malitelandroidapp.assistance.AssistanceFragment;
import ml.malitel.malitelandroidapp.base.BaseFragment;
import ml.malitel.malitelandroidapp.contact.ContactFragment;
import ml.malitel.malitelandroidapp.identification.phonenumber.view.viewcontroller.PhoneNumberFragment;
import ml.malitel.malitelandroidapp.menuoffrespromos.MenuOffresPromosFragment;
import ml.malitel.malitelandroidapp.model.Settings;
import ml.malitel.malitelandroidapp.model.entity.Banner;
import ml.malitel.malitelandroidapp.model.entity.MalitelUserAccount;
import ml.malitel.malitelandroidapp.model.entity.News;
import ml.malitel.malitelandroidapp.model.entity.Product;
import ml.malitel.malitelandroidapp.model.entity.Promotion;
import ml.malitel.malitelandroidapp.model.realm.RealmService;
import ml.malitel.malitelandroidapp.myaccount.view.viewcontroller.MyAccountFragment;
import ml.malitel.malitelandroidapp.myaccountoffline.MyAccountOfflineFragment;
import ml.malitel.malitelandroidapp.newscontainer.NewsContainerFragment;
import ml.malitel.malitelandroidapp.productdetail.ProductDetailFragment;
import ml.malitel.malitelandroidapp.products.view.viewcontroller.ProductFragment;
import ml.malitel.malitelandroidapp.ui.fragment.SimpleDialogFragment;
import ml.malitel.malitelandroidapp.utils.AndroidUtils;
import ml.malitel.malitelandroidapp.utils.Connectivity;

public class HomeFragment extends BaseFragment implements SimpleDialogFragment.OnDialogButtonClickListener {

    private static final String TAG = "HomeFragment";

    @BindView(R.id.button_account_connexion)
    public LinearLayout buttonAccount;

    @BindView(R.id.button_contacts)
    public LinearLayout buttonContacts;

    @BindView(R.id.button_offers_promos)
    public LinearLayout buttonOffersPromos;

    @BindView(R.id.button_assistance)
    public LinearLayout buttonAssistance;

    @BindView(R.id.button_news)
    public LinearLayout buttonNews;

    @BindView(R.id.products)
    LinearLayout productsButton;


    @BindView(R.id.text_button_account_connexion)
    public TextView textButtonAccountConnexion;

    @BindView(R.id.offers_title)
    TextView offersTitle;

    @BindView(R.id.slider)
    SliderLayout slider;

    @BindView(R.id.custom_indicator)
    PagerIndicator customIndicator;

    private Unbinder unbinder;

    @Inject
    protected RealmService realmService;

    public static HomeFragment newInstance() {
        HomeFragment fragment = new HomeFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inject member with dagger
        FragmentActivity activity = getActivity();
        MalitelApplication malitelApplication = (MalitelApplication) activity.getApplication();
        // Injection happens here, before any view is created, because onCreateView and the click
        // handlers read realmService.
        malitelApplication.getAppComponent().inject(this);

        // setHasOptionsMenu makes onCreateOptionsMenu run, and the first-launch flag is cleared
        // once home is reached.
        setHasOptionsMenu(true);
        Settings.setAppFirstLaunch(activity, false);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             final ViewGroup container, Bundle savedInstanceState) {

        final MainActivity mainActivity = (MainActivity) getActivity();

        View view;
        boolean operatorAllowed = mainActivity.isMalitelOperator();
        if (operatorAllowed) {
            // Residential, Sohonet or Sotelma
            view = inflater.inflate(R.layout.fragment_home, container, false);
        } else {
            // Other operator.
            view = inflater.inflate(R.layout.fragment_home_not_malitel, container, false);
        }
        unbinder = ButterKnife.bind(this, view);
        // The indicator can only be attached after bind, since slider and customIndicator are
        // assigned by it.
        slider.setCustomIndicator(customIndicator);

        // Builds one slider page per stored banner; with no banners the slider stays empty.
        for (Banner banner : realmService.getAllBanners()) {

            // Only the id is captured. The click handler reloads the banner from RealmService, so
            // a banner removed since the page was built makes the tap do nothing.
            final long id = banner.getId();
            DefaultSliderView textSliderView = new DefaultSliderView(mainActivity);
            Log.d("banner", banner.getPicture().getUrl() + "");
            textSliderView
                    .image(banner.getPicture().getUrl())
                    .setScaleType(BaseSliderView.ScaleType.CenterCrop)
            ;

            textSliderView.setOnSliderClickListener(new BaseSliderView.OnSliderClickListener() {
                @Override
                public void onSliderClick(BaseSliderView slider) {
                    Banner banner = realmService.getBanner(id);

                    if (banner == null) {
                        return;
                    }

                    // A true result from openUrl or openYoutubeVideo ends the handler; otherwise
                    // the next target is tried. For example, a banner with both a URL and a
                    // product opens only the URL when openUrl returns true.
                    if (openUrl(banner.getUrl())) {
                        return;
                    }

                    if (openYoutubeVideo(banner.getYoutube_url())) {
                        return;
                    }

                    Product product = banner.getProduct();
                    if (product != null) {
                        ProductDetailFragment productDetailFragment = ProductDetailFragment.newInstance(product.getId());
                        changeFragment(productDetailFragment, ProductDetailFragment.class.getSimpleName());
                        return;
                    }

                    final Promotion promo = banner.getPromo();

                    // A promotion without a USSD code stops here without trying the news target.
                    // Otherwise a confirmation dialog tagged TAG carries the code, and
                    // onPositiveButtonClick dials it.
                    if (promo != null) {
                        final String ussdCode = promo.getUssdCode();
                        if (ussdCode == null) {
                            return;
                        }
                        SimpleDialogFragment dialog = SimpleDialogFragment.newInstance(getString(R.string.confirm),
                                getString(R.string.subscribe_promo, promo.getName()),
                                getString(R.string.subscribe),
                                getString(R.string.cancel), ussdCode);
                        dialog.show(getFragmentManager(), TAG);
                        return;
                    }

                    News news = banner.getNews();
                    if (news != null) {
                        // The news detail is requested from MainActivity through a local broadcast
                        // carrying the title and id, rather than by a fragment change here.
                        Intent intent = new Intent(MainActivity.CHANGE_NEW_DETAILS_ACTION);
                        intent.putExtra(MainActivity.CHANGE_NEW_DETAILS_NAME_EXTRA, news.getTitle());
                        intent.putExtra(MainActivity.CHANGE_NEW_DETAILS_ID_EXTRA, news.getId());
                        LocalBroadcastManager.getInstance(mainActivity).sendBroadcast(intent);
                    }
                }
            });

            slider.addSlider(textSliderView);
        }
        return view;
    }

    private void initUI() {
        setUpHomeMenu();
    }

    /**
     * Does nothing without an attached activity or for non-Malitel operators. Otherwise it sets
     * the account button label from the stored user and, for postpaid_data and postpaid accounts,
     * the offers title.
     */
    private void setUpHomeMenu() {
        Activity activity = getActivity();

        if (activity == null) {
            return;
        }

        boolean operatorAllowed = ((MainActivity) activity).isMalitelOperator();
        if (!operatorAllowed) {
            return;
        }

        MalitelUserAccount malitelUserAccount = realmService.getUser();

        if (malitelUserAccount != null) {
            String mainOfferKind = malitelUserAccount.getMalitelUserAccountType();
            // prepaid and postpaid_hybrid show the prepaid label followed by the number, and
            // postpaid_data also sets the offers title. postpaid formats the number into the
            // invoice string. Any other type leaves the views as inflated and logs an error.
            switch (mainOfferKind) {
                case "prepaid":
                case "postpaid_hybrid":
                    textButtonAccountConnexion
                            .setText(getActivity().getResources().getString(R.string.mon_compte_prepaid) + (malitelUserAccount != null ? malitelUserAccount.getNumber() : ""));
                    break;
                case "postpaid_data":
                    textButtonAccountConnexion
                            .setText(getActivity().getResources().getString(R.string.mon_compte_prepaid) + (malitelUserAccount != null ? malitelUserAccount.getNumber() : ""));
                    offersTitle.setText(R.string.offers);
                    break;
                case "postpaid":
                    textButtonAccountConnexion.setText(getString(R.string.info_facture,
                            malitelUserAccount != null ? malitelUserAccount.getNumber() : ""));
                    offersTitle.setText(R.string.offers);
                    break;
                default:
                    Log.e(TAG, "Unknown subscriber type: " + mainOfferKind);
            }
        } else {
            textButtonAccountConnexion
                    .setText(getResources().getString(R.string.connection));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing on every resume rather than once lets the label follow the user stored in
        // RealmService each time the screen returns to the foreground.
        initUI();
        AndroidUtils.hideKeyboard(getActivity());
    }

    @Override
    protected int getTitleId() {
        return R.string.home;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Auto-cycling is stopped before unbind clears the slider field.
        slider.stopAutoCycle();
        unbinder.unbind();
    }

    @Optional
    @OnClick(value = {R.id.button_account_connexion})
    public void openMyAccount() {
        MalitelUserAccount malitelUserAccount = realmService.getUser();

        if (malitelUserAccount != null) {
            String mainOfferKind = malitelUserAccount.getMalitelUserAccountType();
            switch (mainOfferKind) {
                case "prepaid":
                case "postpaid_hybrid":
                case "postpaid_data":
                    if (Connectivity.isConnected(getActivity())) {
                        changeFragment(MyAccountFragment.newInstance(), MyAccountFragment.class.getSimpleName());
                    } else {
                        changeFragment(MyAccountOfflineFragment.newInstance(), MyAccountOfflineFragment.class.getSimpleName());
                    }

                    break;
                case "postpaid":
                    openUrl("http://billing.example/");
                    break;
                default:
                    Log.e(TAG, "Unknown subscriber type: " + mainOfferKind);
            }
        } else {
            changeFragment(PhoneNumberFragment.newInstance(), PhoneNumberFragment.class.getSimpleName());
        }
    }

    @OnClick(R.id.button_assistance)
    public void openAssistance() {
        changeFragment(AssistanceFragment.newInstance(), AssistanceFragment.class.getSimpleName());
    }

    @OnClick(R.id.button_news)
    public void openNews() {
        changeFragment(NewsContainerFragment.newInstance(), NewsContainerFragment.class.getSimpleName());
    }

    @Optional
    @OnClick(value = {R.id.button_contacts})
    public void openContacts() {
        changeFragment(ContactFragment.newInstance(), ContactFragment.class.getSimpleName());
    }

    @Optional
    @OnClick(value = {R.id.button_offers_promos})
    public void openOffersPromos() {
        changeFragment(MenuOffresPromosFragment.newInstance(), MenuOffresPromosFragment.class.getSimpleName());
    }

    @Optional
    @OnClick(value = {R.id.products})
    public void openProducts() {
        changeFragment(ProductFragment.newInstance(), ProductFragment.class.getSimpleName());
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        // Inflates the home menu after the superclass has handled the menu.
        inflater.inflate(R.menu.home, menu);
    }

    @Override
    public boolean onPositiveButtonClick(SimpleDialogFragment fragment) {
        // Handles only dialogs tagged TAG, which are the promotion confirmations shown on banner
        // taps, and dials their param. Any other dialog gets false.
        if (!TAG.equals(fragment.getTag())) {
            return false;
        }

        makeUSSDCall(fragment.getParam());

        return true;
    }

    @Override
    public boolean onNegativeButtonClick(SimpleDialogFragment fragment) {
        // Cancel needs no action here, so the negative click is always reported as not handled.
        return false;
    }
}
