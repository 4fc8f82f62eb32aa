/*
 * View contract for showing promotion query results. EmptyRecycleView is a no-op implementation
 * that presenters can hold in place of a real view.
 */
package ml.malitel.malitelandroidapp.promos.view;

import android.content.Context;

import io.realm.RealmResults;

import ml.malitel.malitelandroidapp.base.BaseView;
import ml.malitel.malitelandroidapp.model.entity.Promotion;

public interface PromotionMvpView extends BaseView {

    void showPromotions(RealmResults<Promotion> realmResults);

    class EmptyRecycleView implements PromotionMvpView {

        @Override
        public Context getContext() {
            // The placeholder has no Android context, so callers get null.
            return null;
        }

        @Override
        public void showPromotions(RealmResults<Promotion> realmResults) {

        }
    }
}
