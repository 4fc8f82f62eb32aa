/*
 * Sets MyAccountPresenter's injected realmService field from a provider. injectMembers asks the
 * provider for a value on each call and passes it to injectRealmService, which assigns the field
 * directly. This works because the field is package-private and both classes share a package.
 */
package ml.malitel.malitelandroidapp.myaccount.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ml.malitel.malitelandroidapp.model.realm.RealmService;

public final class MyAccountPresenter_MembersInjector
    implements MembersInjector<MyAccountPresenter> {
  private final Provider<RealmService> realmServiceProvider;

  public MyAccountPresenter_MembersInjector(Provider<RealmService> realmServiceProvider) {
    this.realmServiceProvider = realmServiceProvider;
  }

  public static MembersInjector<MyAccountPresenter> create(
      Provider<RealmService> realmServiceProvider) {
    return new MyAccountPresenter_MembersInjector(realmServiceProvider);
  }

  @Override
  public void injectMembers(MyAccountPresenter instance) {
    injectRealmService(instance, realmServiceProvider.get());
  }

  public static void injectRealmService(MyAccountPresenter instance, RealmService realmService) {
    instance.realmService = realmService;
  }
}
