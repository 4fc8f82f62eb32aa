/*
 * Supplies a CategoryPresenter on demand. get() takes a RealmService from its provider and passes
 * it to CategoryModule.provideCategoryPresenter, which rejects a null result. Nothing is cached,
 * so each get() call builds a new CategoryPresenterImpl.
 */
package ml.malitel.malitelandroidapp.category.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ml.malitel.malitelandroidapp.category.presenter.CategoryPresenter;
import ml.malitel.malitelandroidapp.model.realm.RealmService;

public final class CategoryModule_ProvideCategoryPresenterFactory implements Factory<CategoryPresenter> {
  private final CategoryModule module;

  private final Provider<RealmService> realmServiceProvider;

  public CategoryModule_ProvideCategoryPresenterFactory(
      CategoryModule module, Provider<RealmService> realmServiceProvider) {
    this.module = module;
    this.realmServiceProvider = realmServiceProvider;
  }

  @Override
  public CategoryPresenter get() {
    return provideCategoryPresenter(module, realmServiceProvider.get());
  }

  public static CategoryModule_ProvideCategoryPresenterFactory create(
      CategoryModule module, Provider<RealmService> realmServiceProvider) {
    return new CategoryModule_ProvideCategoryPresenterFactory(module, realmServiceProvider);
  }

  public static CategoryPresenter provideCategoryPresenter(
      CategoryModule instance, RealmService realmService) {
    // If the module returns null, Dagger's checkNotNull throws a NullPointerException with this
    // message, so no null presenter is injected into the fragment.
    return Preconditions.checkNotNull(
        instance.provideCategoryPresenter(realmService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
