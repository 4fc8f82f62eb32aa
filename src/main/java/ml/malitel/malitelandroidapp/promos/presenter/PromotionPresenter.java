/*
 * Presenter contract for the promotion list: the BasePresenter lifecycle over a PromotionMvpView,
 * plus a load request.
 */
package ml.malitel.malitelandroidapp.promos.presenter;

import ml.malitel.malitelandroidapp.promos.presenter.base.BasePresenter;
import ml.malitel.malitelandroidapp.promos.view.PromotionMvpView;

public interface PromotionPresenter extends BasePresenter<PromotionMvpView> {

    void loadPromotionPromotions();
}
