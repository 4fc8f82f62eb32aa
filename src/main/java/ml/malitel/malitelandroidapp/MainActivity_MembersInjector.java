/*
 * Dagger members injector for MainActivity: injectMembers takes a Realm from the provider and
 * assigns it to the activity's package-visible realm field.
 */
package ml.malitel.malitelandroidapp;

import dagger.MembersInjector;

import io.realm.Realm;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<Realm> realmProvider;

  public MainActivity_MembersInjector(Provider<Realm> realmProvider) {
    this.realmProvider = realmProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<Realm> realmProvider) {
    return new MainActivity_MembersInjector(realmProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Each call asks the provider for a value, and the provider's scope decides whether it is a
    // shared instance.
    injectRealm(instance, realmProvider.get());
  }

  public static void injectRealm(MainActivity instance, Realm realm) {
    instance.realm = realm;
  }
}
