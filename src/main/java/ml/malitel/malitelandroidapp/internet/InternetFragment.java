/*
 * Fragment that inflates the internet layout, gets its RealmService from the application's Dagger
 * component, and binds its button with ButterKnife. onCreate injects, onCreateView binds the
 * views, and onDestroyView releases the binding. A click on the purchase button swaps in
 * InternetPurchaseFragment through the base class's changeFragment.
 */
package ml.malitel.malitelandroidapp.internet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import javax.inject.Inject;

import ml.malitel.malitelandroidapp.Internetpurchase.view.viewcontroller.InternetPurchaseFragment;
import ml.malitel.malitelandroidapp.MalitelApplication;
import ml.malitel.malitelandroidapp.R;
import ml.malitel.malitelandroidapp.base.BaseFragment;
import ml.malitel.malitelandroidapp.model.realm.RealmService;

/**
 * Internet menu of the offers screen; its button opens the internet purchase options.
 */
public class InternetFragment extends BaseFragment {

    @Inject
    RealmService realmService;

    private Unbinder unbinder;

    public static InternetFragment newInstance() {
        return new InternetFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs in onCreate, so realmService is set before the view is built; it needs an
        // attached activity whose application is MalitelApplication.
        super.onCreate(savedInstanceState);
        ((MalitelApplication) getActivity().getApplication()).getAppComponent().inject(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_internet, container, false);
        // The Unbinder is kept so onDestroyView can drop the view references.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding once the view is gone keeps the fragment, which can outlive its view, from
        // holding the old button and its listener.
        unbinder.unbind();
    }

    @OnClick(R.id.button_internet_purchase)
    public void openInternetPurchase() {
        changeFragment(InternetPurchaseFragment.newInstance(), InternetPurchaseFragment.class.getSimpleName());
    }

    @Override
    protected int getTitleId() {
        return R.string.internet;
    }
}
