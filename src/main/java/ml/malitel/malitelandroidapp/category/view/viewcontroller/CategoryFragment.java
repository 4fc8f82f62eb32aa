/*
 * Screen that lists categories in a RecyclerView; tapping one either dials its USSD code or opens
 * a ShortcutFragment with the category's id and name. onCreate reads the isKiosque flag from the
 * arguments. onViewCreated injects the presenter and RealmService through a new category
 * component, then builds the list. onStart attaches this view to the presenter. onDestroyView
 * unbinds the views, releases the component and detaches the presenter. The list is filled
 * directly from RealmService, and the presenter can replace it later through showMenuElements.
 */
package ml.malitel.malitelandroidapp.category.view.viewcontroller;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import io.realm.RealmList;

import javax.inject.Inject;

import ml.malitel.malitelandroidapp.MainActivity;
import ml.malitel.malitelandroidapp.MalitelApplication;
import ml.malitel.malitelandroidapp.R;
import ml.malitel.malitelandroidapp.base.BaseFragment;
import ml.malitel.malitelandroidapp.category.CategoryListAdapter;
import ml.malitel.malitelandroidapp.category.presenter.CategoryPresenter;
import ml.malitel.malitelandroidapp.category.view.CategoryMvpView;
import ml.malitel.malitelandroidapp.model.entity.Category;
import ml.malitel.malitelandroidapp.model.realm.RealmService;
import ml.malitel.malitelandroidapp.shortcut.view.viewcontroller.ShortcutFragment;

public class CategoryFragment extends BaseFragment implements CategoryMvpView, CategoryListAdapter.OnCategoryClickListener {

    @BindView(R.id.recycle_view_category)
    RecyclerView listCategoryRecyclerView;

    public View view;
    private Unbinder unbinder;

    /**
     * Argument key read in onCreate. When no arguments are set, isKiosque keeps its default of
     * false.
     */
    private final String IS_KIOSQUE = "isKiosque";
    /**
     * One Bundle is reused by every triggerShortcutList call, so each navigation puts new title
     * and index values under the same keys.
     */
    private Bundle bundle = new Bundle();
    private boolean isKiosque;

    private CategoryListAdapter mAdapter;

    @Inject
    CategoryPresenter mCategoryPresenter;

    @Inject
    RealmService realmService;

    // Empty constructor
    public CategoryFragment() {

    }

    public static CategoryFragment newInstance() {
        return new CategoryFragment();
    }

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_category, container, false);
        // Binding here, before onViewCreated, means listCategoryRecyclerView is already set when
        // initList uses it. The unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ((MalitelApplication) getActivity().getApplication()).createCategoryComponent().inject(this);

        // The injection just above must finish first, because initList reads realmService.
        initToolBar();
        initList();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            isKiosque = getArguments().getBoolean(IS_KIOSQUE);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Attaching here, after onViewCreated has created mAdapter, means the presenter's calls to
        // showMenuElements find an adapter to update.
        mCategoryPresenter.attachView(this);
    }

    @Override
    public void onResume() {
        // Casts the host to MainActivity, so this fragment must run inside it, then shows the Up
        // arrow in that activity's action bar.
        super.onResume();
        ((MainActivity)getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    private void initList() {
        mAdapter = new CategoryListAdapter(getActivity());
        mAdapter.setOnCategoryClickListener(this);
        // The flag read in onCreate selects which node list RealmService returns. Without
        // arguments this is the false list, the same one the presenter's loadCategoryQuestions
        // requests.
        mAdapter.setCategorys(realmService.getMobicashNodesForTheRecycleViewList(isKiosque));

        listCategoryRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        listCategoryRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();

        ((MalitelApplication) getActivity().getApplication()).releaseCategoryComponent();

        // Runs after the views are unbound and the component is released. Detaching also
        // unsubscribes any subscription the presenter holds.
        mCategoryPresenter.detachView();
    }

    @Override
    public void showMenuElements(RealmList<Category> elements) {
        mAdapter.setCategorys(elements);
    }

    @Override
    public void showMenuDetailView(String ussd, String consequence) {
    }

    @Override
    public void onCategoryClick(long index) {
        // Looks up the tapped category by the index the adapter passes. A type equal to "Shortcut"
        // (case-sensitive) dials the category's USSD code; any other type opens the shortcut list.
        Category category = realmService.getCategory(index);
        if (category.getType().equals("Shortcut")) {
            triggerUSSDShortcut(category.getUssd());
        } else {
            triggerShortcutList(ShortcutFragment.newInstance(), category.getId(), category.getName());
        }
    }

    public void triggerUSSDShortcut(String ussd) {
        // A null code makes the tap do nothing. makeUSSDCall is inherited, since this class does
        // not define it.
        if (ussd != null) {
            makeUSSDCall(ussd);
        }
    }

    public void triggerShortcutList(Fragment fragment, long index, String title) {
        // The title and id travel under element_title and element_index. The new fragment is then
        // swapped in by BaseFragment.changeFragment, tagged with ShortcutFragment's simple class
        // name.
        bundle.putString("element_title", title);
        bundle.putLong("element_index", index);
        fragment.setArguments(bundle);
        super.changeFragment(fragment, ShortcutFragment.class.getSimpleName());
    }

    @Override
    protected String getTitle() {
        return null;
    }

    @Override
    protected int getTitleId() {
        return 0;
    }
}
