/*
 * Sets SmsFragment's package-visible realmService field. injectMembers pulls a RealmService from
 * the provider each time it runs, so whether instances are shared depends on the provider's scope.
 * The constructor and create only store the provider, and injectRealmService assigns a given
 * instance directly.
 */
package ml.malitel.malitelandroidapp.identification.sms.viewcontroller;

import dagger.MembersInjector;

import javax.inject.Provider;

import ml.malitel.malitelandroidapp.model.realm.RealmService;

public final class SmsFragment_MembersInjector implements MembersInjector<SmsFragment> {
    private final Provider<RealmService> realmServiceProvider;

    public SmsFragment_MembersInjector(Provider<RealmService> realmServiceProvider) {
        this.realmServiceProvider = realmServiceProvider;
    }

    @Override
    public void injectMembers(SmsFragment instance) {
        injectRealmService(instance, this.realmServiceProvider.get());
    }

    public static MembersInjector<SmsFragment> create(Provider<RealmService> realmServiceProvider) {
        return new SmsFragment_MembersInjector(realmServiceProvider);
    }

    public static void injectRealmService(SmsFragment instance, RealmService realmService) {
        instance.realmService = realmService;
    }
}
