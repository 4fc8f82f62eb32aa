/*
 * Fills SmsPresenter's package-visible realm field: injectMembers asks the provider for a Realm on
 * each call, while the static injectRealm assigns a given Realm directly.
 */
package ml.malitel.malitelandroidapp.identification.sms.presenter;

import dagger.MembersInjector;

import io.realm.Realm;

import javax.inject.Provider;

public final class SmsPresenter_MembersInjector implements MembersInjector<SmsPresenter> {
    private final Provider<Realm> realmProvider;

    public SmsPresenter_MembersInjector(Provider<Realm> realmProvider) {
        this.realmProvider = realmProvider;
    }

    @Override
    public void injectMembers(SmsPresenter instance) {
        injectRealm(instance, this.realmProvider.get());
    }

    public static MembersInjector<SmsPresenter> create(Provider<Realm> realmProvider) {
        return new SmsPresenter_MembersInjector(realmProvider);
    }

    public static void injectRealm(SmsPresenter instance, Realm realm) {
        instance.realm = realm;
    }
}
