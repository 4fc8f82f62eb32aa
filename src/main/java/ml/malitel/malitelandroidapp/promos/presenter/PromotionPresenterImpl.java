/*
 * Presenter that reads promotions from RealmService and hands them to whichever PromotionMvpView
 * is attached. The view field starts as a do-nothing EmptyRecycleView, and clearView resets it to
 * one, so loadPromotionPromotions can run before attachView. detachView sets the field to null
 * instead.
 */
package ml.malitel.malitelandroidapp.promos.presenter;

import ml.malitel.malitelandroidapp.model.realm.RealmService;
import ml.malitel.malitelandroidapp.promos.view.PromotionMvpView;

import rx.Subscription;

public class PromotionPresenterImpl implements PromotionPresenter {

    /**
     * Placeholder view, so calls made before attachView have no effect.
     */
    private PromotionMvpView promotionMvpView = new PromotionMvpView.EmptyRecycleView();

    private final RealmService mRealmService;
    private Subscription subscription;

    public PromotionPresenterImpl(RealmService realmService) {
        mRealmService = realmService;
    }

    @Override
    public void attachView(PromotionMvpView view) {
        this.promotionMvpView = view;
    }

    @Override
    public void detachView() {
        // After this the view is null, so attachView or clearView must run before
        // loadPromotionPromotions is called again.
        promotionMvpView = null;
        if (subscription != null) subscription.unsubscribe();
    }

    @Override
    public void clearView() {
        promotionMvpView = new PromotionMvpView.EmptyRecycleView();
    }

    @Override
    public void closeRealm() {
        mRealmService.closeRealm();
    }

    @Override
    public void loadPromotionPromotions() {
        // Queries every stored promotion and passes the results to the current view in one call.
        promotionMvpView.showPromotions(mRealmService.getAllPromotions());
    }
}
