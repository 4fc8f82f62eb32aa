/*
 * Base for the app's screens. It hooks the activity toolbar so its navigation button pops the back
 * stack, sets the title and colours through MainActivity on each resume, and hides the keyboard on
 * pause. It also offers helpers for phone and USSD calls, links, videos and screen changes.
 * Subclasses supply only the title resource id. onAttach casts the host to MainActivity and stores
 * it, and the toolbar click handler reads that stored activity.
 */
package ml.malitel.malitelandroidapp.base;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.youtube.player.YouTubeStandalonePlayer;
import com.tbruyelle.rxpermissions.RxPermissions;

import ml.malitel.malitelandroidapp.MainActivity;
import ml.malitel.malitelandroidapp.R;
import ml.malitel.malitelandroidapp.utils.FragmentManagerUtil;
import ml.malitel.malitelandroidapp.utils.USSSDUtils;
import ml.malitel.malitelandroidapp.utils.YoutubeUtils;

import rx.functions.Action1;

abstract public class BaseFragment extends Fragment {
    private static final String TAG = BaseFragment.class.getSimpleName();
    /**
     * Filled once by initToolBar; while it stays null, later calls try the lookup again.
     */
    protected Toolbar actionBarToolBar;
    private MainActivity mainActivity;

    /**
     * String resource shown as this screen's toolbar title through getTitle.
     */
    protected abstract int getTitleId();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Also called from onActivityCreated; the first call that finds the toolbar does the
        // setup, and later calls return at the null check.
        initToolBar();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initToolBar();

    }

    @Override
    public void onPause() {
        super.onPause();
        dismissKeyboard();
    }

    protected void initToolBar() {
        if (actionBarToolBar != null) return;
        actionBarToolBar = getActivity().findViewById(R.id.toolbar);
        // The activity layout may have no toolbar; then nothing is set up and the next call
        // retries.
        if (actionBarToolBar == null) return;
        ((AppCompatActivity) getActivity()).setSupportActionBar(actionBarToolBar);
        actionBarToolBar.setNavigationIcon(null);
        actionBarToolBar.setLogo(null);
        ((AppCompatActivity) getActivity()).setSupportActionBar(actionBarToolBar);
        Log.d(TAG, "BackStackEntry : " + mainActivity.getSupportFragmentManager().getBackStackEntryCount());
        actionBarToolBar.setNavigationOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Log.d(TAG, "BackStackEntry : " + mainActivity.getSupportFragmentManager().getBackStackEntryCount());

                // Pops one entry per tap; with an empty back stack the tap does nothing.
                if (mainActivity != null && mainActivity.getSupportFragmentManager().getBackStackEntryCount() > 0) {
                    mainActivity.getSupportFragmentManager().popBackStack();
                }
            }
        });
        // The screen adds no items to the options menu.
        setHasOptionsMenu(false);
    }

    /**
     * Returns its argument unchanged.
     */
    public boolean isConnected(Boolean isConnected) {
        return isConnected;
    }

    @Override
    public void onAttach(Context context) {

        super.onAttach(context);
        // Throws ClassCastException if the host activity is not a MainActivity.
        this.mainActivity = (MainActivity) context;
    }

    public Toolbar getActionBarToolBar() {
        return actionBarToolBar;
    }

    /**
     * Uses the given view or, when it is null, the view with focus. With no activity or no such
     * view, nothing happens.
     */
    protected void dismissKeyboard(@Nullable View target) {
        Activity activity = getActivity();
        if (activity == null) return;
        View view = target != null ? target : activity.getCurrentFocus();
        if (view == null)
            return;
        view.clearFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    protected void dismissKeyboard() {
        dismissKeyboard(null);
    }


    /**
     * Requests CALL_PHONE at runtime and places the call only when it is granted; a refusal is
     * ignored. The number is appended to tel: as is, so 123 becomes tel:123.
     */
    protected void makeCallPhone(final String phoneNumber) {
        new RxPermissions(getActivity()).request(Manifest.permission.CALL_PHONE).subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean granted) {
                if (granted) {
                    // All requested permissions are granted
                    Intent callIntent = new Intent(Intent.ACTION_CALL);
                    callIntent.setData(Uri.parse("tel:" + phoneNumber));
                    startActivity(callIntent);
                }
            }
        });
    }

    /**
     * Uses the same permission flow as makeCallPhone, but USSSDUtils.ussdToCallableUri turns the
     * code into the uri to dial.
     */
    protected void makeUSSDCall(final String ussd) {
        new RxPermissions(getActivity()).request(Manifest.permission.CALL_PHONE).subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean granted) {
                if (granted) {
                    // All requested permissions are granted
                    Intent callIntent = new Intent(Intent.ACTION_CALL, USSSDUtils.ussdToCallableUri(ussd));
                    startActivity(callIntent);
                }
            }
        });
    }

    protected void goBack() {
        getFragmentManager().popBackStack();
    }

    protected String getTitle() {
        // getTitleId must name an existing string resource, or getString throws
        // Resources.NotFoundException.
        return getString(getTitleId());
    }

    protected int getTitleColor() {
        return getResources().getColor(R.color.colorWhiteText);
    }

    protected int getTitleBarBackgroundColor() {
        return getResources().getColor(R.color.colorPrimary);
    }

    /**
     * Returns false only for a null or empty url. Otherwise it returns true, even when starting
     * the activity throws and the exception is dropped.
     */
    protected boolean openUrl(String url) {
        if (TextUtils.isEmpty(url))
            return false;
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(intent);
        } catch (Exception e) {

        }
        return true;
    }

    /**
     * Returns false when the url is empty or YoutubeUtils yields no video id, and true once the
     * standalone player intent has been started.
     */
    protected boolean openYoutubeVideo(String url) {
        if (TextUtils.isEmpty(url))
            return false;
        String videoId = YoutubeUtils.getVideoId(url);

        if (TextUtils.isEmpty(videoId))
            return false;
        Intent intent = YouTubeStandalonePlayer.createVideoIntent(getActivity(), "YOUR_YOUTUBE_API_KEY", videoId);

        startActivity(intent);

        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        Activity activity = getActivity();
        // Only a MainActivity host gets this screen's title and colours; any other host keeps its
        // toolbar as it is.
        if (activity instanceof MainActivity)
            ((MainActivity) activity).configToolbar(getTitle(), getTitleColor(), getTitleBarBackgroundColor());
        activity.invalidateOptionsMenu();
        Log.e(TAG, "Nb fragments: " + getFragmentManager().getFragments().size());
    }

    protected void changeFragment(Fragment fragment, String tag) {
        // By default the transaction is added to the back stack.
        changeFragment(fragment, tag, false);
    }

    /**
     * With newTask the back stack is cleared first and this transaction is not added to it, so the
     * new screen becomes the root. Otherwise Back returns to the current screen. A null fragment
     * is only logged. The activity's manager is used, so a screen nested in another one also
     * opens the new screen in frame_container.
     */
    protected void changeFragment(Fragment fragment, String tag, boolean newTask) {

        if(fragment != null){

            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
            if(newTask) {
                // The back stack is cleared before the new transaction is built, so the incoming
                // screen is not removed by that clearing.
                FragmentManagerUtil.clearFragmentBackStack(getActivity());
            }
            FragmentTransaction fragmentTransaction = fragmentManager.
                    beginTransaction().
                    replace(R.id.frame_container, fragment, tag);
            if(!newTask) {
                fragmentTransaction.addToBackStack(tag);
            }
            // Uses a fade transition; commit schedules the transaction rather than running it at
            // once.
            fragmentTransaction.setTransitionStyle(FragmentTransaction.TRANSIT_FRAGMENT_FADE).commit();

        } else {
            Log.e("MainActivity", "Error in creating fragment");
        }
    }
}
