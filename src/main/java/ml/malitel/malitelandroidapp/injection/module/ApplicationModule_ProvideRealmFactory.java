/*
 * Supplies a Realm by calling the module's provideRealm each time get runs, holding no instance
 * itself.
 */
package ml.malitel.malitelandroidapp.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.Realm;

public final class ApplicationModule_ProvideRealmFactory implements Factory<Realm> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideRealmFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Realm get() {
    return provideRealm(module);
  }

  public static ApplicationModule_ProvideRealmFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideRealmFactory(module);
  }

  /**
   * Null results are rejected with a NullPointerException, so a consumer never receives a missing
   * Realm.
   */
  public static Realm provideRealm(ApplicationModule instance) {
    return Preconditions.checkNotNull(
        instance.provideRealm(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
