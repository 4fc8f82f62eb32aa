/*
 * Fills the two @Inject fields of InternetPurchaseFragment from Dagger providers by writing the
 * fields directly, so those fields can't be private. injectMembers gets the RealmService first and
 * then the presenter, asking each provider once per call.
 */
package ml.malitel.malitelandroidapp.Internetpurchase.view.viewcontroller;

import dagger.MembersInjector;

import javax.inject.Provider;

import ml.malitel.malitelandroidapp.Internetpurchase.presenter.InternetPurchasePresenter;
import ml.malitel.malitelandroidapp.model.realm.RealmService;

public final class InternetPurchaseFragment_MembersInjector implements MembersInjector<InternetPurchaseFragment> {
  private final Provider<RealmService> realmServiceProvider;

  private final Provider<InternetPurchasePresenter> mInternetPurchasePresenterProvider;

  public InternetPurchaseFragment_MembersInjector(Provider<RealmService> realmServiceProvider,
      Provider<InternetPurchasePresenter> mInternetPurchasePresenterProvider) {
    this.realmServiceProvider = realmServiceProvider;
    this.mInternetPurchasePresenterProvider = mInternetPurchasePresenterProvider;
  }

  public static MembersInjector<InternetPurchaseFragment> create(
      Provider<RealmService> realmServiceProvider,
      Provider<InternetPurchasePresenter> mInternetPurchasePresenterProvider) {
    return new InternetPurchaseFragment_MembersInjector(realmServiceProvider, mInternetPurchasePresenterProvider);
  }

  @Override
  public void injectMembers(InternetPurchaseFragment instance) {
    // Each provider is asked again on every injectMembers call; whether it returns the same object
    // depends on its binding.
    injectRealmService(instance, realmServiceProvider.get());
    injectMInternetPurchasePresenter(instance, mInternetPurchasePresenterProvider.get());
  }

  /**
   * These static setters let a component assign one field without building this injector.
   */
  public static void injectRealmService(InternetPurchaseFragment instance,
      RealmService realmService) {
    instance.realmService = realmService;
  }

  public static void injectMInternetPurchasePresenter(InternetPurchaseFragment instance,
      InternetPurchasePresenter mInternetPurchasePresenter) {
    instance.mInternetPurchasePresenter = mInternetPurchasePresenter;
  }
}
