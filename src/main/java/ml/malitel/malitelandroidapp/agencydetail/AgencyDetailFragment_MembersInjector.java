/*
 * Sets AgencyDetailFragment's realmService field for Dagger. injectMembers asks the provider for a
 * value on every call and hands it to the static injectRealmService, which assigns the field
 * directly and can also be called on its own.
 */
package ml.malitel.malitelandroidapp.agencydetail;

import dagger.MembersInjector;

import javax.inject.Provider;

import ml.malitel.malitelandroidapp.model.realm.RealmService;

public final class AgencyDetailFragment_MembersInjector implements MembersInjector<AgencyDetailFragment> {
  private final Provider<RealmService> realmServiceProvider;

  public AgencyDetailFragment_MembersInjector(Provider<RealmService> realmServiceProvider) {
    this.realmServiceProvider = realmServiceProvider;
  }

  public static MembersInjector<AgencyDetailFragment> create(
      Provider<RealmService> realmServiceProvider) {
    return new AgencyDetailFragment_MembersInjector(realmServiceProvider);
  }

  @Override
  public void injectMembers(AgencyDetailFragment instance) {
    injectRealmService(instance, realmServiceProvider.get());
  }

  public static void injectRealmService(AgencyDetailFragment instance, RealmService realmService) {
    instance.realmService = realmService;
  }
}
