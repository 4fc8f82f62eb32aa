/*
 * Shows a contact form, pre-filled from the stored user account, validates it and hands the values
 * to ContactUsPresenter, which reports back through the ContactUsMvpView methods here. onCreate
 * injects the RealmService and creates the presenter once. onCreateView binds the widgets and
 * attaches this view. onDestroyView unbinds and detaches, which also cancels the presenter's
 * pending request. While a message is sent, showLoading locks the form and hideLoading unlocks it,
 * and the result callback shows a toast, leaving the screen on success; the keyboard's Next action
 * moves focus between adjacent edit texts.
 */
package ml.malitel.malitelandroidapp.contactus.view.viewcontroller;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnEditorAction;
import butterknife.Unbinder;

import javax.inject.Inject;

import ml.malitel.malitelandroidapp.MalitelApplication;
import ml.malitel.malitelandroidapp.R;
import ml.malitel.malitelandroidapp.base.BaseFragment;
import ml.malitel.malitelandroidapp.contactus.presenter.ContactUsPresenter;
import ml.malitel.malitelandroidapp.contactus.view.ContactUsMvpView;
import ml.malitel.malitelandroidapp.model.entity.MalitelUserAccount;
import ml.malitel.malitelandroidapp.model.realm.RealmService;

/**
 * Contact us screen: the user can call the service number or fill in
 * name, number, email and message and send them to the server through ContactUsPresenter.
 * The data sent is:
 * <ul>
 *     <li> Name</li>
 *     <li> Number entered in the form</li>
 *     <li> Number of the stored user account, if any</li>
 *     <li> Email address</li>
 *     <li> Message </li>
 * </ul>
 * The result is reported back through ContactUsMvpView, showing a confirmation or an error.
 */

public class ContactUsFragment extends BaseFragment implements ContactUsMvpView {

    @BindView(R.id.button_contact_appllez_nous)
    Button callButton;

    @BindView(R.id.editText_contact_nom_prenom)
    EditText nameField;

    @BindView(R.id.editText_contact_num_tel)
    EditText phoneField;

    @BindView(R.id.editText_adresse_email)
    EditText emailField;

    @BindView(R.id.editText_message)
    EditText messageField;

    @BindView(R.id.send)
    Button sendButton;

    @BindView(R.id.loading)
    ProgressBar loading;

    /**
     * Filled by the app component's inject call in onCreate, before onCreateView and onSend read
     * the stored user from it; it is not private because the injector assigns the field directly.
     */
    @Inject
    RealmService mRealmService;

    /**
     * Created once per fragment in onCreate, so it outlives view re-creation; its view is attached
     * in each onCreateView and detached in each onDestroyView.
     */
    private ContactUsPresenter presenter;
    /**
     * Kept so onDestroyView can release the bindings; a second unbind on the same object throws.
     */
    private Unbinder unbinder;

    /**
     * @return instance of main contact us fragment
     */

    public static ContactUsFragment newInstance() {
        // No arguments bundle is set, so the screen takes no input from its caller.
        return new ContactUsFragment();
    }

    @Override
    protected int getTitleId() {
        return R.string.contact_us;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MalitelApplication app = MalitelApplication.get(getActivity());
        // Injection must come before onCreateView, whose read of mRealmService would otherwise hit
        // null.
        app.getAppComponent().inject(this);
        presenter = new ContactUsPresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_contact_us, container, false);
        // Binding must precede the prefill below and attachView, since the text setters and any
        // presenter callback touch the bound widgets.
        unbinder = ButterKnife.bind(this, view);
        presenter.attachView(this);

        // With no stored user the fields keep the layout's contents; otherwise name and number are
        // pre-filled but stay editable.
        MalitelUserAccount user = mRealmService.getUser();
        if (user != null) {
            nameField.setText(user.getFullName());
            phoneField.setText(user.getNumber());

        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The widgets are released before detachView cancels the presenter's subscription; from
        // here on the bound fields are null.
        unbinder.unbind();
        presenter.detachView();
    }

    @Override
    public void showLoading() {
        // Disabling every input and the send button keeps the values fixed and blocks a second
        // send while the request runs; the call button stays usable.
        loading.setVisibility(View.VISIBLE);
        phoneField.setEnabled(false);
        nameField.setEnabled(false);
        emailField.setEnabled(false);
        messageField.setEnabled(false);
        sendButton.setEnabled(false);
    }

    @Override
    public void hideLoading() {
        // INVISIBLE rather than GONE keeps the progress bar's space, so the layout does not shift.
        loading.setVisibility(View.INVISIBLE);
        phoneField.setEnabled(true);
        nameField.setEnabled(true);
        emailField.setEnabled(true);
        messageField.setEnabled(true);
        sendButton.setEnabled(true);
    }

    @Override
    public void onSendMessageResult(Boolean sent, int error) {
        // sent is true when the presenter received a response and false when the request failed;
        // on success the screen is left first and the toast is shown against the activity.
        if (sent) {
            goBack();
            Toast.makeText(getActivity(), R.string.contact_us_confirmation, Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(getActivity(), R.string.contact_us_error, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Calls the customer service number
     */

    @OnClick(R.id.button_contact_appllez_nous)
    public void onCallClick() {
        // makeCallPhone is inherited from BaseFragment.
        makeCallPhone("6700");
    }

    /**
     * Sends the message through ContactUsPresenter once validate() confirms all inputs are filled.
     * The stored user's number is sent along if a user is stored, else null.
     */

    @OnClick(R.id.send)
    public void onSend() {
        // When validation fails nothing is sent and the loading state is not entered.
        boolean validated = validate();
        if (!validated) return;

        MalitelUserAccount malitelUserAccount = mRealmService.getUser();

        // This contact value comes from the stored account, not from phoneField, so it may differ
        // from the number the user typed.
        String destinateurNumber = (malitelUserAccount == null) ? null : malitelUserAccount.getNumber();
        // The raw text is passed untrimmed; the presenter wraps all five values into one ContactUS
        // object.
        presenter.sendMessageHandler(
                getActivity(),
                nameField.getText().toString(),
                phoneField.getText().toString(),
                destinateurNumber,
                emailField.getText().toString(),
                messageField.getText().toString()
        );
    }

    private boolean validate() {
        FragmentActivity ctx = getActivity();
        // 0 marks "no error", since Android resource ids are never 0; errorField is set whenever
        // errorMessage is.
        int errorMessage = 0;
        TextView errorField = null;

        // Checks run top to bottom and stop at the first failure: with name filled, phone empty
        // and email malformed, only please_fill_number is shown and focus goes to the phone field.
        // isEmpty tests only length, so text made of spaces passes.
        if (TextUtils.isEmpty(nameField.getText().toString())) {
            errorField = nameField;
            errorMessage = R.string.please_fill_name;
        } else if (TextUtils.isEmpty(phoneField.getText().toString())) {
            errorField = phoneField;
            errorMessage = R.string.please_fill_number;
        } else if (TextUtils.isEmpty(emailField.getText().toString())) {
            errorField = emailField;
            errorMessage = R.string.please_fill_email;
        } else if (!isValidEmail(emailField.getText().toString())) {
            errorField = emailField;
            errorMessage = R.string.invalid_email;
        } else if (TextUtils.isEmpty(messageField.getText().toString())) {
            errorField = messageField;
            errorMessage = R.string.please_fill_message;
        }
        if (errorMessage != 0) {
            Toast.makeText(ctx, errorMessage, Toast.LENGTH_LONG).show();
            errorField.requestFocus();
            return false;
        }
        return true;
    }

    private boolean isValidEmail(String email) {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * Wired to all four text fields by the view binding; returning true consumes the action, false
     * leaves it to the editor's default handling.
     */
    @OnEditorAction({R.id.editText_contact_nom_prenom, R.id.editText_contact_num_tel, R.id.editText_adresse_email, R.id.editText_message})
    public boolean onImeClick(TextView curField, int actionId, KeyEvent event) {
        ViewParent viewParent = curField.getParent();
        // Focus can only move among siblings, so a field without a ViewGroup parent is left to
        // default handling.
        if (!(viewParent instanceof ViewGroup)) {
            return false;
        }
        boolean handled = false;
        final ViewGroup parent = (ViewGroup) viewParent;
        final int viewsCount = parent.getChildCount();
        // Only Next is handled; Done or any other action returns false.
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            // Move focus to the next sibling if it is an EditText
            for (int i = 0; i < viewsCount; i++) {
                View view = parent.getChildAt(i);
                if (view == curField) {
                    EditText nextField = null;
                    // Only the immediately following sibling counts: for children [name, phone,
                    // email], Next on name focuses phone, while on the last child or before a
                    // non-EditText sibling nothing is handled.
                    if (i < viewsCount - 1) {
                        View next = parent.getChildAt(i + 1);
                        if (next instanceof EditText) {
                            nextField = (EditText) next;
                        }
                    }
                    if (nextField != null) {
                        handled = true;
                        nextField.requestFocus();
                    }
                    // The current field appears once among the children, so the search stops
                    // there.
                    break;
                }
            }
        }
        return handled;
    }
}
