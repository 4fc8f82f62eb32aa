/*
 * View contract for the FAQ screen: it shows a set of FAQ results and shows the detail of one
 * question. EmptyRecycleView implements it with no-op methods and a null context, so a presenter
 * can call it while no real screen is attached.
 */
package ml.malitel.malitelandroidapp.faq.view;

import android.content.Context;

import io.realm.RealmResults;

import ml.malitel.malitelandroidapp.base.BaseView;
import ml.malitel.malitelandroidapp.model.entity.Faq;

public interface FaqMvpView extends BaseView {

    void showQuestions(RealmResults<Faq> questions);

    void showQuestionDetailView(String questionTitle, String questionContent);

    class EmptyRecycleView implements FaqMvpView {

        @Override
        public Context getContext() {
            // Callers of this placeholder must allow for a null context.
            return null;
        }

        @Override
        public void showQuestions(RealmResults<Faq> questions) {

        }

        @Override
        public void showQuestionDetailView(String questionTitle, String questionContent) {

        }
    }

}
