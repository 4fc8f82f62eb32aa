/*
 * Dagger module that builds the kiosque presenter: each request creates a new KiosquePresenterImpl
 * around the RealmService that the enclosing graph supplies, since the method carries no scope.
 */
package ml.malitel.malitelandroidapp.kiosque.injection;

import dagger.Module;
import dagger.Provides;

import ml.malitel.malitelandroidapp.kiosque.presenter.KiosquePresenter;
import ml.malitel.malitelandroidapp.kiosque.presenter.KiosquePresenterImpl;
import ml.malitel.malitelandroidapp.model.realm.RealmService;

@Module
public class KiosqueModule {

    @Provides
    KiosquePresenter provideKiosquePresenter(RealmService realmService) {
        return new KiosquePresenterImpl(realmService);
    }

}
