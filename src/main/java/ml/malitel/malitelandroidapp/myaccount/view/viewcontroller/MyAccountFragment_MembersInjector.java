/*
 * Fills the two injected fields of MyAccountFragment. injectMembers takes one value from each
 * provider on every call and assigns it straight to the field. The static inject methods let
 * callers set a single field without an instance of this class.
 */
package ml.malitel.malitelandroidapp.myaccount.view.viewcontroller;

import dagger.MembersInjector;

import io.realm.Realm;

import javax.inject.Provider;

import ml.malitel.malitelandroidapp.model.realm.RealmService;

public final class MyAccountFragment_MembersInjector implements MembersInjector<MyAccountFragment> {
  private final Provider<RealmService> realmServiceProvider;

  private final Provider<Realm> realmProvider;

  public MyAccountFragment_MembersInjector(
      Provider<RealmService> realmServiceProvider, Provider<Realm> realmProvider) {

    this.realmServiceProvider = realmServiceProvider;
    this.realmProvider = realmProvider;
  }

  public static MembersInjector<MyAccountFragment> create(
      Provider<RealmService> realmServiceProvider, Provider<Realm> realmProvider) {

    return new MyAccountFragment_MembersInjector(realmServiceProvider, realmProvider);
  }

  @Override
  public void injectMembers(MyAccountFragment instance) {

    // realmService is assigned before realm. Each get() may return a new or a shared instance,
    // depending on how the provider is bound.
    injectRealmService(instance, realmServiceProvider.get());
    injectRealm(instance, realmProvider.get());
  }

  public static void injectRealmService(MyAccountFragment instance, RealmService realmService) {

    instance.realmService = realmService;
  }

  public static void injectRealm(MyAccountFragment instance, Realm realm) {

    instance.realm = realm;
  }
}
