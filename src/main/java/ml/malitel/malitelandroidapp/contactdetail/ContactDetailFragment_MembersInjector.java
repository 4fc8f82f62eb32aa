/*
 * Sets the realmService field of a ContactDetailFragment: injectMembers asks the Provider for an
 * instance on each call and assigns it directly, which works because the field is package-visible
 * in the same package.
 */
package ml.malitel.malitelandroidapp.contactdetail;

import dagger.MembersInjector;

import javax.inject.Provider;

import ml.malitel.malitelandroidapp.model.realm.RealmService;

public final class ContactDetailFragment_MembersInjector implements MembersInjector<ContactDetailFragment> {
  private final Provider<RealmService> realmServiceProvider;

  public ContactDetailFragment_MembersInjector(Provider<RealmService> realmServiceProvider) {
    this.realmServiceProvider = realmServiceProvider;
  }

  public static MembersInjector<ContactDetailFragment> create(
      Provider<RealmService> realmServiceProvider) {
    return new ContactDetailFragment_MembersInjector(realmServiceProvider);
  }

  @Override
  public void injectMembers(ContactDetailFragment instance) {
    // A new get() per call means the provider's own scoping decides whether fragments share one
    // service.
    injectRealmService(instance, realmServiceProvider.get());
  }

  public static void injectRealmService(ContactDetailFragment instance,
      RealmService realmService) {
    instance.realmService = realmService;
  }
}
