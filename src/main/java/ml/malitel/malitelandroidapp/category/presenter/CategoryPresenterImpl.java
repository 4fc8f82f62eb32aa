/*
 * Reads the category list from RealmService and pushes it, along with click details, to whichever
 * CategoryMvpView is attached. It starts with a no-op view, and clearView restores one, so calls
 * made before attachView do nothing.
 */
package ml.malitel.malitelandroidapp.category.presenter;

import io.realm.RealmList;

import ml.malitel.malitelandroidapp.category.view.CategoryMvpView;
import ml.malitel.malitelandroidapp.model.entity.Category;
import ml.malitel.malitelandroidapp.model.realm.RealmService;

import rx.Subscription;

public class CategoryPresenterImpl implements CategoryPresenter {
    private CategoryMvpView categoryMvpView = new CategoryMvpView.EmptyRecycleView();
    private Subscription subscription;

    private final RealmService mRealmService;

    public CategoryPresenterImpl(RealmService realmService) {
        mRealmService = realmService;
    }

    @Override
    public void attachView(CategoryMvpView mvpView) {
        categoryMvpView = mvpView;
    }

    @Override
    public void detachView() {
        categoryMvpView = null;
        if (subscription != null) subscription.unsubscribe();
    }

    @Override
    public void clearView() {
        categoryMvpView = new CategoryMvpView.EmptyRecycleView();
    }

    @Override
    public void closeRealm() {
        mRealmService.closeRealm();
    }

    @Override
    public void onCategoryQuestionClick(String title, String detail) {
        categoryMvpView.showMenuDetailView(title, detail);
    }

    @Override
    public void loadCategoryQuestions() {
        // Always passes false, unlike CategoryFragment.initList, which passes the fragment's
        // isKiosque flag. The list the fragment first shows can therefore differ from the one this
        // method pushes.
        RealmList<Category> listCategory =  mRealmService.getMobicashNodesForTheRecycleViewList(false);
        categoryMvpView.showMenuElements(listCategory);
    }
}
