/*
 * Dagger members injector that writes a RealmService into DisconnectDisconnectDialogFragment's
 * package-visible field. create wraps a Provider, injectMembers takes one value from it per call,
 * and the static injectRealmService does the actual field write and can also be called on its own.
 */
package ml.malitel.malitelandroidapp.ui.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import ml.malitel.malitelandroidapp.model.realm.RealmService;

public final class DisconnectDisconnectDialogFragment_MembersInjector implements MembersInjector<DisconnectDisconnectDialogFragment> {
	private final Provider<RealmService> realmServiceProvider;

	public DisconnectDisconnectDialogFragment_MembersInjector(Provider<RealmService> realmServiceProvider) {
		this.realmServiceProvider = realmServiceProvider;
	}

	public static MembersInjector<DisconnectDisconnectDialogFragment> create(Provider<RealmService> realmServiceProvider) {
		return new DisconnectDisconnectDialogFragment_MembersInjector(realmServiceProvider);
	}

	@Override
	public void injectMembers(DisconnectDisconnectDialogFragment instance) {
		// The provider is queried on every injection, so what each fragment receives depends on
		// how the provider is scoped.
		injectRealmService(instance, realmServiceProvider.get());
	}

	public static void injectRealmService(DisconnectDisconnectDialogFragment instance, RealmService realmService) {
		instance.realmService = realmService;
	}
}
