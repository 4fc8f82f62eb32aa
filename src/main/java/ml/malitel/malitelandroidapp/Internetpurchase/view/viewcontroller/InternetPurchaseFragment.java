/*
 * Screen that lists internet purchases and, after the user confirms, dials the purchase's USSD
 * code. onCreateView inflates and binds the view, onViewCreated injects the presenter and
 * RealmService and builds the list, onStart attaches the presenter, and onDestroyView unbinds,
 * releases the component and detaches the presenter. A row tap looks the purchase up by ID and
 * opens a confirmation dialog tagged with TAG; only a positive click on that dialog reaches
 * makeUSSDCall.
 */
package ml.malitel.malitelandroidapp.Internetpurchase.view.viewcontroller;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import io.realm.RealmResults;

import javax.inject.Inject;

import ml.malitel.malitelandroidapp.Internetpurchase.InternetPurchaseListAdapter;
import ml.malitel.malitelandroidapp.Internetpurchase.presenter.InternetPurchasePresenter;
import ml.malitel.malitelandroidapp.Internetpurchase.view.InternetPurchaseMvpView;
import ml.malitel.malitelandroidapp.MalitelApplication;
import ml.malitel.malitelandroidapp.R;
import ml.malitel.malitelandroidapp.base.BaseFragment;
import ml.malitel.malitelandroidapp.model.entity.InternetPurchase;
import ml.malitel.malitelandroidapp.model.realm.RealmService;
import ml.malitel.malitelandroidapp.ui.fragment.SimpleDialogFragment;

public class InternetPurchaseFragment extends BaseFragment implements
        InternetPurchaseMvpView, InternetPurchaseListAdapter.OnInternetPurchaseClickListener,
        SimpleDialogFragment.OnDialogButtonClickListener {
    /**
     * Also serves as the dialog tag, which onPositiveButtonClick compares against so it can ignore
     * other dialogs.
     */
    private static final String TAG = InternetPurchaseFragment.class.getSimpleName();

    public View view;
    @BindView(R.id.recycle_view_internet_purchase)
    RecyclerView listInternetPurchaseRecyclerView;
    @Inject
    InternetPurchasePresenter mInternetPurchasePresenter;
    @Inject
    RealmService realmService;
    private Unbinder unbinder;
    private InternetPurchaseListAdapter mAdapter;

    public static InternetPurchaseFragment newInstance() {
        return new InternetPurchaseFragment();
    }

    @Override
    protected int getTitleId() {
        return R.string.internet_purchase;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                             @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_internet_purchase, parent, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        MalitelApplication application = (MalitelApplication) getActivity().getApplication();
        // Injection has to come before initList, which reads realmService; calling initList first
        // would dereference a null field.
        application.createInternetPurchaseComponent().inject(this);
        initList();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Attaching here, after injection in onViewCreated, means presenter calls from this point
        // on reach this fragment instead of the placeholder view.
        mInternetPurchasePresenter.attachView(this);
    }

    private void initList() {
        mAdapter = new InternetPurchaseListAdapter();
        mAdapter.setOnInternetPurchaseClickListener(this);
        // The adapter gets all purchases straight from RealmService and listens for their changes,
        // so the list fills without waiting for the presenter.
        mAdapter.setInternetPurchases(realmService.getAllInternetPurchases());
        listInternetPurchaseRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        listInternetPurchaseRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets listInternetPurchaseRecyclerView to null, so nothing after this point may
        // touch the list view.
        unbinder.unbind();
        MalitelApplication application = (MalitelApplication) getActivity().getApplication();
        application.releaseInternetPurchaseComponent();
        mInternetPurchasePresenter.detachView();
    }

    @Override
    public void showInternetPurchases(RealmResults<InternetPurchase> internetPurchases) {
        mAdapter.setInternetPurchases(internetPurchases);
    }

    @Override
    public void triggerUSSDInternetPurchase(String ussd) {
        FragmentActivity activity = getActivity();
        // With no activity the fragment is not attached, and the call returns without dialing.
        if (activity == null) {
            return;
        }
        // The code dialed is the one of the purchase the presenter gives.
        makeUSSDCall(ussd);
    }

    @Override
    public void onInternetPurchaseClick(long internetPurchaseId) {
        InternetPurchase internetPurchase = realmService.getInternetPurchase(internetPurchaseId);
        String ussd = internetPurchase.getUssd();
        // A purchase without a USSD code opens no dialog, so tapping it does nothing; otherwise
        // the code is passed as the dialog's last argument.
        if (ussd != null) {
            SimpleDialogFragment.newInstance(
                    getString(R.string.confirm),
                    getString(R.string.subscribe_internet, internetPurchase.getName()),
                    getString(R.string.buy),
                    getString(R.string.cancel),
                    ussd
            ).show(getFragmentManager(), TAG);
        }
    }

    @Override
    public boolean onNegativeButtonClick(SimpleDialogFragment simpleDialogFragment) {
        return false;
    }

    @Override
    public boolean onPositiveButtonClick(SimpleDialogFragment simpleDialogFragment) {
        // Positive clicks from dialogs shown under another tag return false and dial nothing.
        if (!TAG.equals(simpleDialogFragment.getTag())) {
            return false;
        }
        makeUSSDCall(simpleDialogFragment.getParam());
        return true;
    }
}
