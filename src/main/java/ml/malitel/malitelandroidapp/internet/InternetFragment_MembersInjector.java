/*
 * Dagger members injector for InternetFragment. injectMembers pulls one RealmService from the
 * provider and writes it straight into the field, which is why that field cannot be private.
 */
package ml.malitel.malitelandroidapp.internet;

import dagger.MembersInjector;

import javax.inject.Provider;

import ml.malitel.malitelandroidapp.model.realm.RealmService;

public final class InternetFragment_MembersInjector implements MembersInjector<InternetFragment> {
  private final Provider<RealmService> realmServiceProvider;

  public InternetFragment_MembersInjector(Provider<RealmService> realmServiceProvider) {
    this.realmServiceProvider = realmServiceProvider;
  }

  public static MembersInjector<InternetFragment> create(Provider<RealmService> realmServiceProvider) {
    return new InternetFragment_MembersInjector(realmServiceProvider);
  }

  @Override
  public void injectMembers(InternetFragment instance) {
    // get is called on every injection; whether it returns a shared instance depends on the
    // binding's scope.
    injectRealmService(instance, realmServiceProvider.get());
  }

  public static void injectRealmService(InternetFragment instance, RealmService realmService) {
    instance.realmService = realmService;
  }
}
