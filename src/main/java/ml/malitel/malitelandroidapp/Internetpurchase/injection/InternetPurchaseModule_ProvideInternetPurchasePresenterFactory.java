/*
 * Dagger factory for the presenter binding: it holds the module and a RealmService provider, and
 * on every get it builds a new presenter through the module's @Provides method.
 */
package ml.malitel.malitelandroidapp.Internetpurchase.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ml.malitel.malitelandroidapp.Internetpurchase.presenter.InternetPurchasePresenter;
import ml.malitel.malitelandroidapp.model.realm.RealmService;

public final class InternetPurchaseModule_ProvideInternetPurchasePresenterFactory implements Factory<InternetPurchasePresenter> {
  private final InternetPurchaseModule module;

  private final Provider<RealmService> realmServiceProvider;

  public InternetPurchaseModule_ProvideInternetPurchasePresenterFactory(
      InternetPurchaseModule module, Provider<RealmService> realmServiceProvider) {
    this.module = module;
    this.realmServiceProvider = realmServiceProvider;
  }

  @Override
  public InternetPurchasePresenter get() {
    // Asks the provider for a RealmService on each call and keeps no instance here, so each get
    // yields a fresh presenter.
    return provideInternetPurchasePresenter(module, realmServiceProvider.get());
  }

  public static InternetPurchaseModule_ProvideInternetPurchasePresenterFactory create(
      InternetPurchaseModule module, Provider<RealmService> realmServiceProvider) {
    return new InternetPurchaseModule_ProvideInternetPurchasePresenterFactory(module, realmServiceProvider);
  }

  public static InternetPurchasePresenter provideInternetPurchasePresenter(
      InternetPurchaseModule instance, RealmService realmService) {
    // A null return from the module method fails at once with a NullPointerException carrying this
    // message, rather than reaching an injection site.
    return Preconditions.checkNotNull(instance.provideInternetPurchasePresenter(realmService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
