/*
 * Presenter that reads kiosque nodes from RealmService and passes them, or a tapped node's SMS
 * details, to whichever view is attached. Before attachView and after clearView it holds a
 * do-nothing view, so calls made then have no visible effect. detachView instead sets the view to
 * null and unsubscribes any subscription it holds.
 */
package ml.malitel.malitelandroidapp.kiosque.presenter;

import ml.malitel.malitelandroidapp.kiosque.view.KiosqueMvpView;
import ml.malitel.malitelandroidapp.model.realm.RealmService;

import rx.Subscription;

public class KiosquePresenterImpl implements KiosquePresenter {
    private final RealmService mRealmService;
    private KiosqueMvpView categoryMvpView = new KiosqueMvpView.EmptyRecycleView();
    private Subscription subscription;

    public KiosquePresenterImpl(RealmService realmService) {
        mRealmService = realmService;
    }

    @Override
    public void attachView(KiosqueMvpView mvpView) {
        this.categoryMvpView = mvpView;
    }

    @Override
    public void detachView() {
        // Unlike clearView, this leaves the field null rather than the do-nothing view.
        this.categoryMvpView = null;
        if (subscription != null) subscription.unsubscribe();
    }

    @Override
    public void clearView() {
        this.categoryMvpView = new KiosqueMvpView.EmptyRecycleView();
    }

    @Override
    public void closeRealm() {
        mRealmService.closeRealm();
    }

    @Override
    public void onNodeClick(String smsNumber, String smsCode) {
        categoryMvpView.showMenuDetailView(smsNumber, smsCode);
    }

    @Override
    public void loadNodes() {
        categoryMvpView.showMenuElements(mRealmService.getKiosqueRootNodes());
    }
}
