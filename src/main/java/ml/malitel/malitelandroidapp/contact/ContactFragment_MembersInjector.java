/*
 * Assigns the RealmService dependency to a ContactFragment under Dagger's MembersInjector
 * contract. create wraps a provider, and each injectMembers call takes one instance from it and
 * stores it in the fragment's package-visible field.
 */
package ml.malitel.malitelandroidapp.contact;

import dagger.MembersInjector;

import javax.inject.Provider;

import ml.malitel.malitelandroidapp.model.realm.RealmService;

public final class ContactFragment_MembersInjector implements MembersInjector<ContactFragment> {
  private final Provider<RealmService> realmServiceProvider;

  public ContactFragment_MembersInjector(Provider<RealmService> realmServiceProvider) {
    this.realmServiceProvider = realmServiceProvider;
  }

  public static MembersInjector<ContactFragment> create(
      Provider<RealmService> realmServiceProvider) {
    return new ContactFragment_MembersInjector(realmServiceProvider);
  }

  @Override
  public void injectMembers(ContactFragment instance) {
    // Provider.get is called on every injection, so whether fragments share one RealmService
    // depends on how the provider is scoped.
    injectRealmService(instance, realmServiceProvider.get());
  }

  public static void injectRealmService(ContactFragment instance, RealmService realmService) {
    instance.realmService = realmService;
  }
}
