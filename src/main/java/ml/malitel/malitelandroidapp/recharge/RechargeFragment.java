/*
 * Shows a menu with two buttons that, when clicked, swap in either the account recharge screen or
 * the Mobicash recharge screen through BaseFragment.changeFragment, passing a tag string.
 * ButterKnife binds the Button fields in onCreateView and releases them in onDestroyView, so those
 * fields are usable only between the two calls.
 */
package ml.malitel.malitelandroidapp.recharge;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import ml.malitel.malitelandroidapp.R;
import ml.malitel.malitelandroidapp.base.BaseFragment;
import ml.malitel.malitelandroidapp.rechargeaccount.RechargeAccountFragment;
import ml.malitel.malitelandroidapp.rechargemobicach.RechargeMobicashFragment;

public class RechargeFragment extends BaseFragment {

    private static final String TAG = RechargeFragment.class.getSimpleName();

    private Unbinder unbinder;

    public View view;

    @BindView(R.id.button_recharge_account)
    Button buttonRechargeAccount;

    @BindView(R.id.button_recharge_mobicash)
    Button buttonRechargeMobicash;

    /**
     * No arguments are set, so the fragment reads none.
     */
    public static RechargeFragment newInstance() {
        return new RechargeFragment();
    }

    @Override
    protected int getTitleId() {
        return R.string.recharge;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_recharge, container, false);
        // The returned Unbinder is kept so that onDestroyView can clear the bindings, and the
        // click listeners stay attached until then.
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls both Button fields and removes their listeners, and a second unbind on
        // the same Unbinder throws IllegalStateException.
        unbinder.unbind();
    }

    @OnClick({R.id.button_recharge_account, R.id.button_recharge_mobicash})
    public void onClick(View view) {
        // Both buttons route here and the view id picks the destination, while any other id does
        // nothing.
        switch (view.getId()) {
            case R.id.button_recharge_account:
                changeFragment(RechargeAccountFragment.newInstance(), RechargeFragment.class.getSimpleName());
                break;

            case R.id.button_recharge_mobicash:
                changeFragment(RechargeMobicashFragment.newInstance(), RechargeMobicashFragment.class.getSimpleName());
                break;
        }
    }

}
