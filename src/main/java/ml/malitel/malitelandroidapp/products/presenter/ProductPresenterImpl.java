/*
 * Reads products from RealmService and pushes them to whichever ProductMvpView is current. The
 * presenter starts with an EmptyRecycleView placeholder, so view calls made before attachView do
 * nothing. attachView swaps in the real view, and detachView drops it and unsubscribes any held
 * subscription.
 */
package ml.malitel.malitelandroidapp.products.presenter;

import ml.malitel.malitelandroidapp.model.realm.RealmService;
import ml.malitel.malitelandroidapp.products.view.ProductMvpView;

import rx.Subscription;

public class ProductPresenterImpl implements ProductPresenter {

    /**
     * This is a no-op placeholder, so loadProductQuestions called before attachView still queries
     * Realm but shows nothing.
     */
    private ProductMvpView productMvpView = new ProductMvpView.EmptyRecycleView();
    private final RealmService mRealmService;
    private Subscription subscription;

    public ProductPresenterImpl(RealmService realmService) {
        mRealmService = realmService;
    }

    @Override
    public void attachView(ProductMvpView productMvpView) {
        this.productMvpView = productMvpView;
    }

    @Override
    public void detachView() {
        this.productMvpView = null;
        if (subscription != null) subscription.unsubscribe();
    }

    @Override
    public void clearView() {
        // Restores the no-op placeholder, whereas detachView leaves the field null.
        this.productMvpView = new ProductMvpView.EmptyRecycleView();
    }

    @Override
    public void closeRealm() {
        mRealmService.closeRealm();
    }

    @Override
    public void onProductQuestionClick(String productId, String questionId) {
        productMvpView.showQuestionDetailView(productId,questionId);
    }


    @Override
    public void loadProductQuestions() {
        // Each call runs a fresh getAllProducts query and hands the results straight to the view.
        productMvpView.showQuestions(mRealmService.getAllProducts());
    }
}
