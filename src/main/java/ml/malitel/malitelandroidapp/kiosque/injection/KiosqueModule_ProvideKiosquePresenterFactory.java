/*
 * Supplies KiosquePresenter instances to Dagger from KiosqueModule. get() takes a RealmService
 * from its provider and passes it to the module's provider method through the static helper, which
 * rejects a null result. The static create and provideKiosquePresenter methods let callers build
 * the factory, or call the module directly, without an existing factory instance.
 */
package ml.malitel.malitelandroidapp.kiosque.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ml.malitel.malitelandroidapp.kiosque.presenter.KiosquePresenter;
import ml.malitel.malitelandroidapp.model.realm.RealmService;

public final class KiosqueModule_ProvideKiosquePresenterFactory
    implements Factory<KiosquePresenter> {
  private final KiosqueModule module;

  private final Provider<RealmService> realmServiceProvider;

  public KiosqueModule_ProvideKiosquePresenterFactory(
      KiosqueModule module, Provider<RealmService> realmServiceProvider) {
    this.module = module;
    this.realmServiceProvider = realmServiceProvider;
  }

  @Override
  public KiosquePresenter get() {
    return provideKiosquePresenter(module, realmServiceProvider.get());
  }

  public static KiosqueModule_ProvideKiosquePresenterFactory create(
      KiosqueModule module, Provider<RealmService> realmServiceProvider) {
    return new KiosqueModule_ProvideKiosquePresenterFactory(module, realmServiceProvider);
  }

  public static KiosquePresenter provideKiosquePresenter(
      KiosqueModule instance, RealmService realmService) {

    // A null from the module method becomes a NullPointerException with this message, because that
    // method is not marked @Nullable.
    return Preconditions.checkNotNull(
        instance.provideKiosquePresenter(realmService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
