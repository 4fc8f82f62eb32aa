/*
 * Hosts the app's screens as swapped fragments and routes navigation requests to them. On first
 * creation it picks a start screen: phone number entry or Home. Other parts of the app can ask it
 * to change screens by sending local broadcasts, which the receiver registered in onCreate turns
 * into FragmentManagerUtil calls. Menu items open Settings and Contact Us. A back stack listener
 * keeps the toolbar's up arrow in step with the stack depth. A launch or new intent that carries
 * both a title and a body is shown as a dialog.
 */
package ml.malitel.malitelandroidapp;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.realm.Realm;

import java.util.List;

import javax.inject.Inject;

import ml.malitel.malitelandroidapp.contactus.view.viewcontroller.ContactUsFragment;
import ml.malitel.malitelandroidapp.home.HomeFragment;
import ml.malitel.malitelandroidapp.identification.phonenumber.view.viewcontroller.PhoneNumberFragment;
import ml.malitel.malitelandroidapp.model.Settings;
import ml.malitel.malitelandroidapp.newsdetail.NewsDetailFragment;
import ml.malitel.malitelandroidapp.settings.SettingsFragment;
import ml.malitel.malitelandroidapp.ui.fragment.SimpleDialogFragment;
import ml.malitel.malitelandroidapp.utils.FragmentManagerUtil;

public class MainActivity extends AppCompatActivity implements FragmentManager.OnBackStackChangedListener {

    public static final String TAG = "MainActivity";
    /**
     * Action names for the local broadcasts handled in onCreate, and the extras those broadcasts
     * carry.
     */
    public static final String CHANGE_NEW_DETAILS_ACTION = "CHANGE_NEW_DETAILS_ACTION";
    public static final String CHANGE_HOME_NOT_CONNECTED_ACTION = "CHANGE_HOME_NOT_CONNECTED_ACTION";
    public static final String CHANGE_HOME_NOT_MALITEL_ACTION = "CHANGE_HOME_NOT_MALITEL_ACTION";


    public static final String CHANGE_NEW_DETAILS_NAME_EXTRA = "CHANGE_NEW_DETAILS_NAME_EXTRA";
    public static final String CHANGE_NEW_DETAILS_ID_EXTRA = "CHANGE_NEW_DETAILS_ID_EXTRA";


    public static final String CHANGE_HOME_CLEAR_BACKSTACK_EXTRA = "CHANGE_HOME_CLEAR_BACKSTACK_EXTRA";

    /**
     * Intent extra read by isMalitelOperator to choose the first screen.
     */
    public static final String OPERATOR_EXTRA = "OPERATOR_EXTRA";

    /**
     * Intent extras that handleIntent needs, both present, to show the notification dialog.
     */
    public static final String TITLE = "title";
    public static final String BODY = "body";


    /**
     * Filled by the app component's inject call in onCreate, after ButterKnife.bind.
     */
    @Inject
    Realm realm;

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Kept in a field so onDestroy can unregister the same instance that onCreate registered.
     */
    private BroadcastReceiver mChangeFragmentReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);
        // Must follow setContentView, because the toolbar views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);
        ((MalitelApplication) getApplication()).getAppComponent().inject(this);

        // Runs before Settings.isAppFirstLaunch is read further down.
        Settings.initSettings(this);

        mChangeFragmentReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                switch (intent.getAction()) {
                    case CHANGE_HOME_NOT_CONNECTED_ACTION:
                        // With the clear flag, the whole back stack is dropped and Home becomes
                        // the root screen. Without it, or when the extra is absent and defaults to
                        // false, Home is pushed on top and Back returns to the previous screen.
                        boolean shouldCleanBackstack = intent.getBooleanExtra(CHANGE_HOME_CLEAR_BACKSTACK_EXTRA, false);
                        if (shouldCleanBackstack) {
                            FragmentManagerUtil.clearFragmentBackStack(MainActivity.this);

                            FragmentManagerUtil.setMainFragment(MainActivity.this,
                                    HomeFragment.newInstance(),
                                    HomeFragment.class.getSimpleName());
                        } else {
                            FragmentManagerUtil.changeFragment(MainActivity.this,
                                    HomeFragment.newInstance(),
                                    HomeFragment.class.getSimpleName());
                        }
                        break;
                    case CHANGE_HOME_NOT_MALITEL_ACTION:
                        FragmentManagerUtil.changeFragment(MainActivity.this,
                                HomeFragment.newInstance(),
                                HomeFragment.class.getSimpleName());
                        break;
                    case CHANGE_NEW_DETAILS_ACTION:
                        Bundle extras = new Bundle();
                        extras.putString(NewsDetailFragment.NAME, intent.getStringExtra(CHANGE_NEW_DETAILS_NAME_EXTRA));
                        // A broadcast without an id gives the detail fragment -1 as its news id.
                        extras.putLong(NewsDetailFragment.NEWS_ID, intent.getLongExtra(CHANGE_NEW_DETAILS_ID_EXTRA, -1));
                        Fragment fragment = new NewsDetailFragment();

                        fragment.setArguments(extras);
                        FragmentManagerUtil.changeFragment(MainActivity.this,
                                fragment,
                                NewsDetailFragment.class.getSimpleName());
                        break;
                }
            }
        };

        // Only these three actions reach the receiver, so its switch needs no default branch.
        IntentFilter intentFilter = new IntentFilter(CHANGE_HOME_NOT_CONNECTED_ACTION);
        intentFilter.addAction(CHANGE_HOME_NOT_MALITEL_ACTION);
        intentFilter.addAction(CHANGE_NEW_DETAILS_ACTION);

        // LocalBroadcastManager delivers only within this process, so outside apps cannot drive
        // these screen changes.
        LocalBroadcastManager.getInstance(this).registerReceiver(mChangeFragmentReceiver, intentFilter);

        boolean isAppFirstLaunch = Settings.isAppFirstLaunch(this);
        Log.d(TAG, "isAppFirstLaunch " + isAppFirstLaunch);
        // The phone number screen opens first only when both conditions hold; every other start
        // opens Home. A recreated activity keeps the fragments and dialog it restored.
        if (savedInstanceState == null) {
            if (isMalitelOperator() && isAppFirstLaunch) {
                FragmentManagerUtil.setMainFragment(this,
                        PhoneNumberFragment.newInstance(),
                        PhoneNumberFragment.class.getSimpleName());
            } else {
                FragmentManagerUtil.setMainFragment(this,
                        HomeFragment.newInstance(),
                        HomeFragment.class.getSimpleName());
            }
        }

        getSupportFragmentManager().addOnBackStackChangedListener(this);
        // Only on a fresh start. After recreation the dialog is restored by the fragment manager,
        // so it is not shown a second time.
        if (savedInstanceState == null) {
            handleIntent(getIntent());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mChangeFragmentReceiver);
        getSupportFragmentManager().removeOnBackStackChangedListener(this);
    }

    @Override
    public void onBackStackChanged() {
        // The up arrow shows whenever at least one entry is stacked: a count of 0 hides it, and a
        // count of 1 or more shows it.
        int count = getSupportFragmentManager().getBackStackEntryCount();
        Log.d(TAG, "back stack count = " + count);
        getSupportActionBar().setDisplayHomeAsUpEnabled(count > 0);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            // Both menu entries push their fragment onto the back stack, which turns on the up
            // arrow through onBackStackChanged.
            case R.id.parametre:
                FragmentManagerUtil.changeFragment(this, SettingsFragment.newInstance(), SettingsFragment.class.getSimpleName());
                return true;
            case R.id.nous_contacter:
                FragmentManagerUtil.changeFragment(this, ContactUsFragment.newInstance(), ContactUsFragment.class.getSimpleName());
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    public TextView getToolbarTitle() {
        return toolbarTitle;
    }

    /**
     * A null title keeps the current text, while both colours are still applied.
     */
    public void configToolbar(@Nullable String title, @ColorInt int textColor, @ColorInt int bgColor) {
        if (title != null) {
            toolbarTitle.setText(title);
        }
        toolbarTitle.setTextColor(textColor);
        toolbar.setBackgroundColor(bgColor);
    }

    public boolean isMalitelOperator() {
        // Compares the extra with a fixed code, so a missing extra returns false. It reads
        // getIntent(), and onNewIntent never calls setIntent, so the launch intent decides the
        // result.
        return "61001".equals(getIntent().getStringExtra(OPERATOR_EXTRA));
    }

    private void handleIntent(final Intent intent) {
        if (intent == null) {
            return;
        }
        String titleText = intent.getStringExtra(TITLE);
        String bodyText = intent.getStringExtra(BODY);
        // Both extras must be present. For example, a title with no body shows nothing.
        if (titleText != null && bodyText != null) {
            SimpleDialogFragment fragmentForShow = SimpleDialogFragment.newInstance(titleText, bodyText);
            fragmentForShow.show(getSupportFragmentManager(), "PushNotificationPopup");
        }
    }

    @Override
    protected void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);
        // Unlike onCreate, this shows the dialog for every new intent, with no saved-state check.
        handleIntent(intent);

    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results go to every fragment added to this activity's manager, including ones that did
        // not start the request, so each fragment must check the request code itself.
        final List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments == null) {
            return;
        }
        for (final Fragment fragment : fragments) {
            if (fragment != null) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }
}
