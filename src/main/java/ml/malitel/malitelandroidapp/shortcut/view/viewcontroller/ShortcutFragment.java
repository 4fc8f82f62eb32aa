/*
 * Shows the child entries of one category in a RecyclerView and opens a new instance of itself for
 * a tapped child, drilling down one level per tap. The arguments carry the category id and the
 * title. onViewCreated first injects RealmService and the presenter through the application's
 * shortcut component. It then reads the arguments, queries the children and builds the adapter.
 * The presenter is attached in onStart; in onDestroyView it is detached and the component is
 * released.
 */
package ml.malitel.malitelandroidapp.shortcut.view.viewcontroller;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.util.List;

import javax.inject.Inject;

import ml.malitel.malitelandroidapp.MalitelApplication;
import ml.malitel.malitelandroidapp.R;
import ml.malitel.malitelandroidapp.base.BaseFragment;
import ml.malitel.malitelandroidapp.model.entity.CategoryChildren;
import ml.malitel.malitelandroidapp.model.realm.RealmService;
import ml.malitel.malitelandroidapp.shortcut.ShortcutListAdapter;
import ml.malitel.malitelandroidapp.shortcut.presenter.ShortcutPresenter;
import ml.malitel.malitelandroidapp.shortcut.view.ShortcutMvpView;

public class ShortcutFragment extends BaseFragment
        implements ShortcutMvpView, ShortcutListAdapter.OnShortcutClickListener {
    /**
     * Argument key for the long id of the category whose children are listed.
     */
    public static final String ELEMENT_INDEX = "element_index";
    /**
     * Argument key for the title that getTitle returns.
     */
    public static final String ELEMENT_TITLE = "element_title";
    @BindView(R.id.recycle_view_shortcut)
    RecyclerView listShortcutRecyclerView;

    private Unbinder unbinder;

    private ShortcutListAdapter mAdapter;
    private String elementName;
    private long elemntIndex;
    @Inject
    RealmService realmService;
    @Inject
    ShortcutPresenter mShortcutPresenter;

    public View view;
    /**
     * Children loaded in onViewCreated; triggerShortcutList scans them to find the tapped child's
     * name.
     */
    List<CategoryChildren> categoryChildren;

    /*
        To stores fragment args
        * */
    private Bundle bundle = new Bundle();

    public ShortcutFragment() {
    }

    /**
     * Returns a fragment with no arguments. Callers must set ELEMENT_INDEX and ELEMENT_TITLE
     * before showing it, because onViewCreated reads both.
     */
    public static ShortcutFragment newInstance() {
        return new ShortcutFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        view = inflater.inflate(R.layout.fragment_shortcut, container, false);
        // Fills listShortcutRecyclerView; the returned Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Injection must run before the realmService query below, which would otherwise use a null
        // field.
        super.onViewCreated(view, savedInstanceState);
        ((MalitelApplication)getActivity().getApplication()).createShortcutComponent().inject(this);
        // getLong returns 0 when the key is absent; a fragment with no arguments bundle throws
        // NullPointerException here.
        elemntIndex =   getArguments().getLong(ELEMENT_INDEX);
        elementName = getArguments().getString(ELEMENT_TITLE);
        categoryChildren = realmService.getMobicashChild(elemntIndex);
        // categoryChildren must be set before this call, because initList hands it to the adapter.
        initUI();
    }

    /**
     * Initializing screen UI
     */

    private void initUI() {
        initToolBar();
        initList();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Attached on every start and detached only in onDestroyView.
        mShortcutPresenter.attachView(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void initList() {
        mAdapter = new ShortcutListAdapter(getActivity());
        mAdapter.setOnShortcutClickListener(this);
        // The first list comes from the direct Realm query in onViewCreated, not from the
        // presenter.
        mAdapter.setShortcuts(categoryChildren);
        listShortcutRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        listShortcutRecyclerView.setAdapter(mAdapter);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears listShortcutRecyclerView so the destroyed view is no longer referenced.
        unbinder.unbind();
        ((MalitelApplication)getActivity().getApplication()).releaseShortcutComponent();
        // Detaching also unsubscribes any subscription the presenter holds.
        mShortcutPresenter.detachView();
    }

    @Override
    public void showShortcuts(List<CategoryChildren> categoryChildren) {
        // Replaces the adapter's data; mAdapter exists only after initList has run in
        // onViewCreated.
        mAdapter.setShortcuts(categoryChildren);
    }

    @Override
    public void triggerUSSDShortcut(String ussd) {
        FragmentActivity fragmentActivity = getActivity();
        // Skips the call when the fragment is no longer attached to an activity.
        if (fragmentActivity == null) {
            return;
        }
        makeUSSDCall(ussd);
    }

    @Override
    public void onShortcutClick(long categoryIndex) {
        // The adapter reports the tapped child's id, which becomes the category id of the next
        // screen.
        triggerShortcutList(categoryIndex);
    }

    /**
     * Example: tapping child id 7 named Fees puts 7 and Fees in the bundle, then shows a new
     * ShortcutFragment that lists the children of 7. If no child has that id, no title is written.
     */
    public void triggerShortcutList(long elementIndex){
        // The child's title is the name of the clicked entry of this list.
        bundle.putLong(ELEMENT_INDEX, elementIndex);
        for (CategoryChildren child : categoryChildren) {
            // If several children share the id, the last match's name is the one kept.
            if (child.getId() == elementIndex) bundle.putString(ELEMENT_TITLE, child.getName());
        }
        Fragment fragment = ShortcutFragment.newInstance();
        fragment.setArguments(bundle);
        // The new fragment is tagged with this class's simple name.
        super.changeFragment(fragment, ShortcutFragment.class.getSimpleName());
    }

    @Override
    protected String getTitle() {
        // Returns the ELEMENT_TITLE argument, which is null before onViewCreated runs or when the
        // argument is absent.
        return elementName;
    }

    @Override
    protected int getTitleId() {
        return 0;
    }
}
