/*
 * Dagger factory that exposes PromotionModule.providePromotionPresenter as a Provider. get() pulls
 * a RealmService from its provider and passes it, together with the module, to the static
 * providePromotionPresenter, which rejects a null result. create and the constructor do the same
 * wiring.
 */
package ml.malitel.malitelandroidapp.promos.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ml.malitel.malitelandroidapp.model.realm.RealmService;
import ml.malitel.malitelandroidapp.promos.presenter.PromotionPresenter;

public final class PromotionModule_ProvidePromotionPresenterFactory implements Factory<PromotionPresenter> {
  private final PromotionModule module;

  private final Provider<RealmService> realmServiceProvider;

  public PromotionModule_ProvidePromotionPresenterFactory(
      PromotionModule module, Provider<RealmService> realmServiceProvider) {
    this.module = module;
    this.realmServiceProvider = realmServiceProvider;
  }

  @Override
  public PromotionPresenter get() {
    // The RealmService is resolved again at each get(), not once at construction.
    return providePromotionPresenter(module, realmServiceProvider.get());
  }

  public static PromotionModule_ProvidePromotionPresenterFactory create(
      PromotionModule module, Provider<RealmService> realmServiceProvider) {
    return new PromotionModule_ProvidePromotionPresenterFactory(module, realmServiceProvider);
  }

  public static PromotionPresenter providePromotionPresenter(
      PromotionModule module, RealmService realmService) {
    // Throws NullPointerException with this message if the module method returns null, because the
    // binding is not marked @Nullable.
    return Preconditions.checkNotNull(
        module.providePromotionPresenter(realmService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
