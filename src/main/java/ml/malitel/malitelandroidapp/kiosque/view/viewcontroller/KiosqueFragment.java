/*
 * Screen that lists SMS shortcut nodes as a tree: with no element index in its arguments it shows
 * the root nodes, otherwise the children of that stored node. Tapping a node either sends the
 * node's SMS code to its number after asking for the SEND_SMS permission, or opens a new instance
 * of this fragment with the node's id and name as arguments. Dependencies are injected in
 * onViewCreated, which runs before onStart attaches the presenter. A broadcast receiver registered
 * for each send turns the sent result into a toast and logs it to Crashlytics.
 */
package ml.malitel.malitelandroidapp.kiosque.view.viewcontroller;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.telephony.SmsManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.tbruyelle.rxpermissions.RxPermissions;

import io.realm.RealmList;

import javax.inject.Inject;

import ml.malitel.malitelandroidapp.MalitelApplication;
import ml.malitel.malitelandroidapp.R;
import ml.malitel.malitelandroidapp.base.BaseFragment;
import ml.malitel.malitelandroidapp.kiosque.KiosqueListAdapter;
import ml.malitel.malitelandroidapp.kiosque.presenter.KiosquePresenter;
import ml.malitel.malitelandroidapp.kiosque.view.KiosqueMvpView;
import ml.malitel.malitelandroidapp.model.entity.SMSShortcut;
import ml.malitel.malitelandroidapp.model.realm.RealmService;

import rx.functions.Action1;

public class KiosqueFragment extends BaseFragment implements KiosqueMvpView, KiosqueListAdapter.OnCategoryClickListener {
    /**
     * Argument keys for the node name, shown as the title, and for the id of the node whose
     * children are listed.
     */
    private static final String ELEMENT_TITLE = "element_title";
    private static final String ELEMENT_INDEX = "element_index";

    private static final String TAG = "KiosqueFragment";

    /**
     * Action of the broadcast that the sent PendingIntent fires; the receiver registered in
     * triggerSMSShortcut filters on the same string.
     */
    private static final String SMS_SENT_ACTION = "SMS_SENT_ACTION";
    private static final int SMS_SENT_REQUEST_CODE = 200;

    /**
     * Argument key read into isKiosque in onCreate; the value is false when the key is absent.
     */
    private static final String IS_KIOSQUE = "isKiosque";

    @Inject
    RealmService realmService;

    @Inject KiosquePresenter mCategoryPresenter;

    @BindView(R.id.recycle_view_category)
    RecyclerView listCategoryRecyclerView;

    private KiosqueListAdapter mAdapter;
    /**
     * Receiver for the most recent SMS send; each new send replaces it, and onDestroy unregisters
     * it.
     */
    private BroadcastReceiver mSMSSentReceiver;

    /**
     * Argument bundle reused by triggerShortcutList: each call overwrites the title and index keys
     * before the bundle is handed to the new fragment.
     */
    private Bundle bundle = new Bundle();
    private boolean isKiosque;
    private Unbinder unbinder;
    private String title;

    public View view;

    /**
     * Crashlytics instance the SMS receiver uses to log every result code and record failures.
     */
    FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();

    public static KiosqueFragment newInstance() {
        return new KiosqueFragment();
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Inflated without attaching to the container, because the fragment machinery adds the
        // returned view itself.
        view = inflater.inflate(R.layout.fragment_category, container, false);
        // Fills listCategoryRecyclerView; onDestroyView releases the returned Unbinder.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ((MalitelApplication)getActivity().getApplication()).createKiosqueComponent().inject(this);

        // Injection on the line above has to finish first, because realmService is used below. A
        // missing argument bundle or index gives -1, which selects the root list; an index of 12
        // lists the children of node 12.
        Bundle args = getArguments();
        final long elementIndex = args == null ? -1 : args.getLong(ELEMENT_INDEX, -1);
        // A null title makes getTitle fall back to the base-class title.
        title = args == null ? null : args.getString(ELEMENT_TITLE, null);

        initToolBar();
        // The lookup runs only for a real index; -1 skips it and leaves smsShortcut null.
        SMSShortcut smsShortcut = elementIndex != -1 ? realmService.getSMSShortcut(elementIndex) : null;
        initList(smsShortcut);


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment made by newInstance has no arguments, so isKiosque stays false.
        if (getArguments() != null) {
            isKiosque = getArguments().getBoolean(IS_KIOSQUE);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Attached on every start; the view stays attached until detachView in onDestroyView, not
        // until onStop.
        mCategoryPresenter.attachView(this);
    }

    /**
     * Builds the adapter and lists the root nodes when smsShortcut is null, otherwise that node's
     * children. Taps come back to onNodeClick because this fragment is registered as the listener.
     */
    private void initList(SMSShortcut smsShortcut) {
        mAdapter = new KiosqueListAdapter(getActivity());
        mAdapter.setOnCategoryClickListener(this);
        mAdapter.setNodes(smsShortcut == null ? realmService.getKiosqueRootNodes() : smsShortcut.getChildren());
        listCategoryRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity() ));
        listCategoryRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the binding, which clears the RecyclerView field together with the view.
        unbinder.unbind();
        ((MalitelApplication)getActivity().getApplication()).releaseCategoryComponent();
        // After this call the presenter's view is null until onStart attaches it again.
        mCategoryPresenter.detachView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The receiver is kept across onDestroyView; it is unregistered only here, or when a new
        // send replaces it.
        if (mSMSSentReceiver != null) {
            getActivity().unregisterReceiver(mSMSSentReceiver);
            mSMSSentReceiver = null;
        }
    }

    @Override
    public void showMenuDetailView(String smsNumber, String smsCode) {
        // Nothing to do
    }

    @Override
    public void showMenuElements(RealmList<SMSShortcut> menuItems) {
        // Replaces the adapter's nodes; mAdapter exists only after initList has run in
        // onViewCreated.
        mAdapter.setNodes(menuItems);
    }

    /**
     * Looks up the tapped node by id. A node whose type is exactly "Shortcut" (the comparison is
     * case-sensitive) sends its SMS; any other type opens a child list titled with the node's
     * name.
     */
    @Override
    public void onNodeClick(final long elementId) {
        SMSShortcut smsShortcut = realmService.getSMSShortcut(elementId);
        String type = smsShortcut.getType();
        if (type.equals("Shortcut")) {
            triggerSMSShortcut(smsShortcut.getSmsNumber(), smsShortcut.getSmsCode());
        } else {
            triggerShortcutList(KiosqueFragment.newInstance(), elementId, smsShortcut.getName());
        }
    }

    public void triggerSMSShortcut(String smsNumber, String smsCode) {
        // Without both values there is nothing to send, so the method returns before asking for
        // the permission.
        if (smsNumber == null || smsCode == null) return;
        RxPermissions permissions = new RxPermissions(getActivity());
        // The result arrives later, possibly after the user answers a prompt, so the activity is
        // checked again inside the callback.
        permissions.request(android.Manifest.permission.SEND_SMS)
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean granted) {
                        if (granted) {
                            Activity context = getActivity();
                            // The fragment may have been detached while the permission prompt was
                            // showing.
                            if (context == null) return;
                            SmsManager smsManager = SmsManager.getDefault();
                            // The request code and action are fixed, so every send gets a matching
                            // PendingIntent. Its result comes back as a broadcast that the
                            // receiver below picks up.
                            final PendingIntent sentPendingIntent = PendingIntent.getBroadcast(context, SMS_SENT_REQUEST_CODE, new Intent(SMS_SENT_ACTION), 0);

                            // The receiver of an earlier send would show its toast a second time.
                            if (mSMSSentReceiver != null) {
                                context.unregisterReceiver(mSMSSentReceiver);
                            }
                            mSMSSentReceiver = new BroadcastReceiver() {
                                @Override
                                public void onReceive(Context context, Intent intent) {
                                    // The result code is the outcome the SMS stack set on the sent
                                    // PendingIntent; Activity.RESULT_OK means the send succeeded.
                                    int resultCode = getResultCode();

                                    // Every result, including success, is logged to Crashlytics
                                    // before the switch.
                                    crashlytics.log("SMS error code: " + resultCode);

                                    switch (resultCode) {
                                        case Activity.RESULT_OK:
                                            Toast.makeText(context, R.string.request_sent, Toast.LENGTH_LONG).show();
                                            break;
                                        case SmsManager.RESULT_ERROR_GENERIC_FAILURE:
                                            Toast.makeText(context, R.string.sms_send_error, Toast.LENGTH_LONG).show();
                                            // A generic failure may carry an "errorCode" extra. It
                                            // is logged as null when the intent has no extras or
                                            // no such key.
                                            Bundle extra = intent.getExtras();
                                            Object result = null;
                                            if (extra != null) {
                                                result = extra.get("errorCode");
                                            }
                                            Log.e(TAG, "Send SMS: RESULT_ERROR_GENERIC_FAILURE (" + result + ")");
                                            crashlytics.recordException(new Exception("Send SMS: RESULT_ERROR_GENERIC_FAILURE (" + result + ")"));
                                            break;
                                        case SmsManager.RESULT_ERROR_RADIO_OFF:
                                            Toast.makeText(getActivity(), R.string.sms_send_error, Toast.LENGTH_LONG).show();
                                            Log.e(TAG, "Send SMS: RESULT_ERROR_RADIO_OFF");
                                            crashlytics.recordException(new Exception("Send SMS: RESULT_ERROR_RADIO_OF"));
                                            break;
                                        case SmsManager.RESULT_ERROR_NULL_PDU:
                                            Toast.makeText(context, R.string.sms_send_error, Toast.LENGTH_LONG).show();
                                            Log.e(TAG, "Send SMS: RESULT_ERROR_NULL_PDU");
                                            crashlytics.recordException(new Exception("Send SMS: RESULT_ERROR_NULL_PDU"));
                                            break;
                                        // Any other code still shows the generic error toast and
                                        // records the raw code.
                                        default:
                                            Log.e(TAG, "Send SMS: unknown error (" + resultCode + ")");
                                            Toast.makeText(context, R.string.sms_send_error, Toast.LENGTH_LONG).show();
                                            crashlytics.recordException(new Exception("Send SMS: unknown error (" + resultCode + ")"));
                                            break;
                                    }
                                }
                            };

                            // Registered before sending, so the result broadcast always has a
                            // receiver when it arrives.
                            context.registerReceiver(mSMSSentReceiver, new IntentFilter(SMS_SENT_ACTION));
                            // No delivery PendingIntent is passed, so only the sent result is
                            // reported.
                            smsManager.sendTextMessage(smsNumber, null, smsCode, sentPendingIntent, null);
                        } else {
                            // When the permission is denied, only a toast explains it and no SMS
                            // is sent.
                            Log.e(TAG, "SMS Sending permission is not granted");
                            Toast.makeText(getActivity(), R.string.need_sms_permission, Toast.LENGTH_LONG).show();
                        }
                    }
                });
    }

    /**
     * Stores the node name and id in the shared bundle, sets the bundle as the new fragment's
     * arguments, and swaps the fragment in through BaseFragment with this class's simple name as
     * the tag. Tapping node 7, for example, opens a KiosqueFragment whose onViewCreated lists the
     * children of node 7.
     */
    public void triggerShortcutList(Fragment fragment, long elementId, String title) {
        bundle.putString(ELEMENT_TITLE, title);
        bundle.putLong(ELEMENT_INDEX, elementId);
        fragment.setArguments(bundle);
        super.changeFragment(fragment, KiosqueFragment.class.getSimpleName());
    }

    @Override
    protected String getTitle() {
        // A title from the arguments takes priority; the root screen has none and uses the
        // base-class title.
        if (title != null) {
            return title;
        }
        return super.getTitle();
    }

    @Override
    protected int getTitleId() {
        return R.string.kiosque;
    }
}
