/*
 * Dagger members injector that fills SplashActivity's realm field. create wraps a Provider, and
 * injectMembers takes one Realm from that provider per call and hands it to the static
 * injectRealm, which writes the package-visible field directly.
 */
package ml.malitel.malitelandroidapp.splash;

import dagger.MembersInjector;

import io.realm.Realm;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
	private final Provider<Realm> realmProvider;

	public SplashActivity_MembersInjector(Provider<Realm> realmProvider) {
		this.realmProvider = realmProvider;
	}

	public static MembersInjector<SplashActivity> create(Provider<Realm> realmProvider) {
		return new SplashActivity_MembersInjector(realmProvider);
	}

	@Override
	public void injectMembers(SplashActivity instance) {
		injectRealm(instance, realmProvider.get());
	}

	public static void injectRealm(SplashActivity instance, Realm realm) {
		instance.realm = realm;
	}
}
