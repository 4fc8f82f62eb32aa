/*
 * Supplies the RealmService dependency to a MenuOffresPromosFragment. injectMembers pulls one
 * instance from the Provider on each call and writes it into the fragment's realmService field,
 * and the static injectRealmService sets that field from an instance the caller already holds.
 */
package ml.malitel.malitelandroidapp.menuoffrespromos;

import dagger.MembersInjector;

import javax.inject.Provider;

import ml.malitel.malitelandroidapp.model.realm.RealmService;

public final class MenuOffresPromosFragment_MembersInjector implements MembersInjector<MenuOffresPromosFragment> {
  private final Provider<RealmService> realmServiceProvider;

  public MenuOffresPromosFragment_MembersInjector(Provider<RealmService> realmServiceProvider) {
    this.realmServiceProvider = realmServiceProvider;
  }

  public static MembersInjector<MenuOffresPromosFragment> create(
      Provider<RealmService> realmServiceProvider) {
    return new MenuOffresPromosFragment_MembersInjector(realmServiceProvider);
  }

  @Override
  public void injectMembers(MenuOffresPromosFragment instance) {
    injectRealmService(instance, realmServiceProvider.get());
  }

  public static void injectRealmService(MenuOffresPromosFragment instance,
      RealmService realmService) {
    instance.realmService = realmService;
  }
}
