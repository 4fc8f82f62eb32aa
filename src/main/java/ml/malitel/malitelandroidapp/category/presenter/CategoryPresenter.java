/*
 * Presenter contract for the category screen. It loads the category list and forwards a question
 * click, on top of BasePresenter's view attach and detach lifecycle.
 */
package ml.malitel.malitelandroidapp.category.presenter;

import ml.malitel.malitelandroidapp.category.presenter.base.BasePresenter;
import ml.malitel.malitelandroidapp.category.view.CategoryMvpView;

public interface CategoryPresenter extends BasePresenter<CategoryMvpView> {

    void loadCategoryQuestions();

    void onCategoryQuestionClick(String title, String detail);
}
