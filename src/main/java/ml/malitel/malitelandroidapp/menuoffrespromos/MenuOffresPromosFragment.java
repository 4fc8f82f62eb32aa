/*
 * Shows the offers menu, choosing one of two layouts and one of two titles from the stored user's
 * account type, and opens a child screen for whichever menu entry is tapped. onCreate must run
 * first: it injects realmService and reads the user, and both onCreateView and getTitleId then
 * read that user through shouldShowPromos. Clicks go through onClick, which builds the matching
 * fragment and hands it to the inherited changeFragment.
 */
package ml.malitel.malitelandroidapp.menuoffrespromos;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;
import butterknife.Unbinder;

import javax.inject.Inject;

import ml.malitel.malitelandroidapp.MalitelApplication;
import ml.malitel.malitelandroidapp.R;
import ml.malitel.malitelandroidapp.base.BaseFragment;
import ml.malitel.malitelandroidapp.internet.InternetFragment;
import ml.malitel.malitelandroidapp.kiosque.view.viewcontroller.KiosqueFragment;
import ml.malitel.malitelandroidapp.mobicash.MobicashFragment;
import ml.malitel.malitelandroidapp.model.entity.MalitelUserAccount;
import ml.malitel.malitelandroidapp.model.realm.RealmService;
import ml.malitel.malitelandroidapp.products.view.viewcontroller.ProductFragment;
import ml.malitel.malitelandroidapp.promos.view.viewcontroller.PromotionFragment;

public class MenuOffresPromosFragment extends BaseFragment {

    @BindView(R.id.button_product)
    LinearLayout buttonPromotion;
    /**
     * Nullable because the entry is only expected in the promotions layout; binding leaves this
     * field null when the inflated layout has no such id.
     */
    @Nullable
    @BindView(R.id.button_promos)
    LinearLayout buttonPromos;
    @BindView(R.id.button_internet)
    LinearLayout buttonInternet;
    @BindView(R.id.button_mobicash)
    LinearLayout buttonMobicash;
    @BindView(R.id.button_kiosque)
    LinearLayout buttonKiosque;
    /**
     * Read once in onCreate; a null value is treated as an account that sees promotions.
     */
    private MalitelUserAccount user;

    @Inject
    protected RealmService realmService;

    private Unbinder unbinder;

    public static MenuOffresPromosFragment newInstance(){
        return new MenuOffresPromosFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inject dependencies
        MalitelApplication application = (MalitelApplication) getActivity().getApplication();
        application.getAppComponent().inject(this);
        user = realmService.getUser();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Load different layout identifier based on the user account type
        boolean showPromotions = shouldShowPromos();
        // Example: a user whose account type is "postpaid" gets fragment_menu_offres, while any
        // other type, or no stored user, gets the promotions layout.
        int layoutId = showPromotions ? R.layout.fragment_menu_offres_promotions : R.layout.fragment_menu_offres;
        // Inflate the layout for this fragment
        View view = inflater.inflate(layoutId, container, false);
        // Keep the Unbinder so onDestroyView can release the views and click listeners bound here.
        unbinder = ButterKnife.bind(this, view);


        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Optional lets binding succeed when button_promos is absent from the inflated layout.
     */
    @Optional
    @OnClick({R.id.button_promos, R.id.button_product, R.id.button_internet, R.id.button_mobicash, R.id.button_kiosque})
    public void onClick(final View view) {
        // Stays null for an id not matched below, in which case nothing is opened.
        BaseFragment fragment = null;
        switch (view.getId()) {
            case R.id.button_promos:
                fragment = PromotionFragment.newInstance();
                break;
            case R.id.button_product:
                fragment = ProductFragment.newInstance();
                break;
            case R.id.button_internet:
                fragment = InternetFragment.newInstance();
                break;
            case R.id.button_mobicash:
                fragment = MobicashFragment.newInstance();
                break;

            case R.id.button_kiosque:
                fragment = KiosqueFragment.newInstance();
                break;

        }

        if (fragment != null) {
            // The simple class name serves as the transaction tag, for example "InternetFragment".
            changeFragment(fragment, fragment.getClass().getSimpleName());
        }
    }

    @Override
    protected int getTitleId() {
        // Uses the same test as onCreateView, so the title always matches the layout that was
        // inflated.
        int idTitle = (shouldShowPromos()) ? R.string.offres_promos : R.string.offers;
        return idTitle;
    }

    // Postpaid accounts don't get the promotions menu
    private boolean shouldShowPromos(){
        // No stored user falls back to the promotions variant.
        if (user == null) return true;
        String accountType = user.getMalitelUserAccountType();
        switch (accountType){
            case "postpaid":
            case "postpaid_data":
                return false;
            default:
                return true;
        }
    }
}
