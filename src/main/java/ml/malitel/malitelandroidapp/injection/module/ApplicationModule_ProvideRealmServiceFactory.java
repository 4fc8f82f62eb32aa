/*
 * Builds a RealmService from a Realm. The Realm comes from the injected provider and is passed to
 * the module's provideRealmService, whose result must not be null.
 */
package ml.malitel.malitelandroidapp.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.Realm;

import javax.inject.Provider;

import ml.malitel.malitelandroidapp.model.realm.RealmService;

public final class ApplicationModule_ProvideRealmServiceFactory implements Factory<RealmService> {
  private final ApplicationModule module;

  private final Provider<Realm> realmProvider;

  public ApplicationModule_ProvideRealmServiceFactory(
      ApplicationModule module, Provider<Realm> realmProvider) {
    this.module = module;
    this.realmProvider = realmProvider;
  }

  @Override
  public RealmService get() {
    // The Realm provider is asked on each call, so the Realm the service wraps follows that
    // provider's scoping.
    return provideRealmService(module, realmProvider.get());
  }

  public static ApplicationModule_ProvideRealmServiceFactory create(
      ApplicationModule module, Provider<Realm> realmProvider) {
    return new ApplicationModule_ProvideRealmServiceFactory(module, realmProvider);
  }

  /**
   * Static entry point that lets callers already holding a Realm skip the provider. A null service
   * throws a NullPointerException with the shown message.
   */
  public static RealmService provideRealmService(ApplicationModule instance, Realm realm) {
    return Preconditions.checkNotNull(
        instance.provideRealmService(realm),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
