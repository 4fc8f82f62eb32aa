/*
 * Tells Dagger how to build a PromotionPresenter from a RealmService taken from the enclosing
 * graph.
 */
package ml.malitel.malitelandroidapp.promos.injection;

import dagger.Module;
import dagger.Provides;

import ml.malitel.malitelandroidapp.model.realm.RealmService;
import ml.malitel.malitelandroidapp.promos.presenter.PromotionPresenter;
import ml.malitel.malitelandroidapp.promos.presenter.PromotionPresenterImpl;

@Module
public class PromotionModule {

    /**
     * This method carries no scope annotation, so each request creates a new
     * PromotionPresenterImpl around the given RealmService.
     */
    @Provides
    PromotionPresenter providePromotionPresenter(RealmService realmService) {
        return new PromotionPresenterImpl(realmService);
    }

}
