/*
 * Lists products in a RecyclerView and opens a ProductDetailFragment for a tapped product.
 * onCreateView inflates the layout and binds the view fields. onViewCreated then injects
 * RealmService and the presenter from a product component created on the application, and fills
 * the adapter straight from RealmService. onStart attaches this fragment to the presenter, and
 * onDestroyView unbinds the views, releases the component and detaches the presenter.
 */
package ml.malitel.malitelandroidapp.products.view.viewcontroller;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import io.realm.RealmResults;

import javax.inject.Inject;

import ml.malitel.malitelandroidapp.MalitelApplication;
import ml.malitel.malitelandroidapp.R;
import ml.malitel.malitelandroidapp.base.BaseFragment;
import ml.malitel.malitelandroidapp.model.entity.Product;
import ml.malitel.malitelandroidapp.model.realm.RealmService;
import ml.malitel.malitelandroidapp.productdetail.ProductDetailFragment;
import ml.malitel.malitelandroidapp.products.ProductListAdapter;
import ml.malitel.malitelandroidapp.products.presenter.ProductPresenter;
import ml.malitel.malitelandroidapp.products.view.ProductMvpView;

public class ProductFragment extends BaseFragment implements ProductMvpView, ProductListAdapter.OnProductClickListener {

    @Inject
    RealmService realmService;
    @Inject
    ProductPresenter mProductPresenter;

    public View view;
    private ProductListAdapter mAdapter;
    private Unbinder unbinder;

    @BindView(R.id.recycle_view_product)
    RecyclerView listProductRecyclerView;

    public ProductFragment() {
    }

    public static ProductFragment newInstance() {
        return new ProductFragment();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_product, container, false);
        // The Unbinder is kept so that onDestroyView can clear the bound RecyclerView reference.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ((MalitelApplication) getActivity().getApplication()).createProductComponent().inject(this);

        // Must run after the injection above, because initList reads realmService and would
        // otherwise hit a null field.
        initList();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Attaching here rather than in onViewCreated means any presenter calls made before
        // onStart reach the placeholder view instead.
        mProductPresenter.attachView(this);
    }

    private void initList() {
        mAdapter = new ProductListAdapter();
        mAdapter.setOnProductClickListener(this);
        // The adapter gets its results directly from RealmService, not through the presenter;
        // showQuestions replaces them if the presenter later pushes new results.
        mAdapter.setProducts(realmService.getAllProducts());
        // A LinearLayoutManager with default settings lays the rows out as a vertical list.
        listProductRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        listProductRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls listProductRecyclerView. Because the component is released next, the
        // following onViewCreated injects from whatever createProductComponent returns at that
        // time.
        unbinder.unbind();
        ((MalitelApplication) getActivity().getApplication()).releaseProductComponent();
        mProductPresenter.detachView();
    }

    @Override
    public void showQuestions(RealmResults<Product> results) {
        mAdapter.setProducts(results);
    }

    @Override
    public void onProductClick(long productId) {
        // The simple class name is passed to changeFragment as the tag for the new detail
        // fragment.
        changeFragment(
                ProductDetailFragment.newInstance(productId),
                ProductDetailFragment.class.getSimpleName()
        );
    }

    @Override
    protected int getTitleId() {
        return R.string.produits;
    }

    @Override
    public void showQuestionDetailView(String productId, String questionId) {
    }

}
