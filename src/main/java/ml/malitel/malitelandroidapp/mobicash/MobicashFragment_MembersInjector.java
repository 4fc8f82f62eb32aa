/*
 * Supplies the RealmService dependency to a MobicashFragment. injectMembers takes one instance
 * from the Provider per call and assigns it to the fragment's realmService field, while the static
 * injectRealmService assigns an instance the caller already holds.
 */
package ml.malitel.malitelandroidapp.mobicash;

import dagger.MembersInjector;

import javax.inject.Provider;

import ml.malitel.malitelandroidapp.model.realm.RealmService;

public final class MobicashFragment_MembersInjector implements MembersInjector<MobicashFragment> {
  private final Provider<RealmService> realmServiceProvider;

  public MobicashFragment_MembersInjector(Provider<RealmService> realmServiceProvider) {
    this.realmServiceProvider = realmServiceProvider;
  }

  public static MembersInjector<MobicashFragment> create(
      Provider<RealmService> realmServiceProvider) {
    return new MobicashFragment_MembersInjector(realmServiceProvider);
  }

  @Override
  public void injectMembers(MobicashFragment instance) {
    injectRealmService(instance, realmServiceProvider.get());
  }

  public static void injectRealmService(MobicashFragment instance, RealmService realmService) {
    instance.realmService = realmService;
  }
}
