/*
 * Presenter contract for the product list. On top of the BasePresenter view lifecycle, it adds
 * loading products into the attached view and relaying a question click with its product and
 * question ids.
 */
package ml.malitel.malitelandroidapp.products.presenter;

import ml.malitel.malitelandroidapp.products.presenter.base.BasePresenter;
import ml.malitel.malitelandroidapp.products.view.ProductMvpView;

public interface ProductPresenter extends BasePresenter<ProductMvpView> {

    void loadProductQuestions();

    void onProductQuestionClick(String productId, String questionId);
}
