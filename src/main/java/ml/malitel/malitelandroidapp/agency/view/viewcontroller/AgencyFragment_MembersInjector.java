/*
 * Sets the fragment's realmService field from a Provider: injectMembers takes one RealmService
 * from the provider on each call and writes it directly into that package-visible field.
 */
package ml.malitel.malitelandroidapp.agency.view.viewcontroller;

import dagger.MembersInjector;

import javax.inject.Provider;

import ml.malitel.malitelandroidapp.model.realm.RealmService;

public final class AgencyFragment_MembersInjector implements MembersInjector<AgencyFragment> {
  private final Provider<RealmService> realmServiceProvider;

  public AgencyFragment_MembersInjector(Provider<RealmService> realmServiceProvider) {
    this.realmServiceProvider = realmServiceProvider;
  }

  public static MembersInjector<AgencyFragment> create(
      Provider<RealmService> realmServiceProvider) {
    return new AgencyFragment_MembersInjector(realmServiceProvider);
  }

  @Override
  public void injectMembers(AgencyFragment instance) {
    injectRealmService(instance, realmServiceProvider.get());
  }

  public static void injectRealmService(AgencyFragment instance, RealmService realmService) {
    instance.realmService = realmService;
  }
}
