/*
 * Fills the two @Inject fields of a KiosqueFragment from Dagger providers. injectMembers asks each
 * provider for a value once, RealmService first and then the presenter, and assigns the values
 * through the static helpers. Those helpers write the fields directly, so the fields must be
 * visible within the package and cannot be private.
 */
package ml.malitel.malitelandroidapp.kiosque.view.viewcontroller;

import dagger.MembersInjector;

import javax.inject.Provider;

import ml.malitel.malitelandroidapp.kiosque.presenter.KiosquePresenter;
import ml.malitel.malitelandroidapp.model.realm.RealmService;

public final class KiosqueFragment_MembersInjector implements MembersInjector<KiosqueFragment> {
  private final Provider<RealmService> realmServiceProvider;

  private final Provider<KiosquePresenter> mCategoryPresenterProvider;

  public KiosqueFragment_MembersInjector(
      Provider<RealmService> realmServiceProvider,
      Provider<KiosquePresenter> mCategoryPresenterProvider) {
    this.realmServiceProvider = realmServiceProvider;
    this.mCategoryPresenterProvider = mCategoryPresenterProvider;
  }

  public static MembersInjector<KiosqueFragment> create(
      Provider<RealmService> realmServiceProvider,
      Provider<KiosquePresenter> mCategoryPresenterProvider) {
    return new KiosqueFragment_MembersInjector(realmServiceProvider, mCategoryPresenterProvider);
  }

  @Override
  public void injectMembers(KiosqueFragment instance) {
    // Each get() runs at injection time, so the unscoped presenter binding gives the fragment a
    // new presenter on every injection.
    injectRealmService(instance, realmServiceProvider.get());
    injectMCategoryPresenter(instance, mCategoryPresenterProvider.get());
  }

  public static void injectRealmService(KiosqueFragment instance, RealmService realmService) {
    instance.realmService = realmService;
  }

  public static void injectMCategoryPresenter(
      KiosqueFragment instance, KiosquePresenter mCategoryPresenter) {
    instance.mCategoryPresenter = mCategoryPresenter;
  }
}
