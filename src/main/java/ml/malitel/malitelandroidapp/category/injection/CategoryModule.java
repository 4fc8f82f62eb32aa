/*
 * Dagger module that builds the category presenter and hands it the RealmService from the
 * enclosing component, so the presenter reads categories through that service.
 */
package ml.malitel.malitelandroidapp.category.injection;

import dagger.Module;
import dagger.Provides;

import ml.malitel.malitelandroidapp.category.presenter.CategoryPresenter;
import ml.malitel.malitelandroidapp.category.presenter.CategoryPresenterImpl;
import ml.malitel.malitelandroidapp.model.realm.RealmService;

@Module
public class CategoryModule {

    @Provides
    CategoryPresenter provideCategoryPresenter(RealmService realmService) {
        return new CategoryPresenterImpl(realmService);
    }
}
