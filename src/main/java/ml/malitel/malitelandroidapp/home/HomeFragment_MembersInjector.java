/*
 * Supplies HomeFragment's realmService. injectMembers takes one RealmService from the provider on
 * each call and assigns it straight to the protected field, which this class can reach because
 * both classes share a package. create and the constructor only store the provider.
 */
package ml.malitel.malitelandroidapp.home;

import dagger.MembersInjector;

import javax.inject.Provider;

import ml.malitel.malitelandroidapp.model.realm.RealmService;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<RealmService> realmServiceProvider;

  public HomeFragment_MembersInjector(Provider<RealmService> realmServiceProvider) {
    this.realmServiceProvider = realmServiceProvider;
  }

  public static MembersInjector<HomeFragment> create(Provider<RealmService> realmServiceProvider) {
    return new HomeFragment_MembersInjector(realmServiceProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    injectRealmService(instance, realmServiceProvider.get());
  }

  public static void injectRealmService(HomeFragment instance, RealmService realmService) {
    instance.realmService = realmService;
  }
}
