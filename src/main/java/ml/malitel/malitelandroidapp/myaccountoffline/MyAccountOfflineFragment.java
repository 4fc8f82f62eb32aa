package ml.malitel.malitelandroidapp.myaccountoffline;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import ml.malitel.malitelandroidapp.R;
import ml.malitel.malitelandroidapp.myaccount.view.viewcontroller.MyAccountFragment;
import ml.malitel.malitelandroidapp.utils.USSSDUtils;

/**
 * View controller for the offline my account screen.
 */
public class MyAccountOfflineFragment extends MyAccountFragment {

    /**
     * Factory method to create an instance of this fragment.
     */
    public static MyAccountOfflineFragment newInstance() {
        return new MyAccountOfflineFragment();
    }

    /**
     * Only initUI runs here, so these views are set up from the stored user and not from a network
     * call.
     */
    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        initUI();
    }


    /**
     * Initialize UI content.
     */
    private void initUI() {
        // Shows only the balance button. The validity date keeps its space while hidden, and the
        // balance and secondary balance lists collapse.
        initUIUserData(getRealmService().getUser());
        buttonCheckBalance.setVisibility(View.VISIBLE);
        linearLayoutMyAccountDataValidityDate.setVisibility(View.INVISIBLE);
        linearLayoutBalency.setVisibility(View.GONE);
        recycleViewMyAccountSecondaryBalance.setVisibility(View.GONE);

    }


    /**
     * Dials the balance USSD string through makeUSSDCall after converting it to a callable URI.
     */
    @OnClick(R.id.button_check_balance)
    void callUSSDToCheckBalance() {
        //CALL USSD CODE FOR BALANCE
        makeUSSDCall(USSSDUtils.ussdToCallableUri("*101#").toString());
    }
}
