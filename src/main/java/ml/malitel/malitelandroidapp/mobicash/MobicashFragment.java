/*
 * Builds the Mobicash screen: up to three shortcut buttons filled from the first three nodes
 * stored in Realm, with a CategoryFragment placed in this fragment's own child container. onCreate
 * must run before onCreateView because it injects realmService and loads nodesForButtons, which
 * initButtons and onClick both index into. Tapping a button dials the node's USSD code when its
 * type is "Shortcut"; otherwise it opens a ShortcutFragment with the node's id and name as
 * arguments.
 */
package ml.malitel.malitelandroidapp.mobicash;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;

import io.realm.RealmList;

import javax.inject.Inject;

import ml.malitel.malitelandroidapp.MalitelApplication;
import ml.malitel.malitelandroidapp.R;
import ml.malitel.malitelandroidapp.base.BaseFragment;
import ml.malitel.malitelandroidapp.category.view.viewcontroller.CategoryFragment;
import ml.malitel.malitelandroidapp.model.entity.Category;
import ml.malitel.malitelandroidapp.model.realm.RealmService;
import ml.malitel.malitelandroidapp.shortcut.view.viewcontroller.ShortcutFragment;

public class MobicashFragment extends BaseFragment {
    private static final String TAG = MobicashFragment.class.getSimpleName();
    @Inject
    RealmService realmService;
    @BindView(R.id.text_one)
    TextView textOne;
    @BindView(R.id.text_two)
    TextView textTwo;
    @BindView(R.id.text_three)
    TextView textThree;
    @BindView(R.id.image_button_one)
    ImageView imageButtonOne;
    @BindView(R.id.image_button_two)
    ImageView imageButtonTwo;
    @BindView(R.id.image_button_three)
    ImageView imageButtonThree;
    @BindView(R.id.container_button_one)
    FrameLayout containeOne;
    @BindView(R.id.container_button_two)
    FrameLayout containeTwo;
    @BindView(R.id.container_button_three)
    FrameLayout containeThree;

    /**
     * Index 0, 1 and 2 map to buttons one, two and three; the list may hold fewer than three
     * entries.
     */
    RealmList<Category> nodesForButtons;
    Category category;

    private Unbinder unbinder;
    public View view;
    /**
     * A single Bundle is used for every shortcut list opened from this fragment; each call
     * overwrites the same two keys.
     */
    Bundle bundle = new Bundle();

    public static MobicashFragment newInstance() {
        return new MobicashFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_mobicash, container, false);
        // Init butterknife
        unbinder = ButterKnife.bind(this, view);
        initButtons();
        // Goes through the override below, so the category list is placed inside
        // frame_container_mobicash rather than replacing this screen.
        changeFragment(CategoryFragment.newInstance(), CategoryFragment.class.getSimpleName());
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inject dependencies
        MalitelApplication application = (MalitelApplication) getActivity().getApplication();
        application.getAppComponent().inject(this);
        // Loaded here, before onCreateView, so initButtons has data when the view is built.
        nodesForButtons = realmService.getFirstThreeMobicashNodesForButtons();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.container_button_one, R.id.container_button_two, R.id.container_button_three})
    public void onClick(final View view) {
        switch (view.getId()) {

            case R.id.container_button_one:
                // The type test is an exact, case-sensitive string match; any other value opens
                // the shortcut list for that node instead.
                if (nodesForButtons.get(0).getType().equals("Shortcut")) {
                    triggerUSSDShortcut(nodesForButtons.get(0).getUssd());
                } else {
                    triggerShortcutList(ShortcutFragment.newInstance(), nodesForButtons.get(0).getId(), nodesForButtons.get(0).getName());
                }
                break;
            case R.id.container_button_two:
                if (nodesForButtons.get(1).getType().equals("Shortcut")) {
                    triggerUSSDShortcut(nodesForButtons.get(1).getUssd());
                } else {
                    triggerShortcutList(ShortcutFragment.newInstance(), nodesForButtons.get(1).getId(), nodesForButtons.get(1).getName());
                }
                break;
            case R.id.container_button_three:
                if (nodesForButtons.get(2).getType().equals("Shortcut")) {
                    triggerUSSDShortcut(nodesForButtons.get(2).getUssd());
                } else {
                    triggerShortcutList(ShortcutFragment.newInstance(), nodesForButtons.get(2).getId(), nodesForButtons.get(2).getName());
                }
                break;
            default:
                break;

        }

    }

    /**
     * Replaces the content of frame_container_mobicash through the child fragment manager, so
     * nested screens live inside this fragment; a null fragment is only logged.
     */
    @Override
    protected void changeFragment(Fragment targetFragment, String tag) {
        if (targetFragment != null) {
            FragmentManager fragmentManager = getChildFragmentManager();
            fragmentManager.beginTransaction()
                    .replace(R.id.frame_container_mobicash, targetFragment, tag)
                    .setTransitionStyle(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                    .commit();
        } else {
            Log.e("MainActivity", "Error in creating fragment");
        }
    }

    /**
     * Passes the node's code unchanged to the inherited makeUSSDCall.
     */
    public void triggerUSSDShortcut(String shortcutCode) {
        makeUSSDCall(shortcutCode);
    }

    /**
     * Example: a node with id 7 puts 7 under ELEMENT_INDEX and the node's name under
     * ELEMENT_TITLE, then attaches the bundle before the fragment is shown.
     */
    public void triggerShortcutList(Fragment destinationFragment, long index, String title) {
        bundle.putLong(ShortcutFragment.ELEMENT_INDEX, index);
        bundle.putString(ShortcutFragment.ELEMENT_TITLE, title);
        destinationFragment.setArguments(bundle);
        // Calls the BaseFragment version directly, skipping this class's override, so the list
        // does not go through the child fragment manager.
        super.changeFragment(destinationFragment, (ShortcutFragment.class.getSimpleName()));
    }

    private void initButtons() {
        try {
            // All three containers start hidden, and each initButton call shows its own container
            // only after reading its node.
            containeOne.setVisibility(View.INVISIBLE);
            containeTwo.setVisibility(View.INVISIBLE);
            containeThree.setVisibility(View.INVISIBLE);
            initButtonOne();
            initButtonTwo();
            initButtonThree();
        } catch (IndexOutOfBoundsException e) {
            Log.e(TAG, e.getMessage().toString());
        }


    }

    private void initButtonOne() {
        Category subCategory = nodesForButtons.get(0);
        textOne.setText(subCategory.getName());
        containeOne.setVisibility(View.VISIBLE);
        // Glide shows the placeholder drawable until the node's picture URL has loaded into the
        // image.
        Glide.with(getContext())
                .load(subCategory.getPicture().getUrl())
                .placeholder(R.drawable.placeholder)
                .into(imageButtonOne);
    }

    private void initButtonTwo() {
        Category subCategory = nodesForButtons.get(1);
        textTwo.setText(subCategory.getName());
        containeTwo.setVisibility(View.VISIBLE);
        Glide.with(getContext())
                .load(subCategory.getPicture().getUrl())
                .placeholder(R.drawable.placeholder)
                .into(imageButtonTwo);
    }

    private void initButtonThree() {
        Category subCategory = nodesForButtons.get(2);
        textThree.setText(subCategory.getName());
        containeThree.setVisibility(View.VISIBLE);
        Glide.with(getContext())
                .load(subCategory.getPicture().getUrl())
                .placeholder(R.drawable.placeholder)
                .into(imageButtonThree);
    }

    @Override
    protected int getTitleId() {
        return R.string.mobicash;
    }
}
