/*
 * Sets SettingsFragment's realmService from a Provider. injectMembers asks the provider for a
 * value on each call and passes it to the static injectRealmService, which a component may also
 * call directly.
 */
package ml.malitel.malitelandroidapp.settings;

import dagger.MembersInjector;

import javax.inject.Provider;

import ml.malitel.malitelandroidapp.model.realm.RealmService;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<RealmService> realmServiceProvider;

  public SettingsFragment_MembersInjector(Provider<RealmService> realmServiceProvider) {
    this.realmServiceProvider = realmServiceProvider;
  }

  public static MembersInjector<SettingsFragment> create(Provider<RealmService> realmServiceProvider) {
    return new SettingsFragment_MembersInjector(realmServiceProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    injectRealmService(instance, realmServiceProvider.get());
  }

  public static void injectRealmService(SettingsFragment instance, RealmService realmService) {
    // Direct field write, so realmService must stay visible to this package.
    instance.realmService = realmService;
  }
}
