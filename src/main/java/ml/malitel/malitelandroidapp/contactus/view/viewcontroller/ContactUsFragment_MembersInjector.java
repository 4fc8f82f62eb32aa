/*
 * Assigns ContactUsFragment's @Inject RealmService field from a Dagger Provider. injectMembers
 * asks the provider for a value on each call and passes it to the static setter, which writes the
 * field directly.
 */
package ml.malitel.malitelandroidapp.contactus.view.viewcontroller;

import dagger.MembersInjector;

import javax.inject.Provider;

import ml.malitel.malitelandroidapp.model.realm.RealmService;

public final class ContactUsFragment_MembersInjector implements MembersInjector<ContactUsFragment> {
  private final Provider<RealmService> mRealmServiceProvider;

  public ContactUsFragment_MembersInjector(Provider<RealmService> mRealmServiceProvider) {
    this.mRealmServiceProvider = mRealmServiceProvider;
  }

  public static MembersInjector<ContactUsFragment> create(
      Provider<RealmService> mRealmServiceProvider) {
    return new ContactUsFragment_MembersInjector(mRealmServiceProvider);
  }

  @Override
  public void injectMembers(ContactUsFragment instance) {
    injectMRealmService(instance, mRealmServiceProvider.get());
  }

  public static void injectMRealmService(ContactUsFragment instance, RealmService mRealmService) {
    // A direct write from another class is possible only because mRealmService is package-visible
    // rather than private.
    instance.mRealmService = mRealmService;
  }
}
