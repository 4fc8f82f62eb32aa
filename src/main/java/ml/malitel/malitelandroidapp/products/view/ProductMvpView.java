/*
 * View contract that receives product results and question-detail navigation requests. It also
 * provides EmptyRecycleView as a placeholder implementation.
 */
package ml.malitel.malitelandroidapp.products.view;

import android.content.Context;

import io.realm.RealmResults;

import ml.malitel.malitelandroidapp.base.BaseView;
import ml.malitel.malitelandroidapp.model.entity.Product;

public interface ProductMvpView extends BaseView {
    void showQuestions(RealmResults<Product> results);
    void showQuestionDetailView(String productId, String questionId);

    /**
     * A null object: each method does nothing and getContext returns null, so callers must not
     * rely on a context from it.
     */
    class EmptyRecycleView implements ProductMvpView {

        @Override
        public void showQuestions(RealmResults<Product> results) {

        }

        @Override
        public void showQuestionDetailView(String productId, String questionId) {

        }
        @Override
        public Context getContext() {
            return null;
        }
    }
}
