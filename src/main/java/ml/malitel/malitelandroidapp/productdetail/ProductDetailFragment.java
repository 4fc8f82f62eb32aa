/*
 * Shows one product's details. onCreate reads the product id that newInstance stored in the
 * arguments, injects a RealmService and loads the Product from it. onCreateView then binds the
 * layout through ButterKnife, sets up the footer buttons and toolbar title, and fills the web view
 * and banner image. Every later step reads the product field, so onCreate must run before the view
 * is built. A tap on a footer button either starts the product's USSD code or opens its more-info
 * URL, and onDestroyView releases the bindings.
 */
package ml.malitel.malitelandroidapp.productdetail;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;

import javax.inject.Inject;

import ml.malitel.malitelandroidapp.MainActivity;
import ml.malitel.malitelandroidapp.MalitelApplication;
import ml.malitel.malitelandroidapp.R;
import ml.malitel.malitelandroidapp.base.BaseFragment;
import ml.malitel.malitelandroidapp.model.entity.Product;
import ml.malitel.malitelandroidapp.model.realm.RealmService;
import ml.malitel.malitelandroidapp.utils.AndroidUtils;

public class ProductDetailFragment extends BaseFragment {

    /**
     * Argument key under which newInstance stores the product id and onCreate reads it back.
     */
    public static final String PRODUCT_ID = "PRODUCT_ID";

    @BindView(R.id.image_banner) ImageView imageBanner;
    @BindView(R.id.webview) WebView webview;
    @BindView(R.id.button_use_product) Button buttonUseProduct;
    @BindView(R.id.button_more_info) Button buttonMoreInfo;
    @BindView(R.id.divider) View divider;

    public View view;
    private Unbinder unbinder;
    private Product product;

    @Inject
    RealmService realmService;

    /**
     * The id travels in the arguments Bundle instead of a constructor parameter, so it is still
     * there when the framework recreates the fragment.
     */
    public static ProductDetailFragment newInstance(long productId) {
        ProductDetailFragment fragment =  new ProductDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putLong(PRODUCT_ID, productId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        ((MalitelApplication) getActivity().getApplication()).getAppComponent().inject(this);
        long productId = getArguments().getLong(PRODUCT_ID);
        setCurrentSelectedProduct(productId);
        super.onCreate(savedInstanceState);
    }

    private void setCurrentSelectedProduct(long productId) {
        // The returned product is stored as is. Later methods call its getters without a null
        // check; only getTitle checks.
        product = realmService.getProduct(productId);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_detail_product, container, false);
        unbinder = ButterKnife.bind(this, view);
        this.view = view;
        // initUI and bindDataToView both use the bound view fields, so they must run after
        // ButterKnife.bind.
        initUI();
        bindDataToView();
        return view;
    }

    private void initUI() {
        setUpFooterButton();
        initToolBar();
    }

    /**
     * The use button shows only when a user exists and the product has a USSD code, and the
     * more-info button only when it has a URL. With both present, visibleButton reaches 2, so the
     * divider appears and the use button gets the shorter label. With one or none, the divider is
     * hidden and the longer label is used.
     */
    private void setUpFooterButton() {
        if (getActivity() == null) return;
        int visibleButton = 0;
        if (realmService.getUser() != null && !TextUtils.isEmpty(product.getUssdCode())) {
            buttonUseProduct.setVisibility(View.VISIBLE);
            visibleButton ++;
        } else {
            buttonUseProduct.setVisibility(View.GONE);
        }
        String moreInfo = product.getMoreDataUrl();
        if (!TextUtils.isEmpty(moreInfo)) {
            buttonMoreInfo.setVisibility(View.VISIBLE);
            visibleButton ++;
        } else {
            buttonMoreInfo.setVisibility(View.GONE);
        }
        if (visibleButton == 2) {
            divider.setVisibility(View.VISIBLE);
            buttonUseProduct.setText(R.string.use);
        } else {
            divider.setVisibility(View.GONE);
            buttonUseProduct.setText(R.string.use_this_service);
        }
    }

    private void bindDataToView() {
        // The description is rendered as HTML decoded as UTF-8, taken as it is and not as a URL.
        webview.loadDataWithBaseURL(null, product.getDescription(), "text/html", "utf-8", null);
        // A null Uri means no image is stored under the product name, and the banner is hidden
        // rather than left empty.
        Uri uri = AndroidUtils.loadImageUriFromStorage(getActivity(), product.getName());
        if (uri == null) {
            imageBanner.setVisibility(View.GONE);
        } else {
            Glide.with(this).load(uri).into(imageBanner);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This clears the view fields and click listeners bound in onCreateView. A second unbind
        // on the same binding throws IllegalStateException.
        unbinder.unbind();
    }

    @OnClick({R.id.button_use_product, R.id.button_more_info })
    public void onClick(View view) {

        // Clicks that arrive once the fragment has no activity are ignored.
        if (getActivity() == null) return;

        int viewId = view.getId();
        switch (viewId) {
            case R.id.button_use_product:
                String ussdCode = product.getUssdCode();
                // An empty USSD code does nothing, so a tap never starts an empty call.
                if (!TextUtils.isEmpty(ussdCode)) {
                    makeUSSDCall(ussdCode);
                }
                break;
            case R.id.button_more_info:
                openUrl(product.getMoreDataUrl());
                break;
        }

    }

    @Override
    protected void initToolBar() {
        super.initToolBar();
        ((MainActivity)getActivity()).getToolbarTitle().setText(product.getName());
    }

    @Override
    protected int getTitleId() {
        return 0;
    }

    @Override
    protected String getTitle() {
        // Returns an empty string while no product has been loaded.
        return product == null ? "" : product.getName();
    }
}
