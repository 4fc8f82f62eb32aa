/*
 * Shows one contact's details and starts actions on its number: a phone call, an SMS, a USSD
 * request, and navigation to the Hokkam, Kiladiya, recharge and transfer screens. onCreate injects
 * the RealmService, loads the contact whose ID comes from the "contact" argument, and stores the
 * digits-only number in bundlePhoneNumber, which becomes the arguments of each screen opened from
 * here. onCreateView binds the views, hides three buttons for postpaid accounts and shows the
 * number. Buttons routed through onClickWithIdentification need a stored user account; without one
 * a dialog offers login, and its positive button opens PhoneNumberFragment.
 */
package ml.malitel.malitelandroidapp.contactdetail;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import javax.inject.Inject;

import ml.malitel.malitelandroidapp.MainActivity;
import ml.malitel.malitelandroidapp.MalitelApplication;
import ml.malitel.malitelandroidapp.R;
import ml.malitel.malitelandroidapp.base.BaseFragment;
import ml.malitel.malitelandroidapp.hokkam.HokkamFragment;
import ml.malitel.malitelandroidapp.identification.phonenumber.view.viewcontroller.PhoneNumberFragment;
import ml.malitel.malitelandroidapp.model.entity.Contact;
import ml.malitel.malitelandroidapp.model.entity.MalitelUserAccount;
import ml.malitel.malitelandroidapp.model.realm.RealmService;
import ml.malitel.malitelandroidapp.rechargekiladiya.RechargeKiLadiyaFragment;
import ml.malitel.malitelandroidapp.rechargemobicach.RechargeMobicashFragment;
import ml.malitel.malitelandroidapp.transfermobicach.TransferMobicashFragment;
import ml.malitel.malitelandroidapp.ui.fragment.SimpleDialogFragment;

/**
 * ContactDetailFragment is called when user click on a contactdetail.<br />
 * ContactDetailFragment is able to make many actions on contact:
 * <ul>
 *     <li>Recharger un autre numéro</li>
 *     <li>Transfer ou autre numéro</li>
 *     <li>Hokkam</li>
 * </ul>
 */

public class ContactDetailFragment extends BaseFragment implements SimpleDialogFragment.OnDialogButtonClickListener{
    public View view;
    private Unbinder unbinder;
    /**
     * Holds the cleaned number under CONTACT_PHONE_NUMBER; the same instance is set as arguments
     * on every navigation target, so it must be filled in onCreate before any click.
     */
    private Bundle bundlePhoneNumber;

    @BindView(R.id.text_phone_number)
    TextView textPhoneNumber;
    @BindView(R.id.text_action_call)
    LinearLayout textActionCall;
    @BindView(R.id.text_action_send_message)
    LinearLayout textActionSendMessage;
    @BindView(R.id.button_hokkam)
    Button buttonHokkam;
    @BindView(R.id.button_nwelle)
    Button buttonNwelle;
    @BindView(R.id.button_kiladiya)
    Button buttonKiladiya;
    @BindView(R.id.button_itado)
    Button buttonItado;
    @BindView(R.id.button_recharge)
    Button buttonRecharge;
    @BindView(R.id.button_transfer)
    Button buttonTransfer;

    private static final String TAG = ContactDetailFragment.class.getSimpleName();
    private static final String CONTACT = "contact";

    private static final String CONTACT_PHONE_NUMBER = "contact_phone_number";

    @Inject
    RealmService realmService;

    /**
     * Loaded from RealmService in onCreate; the title and number code below also handle it being
     * null.
     */
    Contact contact;

    /**
     * Optional override of the contact's number; it only reaches bundlePhoneNumber if set before
     * onCreate, because getContactNumber is read there.
     */
    private String numberPhone;

    public void setNumberPhone(String numberPhone) {
        this.numberPhone = numberPhone;
    }

    public ContactDetailFragment() {
        bundlePhoneNumber = new Bundle();
    }

    public static ContactDetailFragment newInstance() {

        ContactDetailFragment contactDetailFragment = new ContactDetailFragment();

        return contactDetailFragment;
    }

    /**
     * Prefers a non-empty numberPhone, then the contact's first number; for example numberPhone ""
     * falls back to getFirstMalitelNumber, and with no contact the result is null.
     */
    private String getContactNumber(){
        if(numberPhone != null && !numberPhone.isEmpty()){
            return numberPhone;
        }

        return contact == null ? null : contact.getFirstMalitelNumber();
    }

    /**
     * Injection has to come first because setCurrentSelectedContact calls realmService; the
     * argument Contact is used only for its ID and the contact itself is re-read from
     * RealmService.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        ((MalitelApplication) getActivity().getApplication()).getAppComponent()
                .inject(this);

        setCurrentSelectedContact(((Contact) getArguments().get(CONTACT)).getContactID());
        // Runs after the contact is loaded so the fallback to its first number can apply.
        setCurrentSelectedContactPhoneNumber(getContactNumber());
        super.onCreate(savedInstanceState);
        // Needed for onCreateOptionsMenu to be called and add the edit-contact item.
        setHasOptionsMenu(true);
    }

    /**
     * Stores the digits-only form, so "(12) 34-56" is stored as "123456"; a null number is stored
     * as null.
     */
    private void setCurrentSelectedContactPhoneNumber(String contactPhoneNumber){
        bundlePhoneNumber.putString(CONTACT_PHONE_NUMBER,
                cleanUpPhoneNumber(contactPhoneNumber));
    }

    private void setCurrentSelectedContact(long contactID){
        Log.d(TAG, "setCurrentSelectedContact " + contactID);
        contact = realmService.getContact(contactID);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_contact_details, container, false);
        unbinder = ButterKnife.bind(this, view);
        initUI();
        bindDataToView();
        return view;
    }

    /**
     * Account types "postpaid" and "postpaid_data" hide the Hokkam, Nwelle and Kiladiya buttons;
     * any other type, or no stored account, keeps every button visible.
     */
    private void initUI() {
        initToolBar();
        MalitelUserAccount malitelUserAccount = realmService.getUser();
        if(malitelUserAccount != null){
            switch (malitelUserAccount.getMalitelUserAccountType()){
                case "postpaid":
                case "postpaid_data":
                    buttonHokkam.setVisibility(View.GONE);
                    buttonNwelle.setVisibility(View.GONE);
                    buttonKiladiya.setVisibility(View.GONE);
                    break;
            }
        }
    }

    /**
     * Joins first and last name with a space only when both exist: first "X" and last "Y" give "X
     * Y", only last "Y" gives "Y", and no contact gives an empty title.
     */
    @Override
    protected void initToolBar() {
        String contactFullName = "";

        if(contact != null && contact.getFirstName() != null){
            contactFullName = contact.getFirstName();
        }

        if(contact != null && contact.getLastName() != null){
            contactFullName += (contactFullName.isEmpty() ? "" : " ") + contact.getLastName();
        }

        // The cast assumes the host activity is MainActivity; the title is set only when it
        // exposes a toolbar title view.
        if(((MainActivity)getActivity()).getToolbarTitle() != null) {
            ((MainActivity) getActivity()).getToolbarTitle().setText(contactFullName);
        }
    }

    @Override
    protected String getTitle() {
        // Falls back to an empty title when no contact was loaded.
        return contact == null ? "" : contact.getFullName();
    }

    @Override
    protected int getTitleId() {
        return 0;
    }

    @Override
    protected int getTitleBarBackgroundColor() {
        return getResources().getColor(R.color.colorContactDetailHeader);
    }

    private void bindDataToView() {
        textPhoneNumber.setText(getContactNumber());
    }

    /**
     * Unbinding clears the bound fields and click listeners so the fragment keeps no references
     * into the destroyed view; onCreateView binds again on the next view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.contact_detail_menu, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The edit item opens the contact by its ID in the system contacts app; other items go to
        // the base handler.
        switch(item.getItemId()) {
            case R.id.edit_contact:
                openContact(contact.getContactID());
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @OnClick({R.id.button_kiladiya, R.id.button_hokkam, R.id.button_nwelle})
    public void onClickWithIdentification(View view) {

        MalitelUserAccount malitelUserAccount = realmService.getUser();

        if (malitelUserAccount == null) {
            //Display a popup to perform identification
            SimpleDialogFragment simpleDialogFragment = SimpleDialogFragment.newInstance(
                    getString(R.string.login_required),
                    getString(R.string.contact_action_not_connected),
                    getString(R.string.login),
                    getString(R.string.cancel),
                    "" + view.getId()
            );
            // The dialog's tag is TAG, which onPositiveButtonClick checks; the clicked view's ID
            // is passed to it as a string.
            simpleDialogFragment.show(getFragmentManager(), TAG);
        } else {

            Fragment fragmentNavigation = null;

            switch (view.getId()) {
                case R.id.button_nwelle:
                    // The digits-only number fills the format placeholder, so a number "12 34"
                    // yields "*144*1234#".
                    String ussdCode = String.format("*144*%1$s#", getCleanContactNumber());
                    Log.d(TAG, ussdCode);
                    makeUSSDCall(ussdCode);
                    break;
                case R.id.button_hokkam:
                    fragmentNavigation = HokkamFragment.newInstance();
                    // Each target screen receives the shared bundle holding the number cleaned in
                    // onCreate.
                    fragmentNavigation.setArguments(bundlePhoneNumber);
                    changeFragment(fragmentNavigation, HokkamFragment
                            .class.getSimpleName());
                    break;
                case R.id.button_kiladiya:
                    fragmentNavigation = RechargeKiLadiyaFragment.newInstance();
                    fragmentNavigation.setArguments(bundlePhoneNumber);
                    changeFragment(fragmentNavigation, RechargeKiLadiyaFragment
                            .class.getSimpleName());
                    break;
            }
        }
    }

    /**
     * Actions that need no stored account; call and SMS clean the number at click time, while
     * recharge and transfer pass the bundle filled in onCreate.
     */
    @OnClick({R.id.text_action_send_message, R.id.text_action_call, R.id.button_recharge, R.id
            .button_transfer, R.id.button_itado})
    public void onClick(View view) {
        Fragment fragmentNavigation = null;
        switch (view.getId()) {
            case R.id.text_action_send_message:
                sendSMS(getCleanContactNumber());
                break;
            case R.id.text_action_call:
                makeCallPhone(getCleanContactNumber());
                break;
            case R.id.button_recharge:
                fragmentNavigation = RechargeMobicashFragment.newInstance();
                fragmentNavigation.setArguments(bundlePhoneNumber);
                changeFragment(fragmentNavigation, RechargeMobicashFragment.class.getSimpleName());
                break;
            case R.id.button_transfer:
                fragmentNavigation = TransferMobicashFragment.newInstance();
                fragmentNavigation.setArguments(bundlePhoneNumber);
                changeFragment(fragmentNavigation, TransferMobicashFragment
                                .class.getSimpleName());
                break;
        }
    }

    private String getCleanContactNumber() {
        return cleanUpPhoneNumber(getContactNumber());
    }

    /**
     * Removes every non-digit, including a leading plus sign; null stays null, and a value with no
     * digits becomes an empty string.
     */
    private String cleanUpPhoneNumber(String phoneNumber) {
        if(phoneNumber == null){
            return phoneNumber;
        }
        return phoneNumber.replaceAll("[^0-9]", "");
    }

    private void sendSMS(String cleanPhoneNumber) {
        // The "sms" scheme URI makes ACTION_VIEW open a messaging app addressed to the given
        // number.
        Intent sendIntent = new Intent(Intent.ACTION_VIEW, Uri.fromParts("sms", cleanPhoneNumber,
                null));
        startActivity(sendIntent);
    }

    private void openContact(long contactId) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The contact URI is CONTENT_URI with the ID appended as its last path segment.
        Uri uri = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, String.valueOf
                (contactId));
        intent.setData(uri);
        getActivity().startActivity(intent);
    }

    @Override
    public boolean onPositiveButtonClick(SimpleDialogFragment fragment) {
        // Only the login dialog shown with tag TAG is handled; dialogs with other tags return
        // false.
        if (TAG.equals(fragment.getTag())) {
            PhoneNumberFragment phoneNumberFragment = PhoneNumberFragment.newInstance(
                    ContactDetailFragment
                            .class.getSimpleName());
            changeFragment(phoneNumberFragment, PhoneNumberFragment.class.getSimpleName());
            return true;
        }
        return false;
    }

    @Override
    public boolean onNegativeButtonClick(SimpleDialogFragment fragment) {
        return false;
    }

}
