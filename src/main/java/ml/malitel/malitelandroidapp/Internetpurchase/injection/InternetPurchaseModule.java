/*
 * Dagger module that tells the subcomponent how to build an InternetPurchasePresenter: each
 * request creates a new InternetPurchasePresenterImpl around the RealmService that Dagger
 * supplies.
 */
package ml.malitel.malitelandroidapp.Internetpurchase.injection;

import dagger.Module;
import dagger.Provides;

import ml.malitel.malitelandroidapp.Internetpurchase.presenter.InternetPurchasePresenter;
import ml.malitel.malitelandroidapp.Internetpurchase.presenter.InternetPurchasePresenterImpl;
import ml.malitel.malitelandroidapp.model.realm.RealmService;

@Module
public class InternetPurchaseModule {
    @Provides
    InternetPurchasePresenter provideInternetPurchasePresenter(RealmService realmService) {
        return new InternetPurchasePresenterImpl(realmService);
    }
}
