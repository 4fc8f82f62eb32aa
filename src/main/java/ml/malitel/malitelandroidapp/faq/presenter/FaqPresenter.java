/*
 * Presenter contract for the FAQ screen: it loads the questions into the attached view and routes
 * a question click to the view's detail display.
 */
package ml.malitel.malitelandroidapp.faq.presenter;

import ml.malitel.malitelandroidapp.faq.presenter.base.BasePresenter;
import ml.malitel.malitelandroidapp.faq.view.FaqMvpView;

public interface FaqPresenter extends BasePresenter<FaqMvpView> {

    void loadFaqQuestions();

    void onFaqQuestionClick(String title, String content);

}
