/*
 * Fills CategoryFragment's two @Inject fields. injectMembers takes one RealmService and one
 * CategoryPresenter from their providers and writes them directly into the package-visible fields.
 * The static inject methods let a caller set a single field.
 */
package ml.malitel.malitelandroidapp.category.view.viewcontroller;

import dagger.MembersInjector;

import javax.inject.Provider;

import ml.malitel.malitelandroidapp.category.presenter.CategoryPresenter;
import ml.malitel.malitelandroidapp.model.realm.RealmService;

public final class CategoryFragment_MembersInjector implements MembersInjector<CategoryFragment> {
  private final Provider<RealmService> realmServiceProvider;

  private final Provider<CategoryPresenter> mCategoryPresenterProvider;

  public CategoryFragment_MembersInjector(
      Provider<RealmService> realmServiceProvider,
      Provider<CategoryPresenter> mCategoryPresenterProvider) {
    this.realmServiceProvider = realmServiceProvider;
    this.mCategoryPresenterProvider = mCategoryPresenterProvider;
  }

  public static MembersInjector<CategoryFragment> create(
      Provider<RealmService> realmServiceProvider,
      Provider<CategoryPresenter> mCategoryPresenterProvider) {
    return new CategoryFragment_MembersInjector(realmServiceProvider, mCategoryPresenterProvider);
  }

  @Override
  public void injectMembers(CategoryFragment instance) {
    // RealmService is set before the presenter. The two are fetched separately, so the fragment's
    // realmService and the presenter's RealmService are the same object only if the provider
    // returns a shared instance.
    injectRealmService(instance, realmServiceProvider.get());
    injectMCategoryPresenter(instance, mCategoryPresenterProvider.get());
  }

  public static void injectRealmService(CategoryFragment instance, RealmService realmService) {
    instance.realmService = realmService;
  }

  public static void injectMCategoryPresenter(
      CategoryFragment instance, CategoryPresenter mCategoryPresenter) {
    instance.mCategoryPresenter = mCategoryPresenter;
  }
}
