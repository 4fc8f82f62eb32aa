/*
 * Wraps ProductModule.provideProductPresenter as a Factory. get pulls a RealmService from its
 * provider, passes it to the module method and rejects a null result. The static create and
 * provideProductPresenter methods let callers build the factory, or call the module, without first
 * holding a factory instance.
 */
package ml.malitel.malitelandroidapp.products.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ml.malitel.malitelandroidapp.model.realm.RealmService;
import ml.malitel.malitelandroidapp.products.presenter.ProductPresenter;

public final class ProductModule_ProvideProductPresenterFactory implements Factory<ProductPresenter> {
  private final ProductModule module;

  private final Provider<RealmService> realmServiceProvider;

  public ProductModule_ProvideProductPresenterFactory(
      ProductModule module, Provider<RealmService> realmServiceProvider) {
    this.module = module;
    this.realmServiceProvider = realmServiceProvider;
  }

  @Override
  public ProductPresenter get() {
    // The RealmService is fetched again on every get, so the provider's scoping decides whether
    // presenters share one service.
    return provideProductPresenter(module, realmServiceProvider.get());
  }

  public static ProductModule_ProvideProductPresenterFactory create(
      ProductModule module, Provider<RealmService> realmServiceProvider) {
    return new ProductModule_ProvideProductPresenterFactory(module, realmServiceProvider);
  }

  public static ProductPresenter provideProductPresenter(ProductModule instance,
      RealmService realmService) {
    // Throws a NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(instance.provideProductPresenter(realmService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
