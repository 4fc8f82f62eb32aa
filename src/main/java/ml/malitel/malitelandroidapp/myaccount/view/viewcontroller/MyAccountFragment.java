/*
 * Shows the signed-in user's account screen: name, number, line validity, main balance, and a list
 * of secondary balances. In onCreate, injection fills realm and realmService, and the cached
 * account and date format are loaded. onCreateView shows that cached data behind a progress bar,
 * and onViewCreated attaches a presenter and asks it for the account. onMyAccountSendResult then
 * stores any returned account, hides the progress bar and fills every section. If no results come
 * back, it does the same with the cached data. The two buttons either open the recharge screen or
 * ask to disconnect.
 */
package ml.malitel.malitelandroidapp.myaccount.view.viewcontroller;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import io.realm.Realm;
import io.realm.RealmList;

import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

import ml.malitel.malitelandroidapp.MalitelApplication;
import ml.malitel.malitelandroidapp.R;
import ml.malitel.malitelandroidapp.base.BaseFragment;
import ml.malitel.malitelandroidapp.model.entity.MalitelUserAccount;
import ml.malitel.malitelandroidapp.model.entity.MyAccount;
import ml.malitel.malitelandroidapp.model.entity.SecondaryBalance;
import ml.malitel.malitelandroidapp.model.entityresponse.MyAccountResponse;
import ml.malitel.malitelandroidapp.model.realm.RealmService;
import ml.malitel.malitelandroidapp.myaccount.MyAccountListAdapter;
import ml.malitel.malitelandroidapp.myaccount.presenter.MyAccountPresenter;
import ml.malitel.malitelandroidapp.myaccount.view.MyAccountMvpView;
import ml.malitel.malitelandroidapp.rechargeaccount.RechargeAccountFragment;
import ml.malitel.malitelandroidapp.ui.fragment.DisconnectDisconnectDialogFragment;
import ml.malitel.malitelandroidapp.utils.AccountUtils;
import ml.malitel.malitelandroidapp.utils.DateFormatCompat;
import ml.malitel.malitelandroidapp.utils.TimeUtils;

public class MyAccountFragment extends BaseFragment implements MyAccountMvpView {

    @BindView(R.id.text_account_name)
    TextView textAccountName;

    @BindView(R.id.text_account_number)
    TextView textAccountNumber;

    @BindView(R.id.text_account_validity)
    TextView textAccountValidity;

    @BindView(R.id.text_balance)
    TextView textBalance;

    @BindView(R.id.text_date_balance)
    TextView textDateBalance;

    @BindView(R.id.button_recharge)
    Button buttonRecharge;

    @BindView(R.id.button_disconnect)
    Button buttonDisconnect;

    @BindView(R.id.recycle_view_my_account_secondary_balance)
    protected RecyclerView recycleViewMyAccountSecondaryBalance;

    @BindView(R.id.scrollView_my_account)
    ScrollView scrollViewMyAccount;

    @BindView(R.id.relativeLayout_footer)
    RelativeLayout relativeLayoutFooter;

    @BindView(R.id.linearLayout_my_account_data)
    LinearLayout linearLayoutMyAccountData;

    @BindView(R.id.linearLayout_balency)
    protected LinearLayout linearLayoutBalency;

    @BindView(R.id.linearLayout_my_account_data_validity_date)
    protected LinearLayout linearLayoutMyAccountDataValidityDate;

    @BindView(R.id.button_check_balance)
    protected Button buttonCheckBalance;

    @BindView(R.id.wait)
    protected ProgressBar wait;

    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    private Unbinder unbinder;
    private MyAccountListAdapter myAccountListAdapter;
    private MyAccount myAccount;
    /**
     * Stays null until a response with results arrives, so the cached-data path shows an empty
     * list.
     */
    private RealmList<SecondaryBalance> secondaryBalances;
    public View view;
    private MyAccountPresenter myAccountPresenter;

    /**
     * Filled by injection in onCreate and wrapped in a new RealmService when a response is stored.
     */
    @Inject
    Realm realm;

    @Inject
    RealmService realmService;


    /**
     * Android needs a public no-argument constructor to recreate a fragment.
     */
    public MyAccountFragment() {
    }

    /**
     * The fragment takes no arguments, so no Bundle is set.
     */
    public static MyAccountFragment newInstance() {
        MyAccountFragment fragment = new MyAccountFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_my_account, container, false);
        // Binding must come before showWait, which changes the visibility of bound views.
        unbinder = ButterKnife.bind(this, view);

        // Content stays hidden behind the progress bar until onMyAccountSendResult receives a
        // response.
        this.showWait(true);
        // Uses the user and the myAccount loaded in onCreate; mDateFormat must already be set
        // here, and the platform runs onCreate before onCreateView.
        this.initUIUserData(this.realmService.getUser());
        return view;
    }

    /**
     * true hides the recharge button, footer, balance block, secondary list and validity block and
     * shows the progress bar; false does the reverse.
     */
    private void showWait(boolean show) {
        this.buttonRecharge.setVisibility(show ? View.GONE : View.VISIBLE);
        this.relativeLayoutFooter.setVisibility(show ? View.GONE : View.VISIBLE);
        this.linearLayoutBalency.setVisibility(show ? View.GONE : View.VISIBLE);
        this.recycleViewMyAccountSecondaryBalance.setVisibility(show ? View.GONE : View.VISIBLE);
        this.linearLayoutMyAccountDataValidityDate.setVisibility(show ? View.GONE : View.VISIBLE);
        this.wait.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A new presenter is made each time the view is created, matching the detachView in
        // onDestroyView.
        myAccountPresenter = new MyAccountPresenter();
        myAccountPresenter.attachView(this);
        myAccountPresenter.getMyAccountHandler(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ((MalitelApplication) getActivity().getApplication()).getAppComponent().inject(this);

        // May be null before any account has been stored; the init methods check for that.
        myAccount = realmService.getMyAccount();

        //region TODO refactor

        final String dateFormatSkeleton = getString(R.string.date_format_skeleton);
        // Localises the skeleton for the default locale and falls back to a separate pattern
        // string when the result equals the skeleton unchanged.
        final String bestDateTimePattern = DateFormatCompat.getBestDateTimePattern(Locale.getDefault(),
                dateFormatSkeleton);
        final String customPattern = dateFormatSkeleton.equals(bestDateTimePattern)
                ? getString(R.string.date_format_fallback) : bestDateTimePattern;

        //endregion
        mDateFormat = TimeUtils.makeDateFormat(getActivity());
    }

    /**
     * Null at construction and set in onCreate, before any formatting is done.
     */
    private DateFormat mDateFormat = null;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears every bound view field and both click listeners.
        unbinder.unbind();

        // The presenter exists only once onViewCreated has run.
        if (myAccountPresenter != null) {
            myAccountPresenter.detachView();
        }
    }

    /**
     * Both buttons share this handler, and it dispatches on the clicked view's id.
     */
    @OnClick({R.id.button_recharge, R.id.button_disconnect})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.button_recharge:
                // changeFragment comes from BaseFragment, with the class's simple name as the tag.
                changeFragment(RechargeAccountFragment.newInstance(), RechargeAccountFragment.class.getSimpleName());
                break;
            case R.id.button_disconnect:
                this.fireDisconnectUserDialog();
                break;
        }
    }

    private void fireDisconnectUserDialog() {
        DisconnectDisconnectDialogFragment dialog = new DisconnectDisconnectDialogFragment();
        // The dialog's tag is taken from a string resource.
        dialog.show(getActivity().getSupportFragmentManager(), getResources().getString(R.string.disconccect));
    }

    private void bindDataToUI() {

        // The user is re-read here, so the latest cached user is shown.
        MalitelUserAccount user = this.realmService.getUser();
        this.showWait(false);
        this.initUIUserData(user);
        this.initUIAccountMainBalanceData();
        this.initUISecondaryBalanceRecycleView();

    }

    /**
     * A new adapter is built on every bind, using whatever secondaryBalances holds at that moment.
     */
    private void initUISecondaryBalanceRecycleView() {

        myAccountListAdapter = new MyAccountListAdapter(getActivity());
        myAccountListAdapter.setSecondaryBalances(this.secondaryBalances);
        this.recycleViewMyAccountSecondaryBalance.setSaveEnabled(true);
        this.recycleViewMyAccountSecondaryBalance.setLayoutManager(new LinearLayoutManager(getActivity()));
        this.recycleViewMyAccountSecondaryBalance.setAdapter(myAccountListAdapter);

        // With items, the footer is placed below the list. Otherwise fillViewport stretches the
        // scroll content to the screen height so the footer can sit at the bottom.
        if (this.secondaryBalances != null && this.secondaryBalances.size() > 0) {
            this.scrollViewMyAccount.setFillViewport(false);
            RelativeLayout.LayoutParams relativeLayoutParams = (RelativeLayout.LayoutParams) this.relativeLayoutFooter.getLayoutParams();
            relativeLayoutParams.addRule(RelativeLayout.BELOW, R.id.recycle_view_my_account_secondary_balance);
            this.relativeLayoutFooter.setLayoutParams(relativeLayoutParams);
        } else {
            this.scrollViewMyAccount.setFillViewport(true);
        }
    }

    private void initUIAccountMainBalanceData() {
        // A null account gives empty text; otherwise the main balance's value is formatted as
        // currency and its validity date with mDateFormat.
        this.textBalance.setText(myAccount != null ? AccountUtils.formatValue(getContext(), this.myAccount.getMainBalance().getValue(), "currency") : "");
        this.textDateBalance.setText(myAccount != null ? mDateFormat.format(this.myAccount.getMainBalance().getValidityDate()) : "");
    }


    protected void initUIUserData(MalitelUserAccount malitelUserAccount) {

        // Returns early when the fragment is no longer attached to an activity.
        if (getActivity() == null) {
            return;
        }

        // A missing user gives an empty name and a null number.
        String userName = malitelUserAccount == null ? "" : malitelUserAccount.getFullName();
        String userMobileNumber = malitelUserAccount == null ? null : malitelUserAccount.getNumber();
        Date dateLineValidity = myAccount == null ? null : myAccount.getLineValidityDate();


        this.textAccountName.setText(userName);
        this.textAccountNumber.setText(userMobileNumber);
        this.textAccountValidity.setText(dateLineValidity == null ? "" : mDateFormat.format(dateLineValidity));
    }

    @Override
    public void onMyAccountSendResult(Boolean success, int status, MyAccountResponse myAccountResponse) {
        // success and status are not consulted. Without results the user is told, and the cached
        // account is shown in place of the progress bar.
        if (myAccountResponse == null || myAccountResponse.getResults() == null) {
            Toast.makeText(getActivity(), R.string.erreur_survenue, Toast.LENGTH_LONG).show();
            this.bindDataToUI();
            return;
        }

        // The account is stored through a fresh RealmService built on the injected realm. Then the
        // field is replaced so bindDataToUI shows the new data.
        MyAccount myAccount = myAccountResponse.getResults();
        RealmService realmService = new RealmService(realm);
        if (myAccount != null) {
            realmService.setMyAccount(myAccount);
            this.myAccount = myAccount;
            this.secondaryBalances = myAccountResponse.getResults().getSecondaryBalances();
            this.bindDataToUI();
        }
    }

    public RealmService getRealmService() {
        return realmService;
    }

    @Override
    protected int getTitleId() {
        return R.string.my_account;
    }
}
