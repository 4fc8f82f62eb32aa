/*
 * View contract for the category screen: show a list of Category items or a title and detail pair,
 * plus BaseView's getContext.
 */
package ml.malitel.malitelandroidapp.category.view;

import android.content.Context;

import io.realm.RealmList;

import ml.malitel.malitelandroidapp.base.BaseView;
import ml.malitel.malitelandroidapp.model.entity.Category;

public interface CategoryMvpView extends BaseView {

    void showMenuElements(RealmList<Category> categoryRealmList);

    void showMenuDetailView(String title, String detail);

    /**
     * Null-object view whose methods do nothing and whose getContext returns null. The presenter
     * holds it whenever no real view is attached.
     */
    class EmptyRecycleView implements CategoryMvpView {

        @Override
        public Context getContext() {
            return null;
        }

        @Override
        public void showMenuElements(RealmList<Category> categoryRealmList) {
        }

        @Override
        public void showMenuDetailView(String title, String detail) {
        }

    }
}
