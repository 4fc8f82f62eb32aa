/*
 * Drives a FaqMvpView from RealmService. loadFaqQuestions passes all FAQ records to the view, and
 * onFaqQuestionClick forwards a title and content to it. The view starts as an EmptyRecycleView
 * with no-op methods and returns to one after clearView, so calls made with no real view attached
 * are dropped. detachView sets the view to null instead, so load and click calls throw after it
 * until attachView or clearView runs again.
 */
package ml.malitel.malitelandroidapp.faq.presenter;

import ml.malitel.malitelandroidapp.faq.view.FaqMvpView;
import ml.malitel.malitelandroidapp.model.realm.RealmService;

import rx.Subscription;

public class FaqPresenterImpl implements FaqPresenter {

    private FaqMvpView faqMvpView = new FaqMvpView.EmptyRecycleView();
    private final RealmService mRealmService;
    private Subscription subscription;

    public FaqPresenterImpl(RealmService realmService) {
        mRealmService = realmService;
    }

    @Override
    public void attachView(FaqMvpView faqMvpView) {
        this.faqMvpView = faqMvpView;
    }

    @Override
    public void detachView() {
        this.faqMvpView = null;
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }

    @Override
    public void clearView() {
        this.faqMvpView = new FaqMvpView.EmptyRecycleView();
    }

    @Override
    public void closeRealm() {
        mRealmService.closeRealm();
    }

    @Override
    public void onFaqQuestionClick(String title, String content) {
        faqMvpView.showQuestionDetailView(title, content);
    }

    @Override
    public void loadFaqQuestions() {
        faqMvpView.showQuestions(mRealmService.getAllFaqs());
    }

}
