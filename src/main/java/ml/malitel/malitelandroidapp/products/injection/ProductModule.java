/*
 * Binds ProductPresenter to a ProductPresenterImpl built around whatever RealmService the
 * enclosing graph supplies.
 */
package ml.malitel.malitelandroidapp.products.injection;

import dagger.Module;
import dagger.Provides;

import ml.malitel.malitelandroidapp.model.realm.RealmService;
import ml.malitel.malitelandroidapp.products.presenter.ProductPresenter;
import ml.malitel.malitelandroidapp.products.presenter.ProductPresenterImpl;

@Module
public class ProductModule {

    /**
     * This method carries no scope annotation, so each request for a ProductPresenter gets a new
     * instance.
     */
    @Provides
    ProductPresenter provideProductPresenter(RealmService realmService) {
        return new ProductPresenterImpl(realmService);
    }

}
