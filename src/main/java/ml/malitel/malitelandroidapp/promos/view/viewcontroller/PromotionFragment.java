/*
 * Fragment that lists stored promotions and, when one is tapped, asks the user to confirm
 * subscribing with its USSD code. onCreateView inflates the layout and binds the RecyclerView.
 * onViewCreated then creates the promotion component from the application and injects realmService
 * and the presenter, which must happen before initList reads realmService. The presenter is
 * attached in onStart and sends results through showPromotions to the adapter. onDestroyView
 * unbinds the views, releases the component and detaches the presenter. A tap opens a
 * SimpleDialogFragment shown under TAG that carries the USSD code, and its positive button passes
 * that code to makeUSSDCall.
 */
package ml.malitel.malitelandroidapp.promos.view.viewcontroller;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import io.realm.RealmResults;

import javax.inject.Inject;

import ml.malitel.malitelandroidapp.MalitelApplication;
import ml.malitel.malitelandroidapp.R;
import ml.malitel.malitelandroidapp.base.BaseFragment;
import ml.malitel.malitelandroidapp.model.entity.Promotion;
import ml.malitel.malitelandroidapp.model.realm.RealmService;
import ml.malitel.malitelandroidapp.promos.PromotionListAdapter;
import ml.malitel.malitelandroidapp.promos.presenter.PromotionPresenter;
import ml.malitel.malitelandroidapp.promos.view.PromotionMvpView;
import ml.malitel.malitelandroidapp.ui.fragment.SimpleDialogFragment;

public class PromotionFragment extends BaseFragment implements PromotionMvpView, PromotionListAdapter.OnPromotionClickListener, SimpleDialogFragment.OnDialogButtonClickListener {

    /**
     * Tag for the confirm dialog; onPositiveButtonClick uses it to ignore dialogs this fragment
     * did not open.
     */
    private static final String TAG = PromotionFragment.class.getSimpleName();

    @Inject
    RealmService realmService;

    @Inject
    PromotionPresenter mPromotionPresenter;

    @BindView(R.id.recycle_view_promotion) RecyclerView listPromotionRecyclerView;

    private static final String CONTENT = "content";
    private static final String NAME = "name";

    private PromotionListAdapter mAdapter;

    //ButterKnifee Unbinder
    private Unbinder unbinder;
    public View view;

    public static PromotionFragment newInstance() {
        return new PromotionFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_promotion, container, false);
        // Keeps the Unbinder so that onDestroyView can clear the bound view field.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ((MalitelApplication) getActivity().getApplication())
                .createPromotionComponent()
                .inject(this);

        // Runs after injection because initList reads the injected realmService.
        initList();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The presenter was injected in onViewCreated, which runs before onStart, so it exists by
        // now; attaching it lets its showPromotions calls reach this fragment.
        mPromotionPresenter.attachView(this);
    }

    private void initList() {
        mAdapter = new PromotionListAdapter();
        mAdapter.setOnPromotionClickListener(this);
        // Fills the list directly from RealmService; showPromotions can replace this set later.
        mAdapter.setPromotions(realmService.getAllPromotions());
        listPromotionRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        listPromotionRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound RecyclerView field; a second unbind would throw.
        unbinder.unbind();
        ((MalitelApplication) getActivity().getApplication()).releasePromotionComponent();
        // Drops the presenter's reference to this fragment so that it does not outlive the view.
        mPromotionPresenter.detachView();
    }

    @Override
    public void showPromotions(RealmResults<Promotion> promotions) {
        // mAdapter exists only after onViewCreated, so this method must not be called before then.
        mAdapter.setPromotions(promotions);
    }

    @Override
    public void onPromotionClick(long promotionId) {
        Promotion promotion = realmService.getPromotion(promotionId);
        // Stops silently if the id matches no stored promotion, or if that promotion has no USSD
        // code.
        if (promotion == null) return;

        String ussdCode = promotion.getUssdCode();
        if (ussdCode == null) return;

        // The USSD code travels as the dialog's parameter and is read back with getParam in
        // onPositiveButtonClick.
        SimpleDialogFragment.newInstance(getString(R.string.confirm), getString(R.string.subscribe_promo, promotion.getName()), getString(R.string.subscribe), getString(R.string.cancel), ussdCode)
                .show(getFragmentManager(), TAG);
    }

    @Override
    public boolean onPositiveButtonClick(SimpleDialogFragment fragment) {
        // Returns false, and places no call, for any dialog that was not shown under TAG.
        if (!TAG.equals(fragment.getTag())) return false;

        makeUSSDCall(fragment.getParam());
        return true;
    }

    @Override
    public boolean onNegativeButtonClick(SimpleDialogFragment fragment) {
        // Cancel needs no action here, so it is reported as unhandled.
        return false;
    }

    @Override
    protected int getTitleId() {
        return R.string.promotions;
    }


}
