/*
 * Dagger members injector that fills the two @Inject fields of PromotionFragment. injectMembers
 * takes one value from each provider, RealmService first and then the presenter, and writes them
 * through the static inject methods.
 */
package ml.malitel.malitelandroidapp.promos.view.viewcontroller;

import dagger.MembersInjector;

import javax.inject.Provider;

import ml.malitel.malitelandroidapp.model.realm.RealmService;
import ml.malitel.malitelandroidapp.promos.presenter.PromotionPresenter;

public final class PromotionFragment_MembersInjector implements MembersInjector<PromotionFragment> {
  private final Provider<RealmService> realmServiceProvider;

  private final Provider<PromotionPresenter> mPromotionPresenterProvider;

  public PromotionFragment_MembersInjector(
      Provider<RealmService> realmServiceProvider,
      Provider<PromotionPresenter> mPromotionPresenterProvider) {
    this.realmServiceProvider = realmServiceProvider;
    this.mPromotionPresenterProvider = mPromotionPresenterProvider;
  }

  public static MembersInjector<PromotionFragment> create(
      Provider<RealmService> realmServiceProvider,
      Provider<PromotionPresenter> mPromotionPresenterProvider) {
    return new PromotionFragment_MembersInjector(realmServiceProvider, mPromotionPresenterProvider);
  }

  @Override
  public void injectMembers(PromotionFragment instance) {
    // Calls get() on each provider at every injection, so the instances returned depend on how
    // each binding is scoped.
    injectRealmService(instance, realmServiceProvider.get());
    injectMPromotionPresenter(instance, mPromotionPresenterProvider.get());
  }

  public static void injectRealmService(
      PromotionFragment instance, RealmService realmService) {
    // Direct assignment works because the field is package-private and this class shares the
    // fragment's package.
    instance.realmService = realmService;
  }

  public static void injectMPromotionPresenter(
      PromotionFragment instance, PromotionPresenter mPromotionPresenter) {
    instance.mPromotionPresenter = mPromotionPresenter;
  }
}
