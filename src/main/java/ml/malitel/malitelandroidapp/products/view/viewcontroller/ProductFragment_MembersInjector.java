/*
 * Fills the two injected fields of a ProductFragment. injectMembers pulls one instance from each
 * provider and assigns it, RealmService first and then the presenter. The static inject methods
 * each write a single field directly; this works because the fields are package-private and this
 * class is in the fragment's package.
 */
package ml.malitel.malitelandroidapp.products.view.viewcontroller;

import dagger.MembersInjector;

import javax.inject.Provider;

import ml.malitel.malitelandroidapp.model.realm.RealmService;
import ml.malitel.malitelandroidapp.products.presenter.ProductPresenter;

public final class ProductFragment_MembersInjector implements MembersInjector<ProductFragment> {
  private final Provider<RealmService> realmServiceProvider;

  private final Provider<ProductPresenter> mProductPresenterProvider;

  public ProductFragment_MembersInjector(
      Provider<RealmService> realmServiceProvider,
      Provider<ProductPresenter> mProductPresenterProvider) {
    this.realmServiceProvider = realmServiceProvider;
    this.mProductPresenterProvider = mProductPresenterProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface; each call builds a new one around
   * the given providers.
   */
  public static MembersInjector<ProductFragment> create(
      Provider<RealmService> realmServiceProvider,
      Provider<ProductPresenter> mProductPresenterProvider) {
    return new ProductFragment_MembersInjector(realmServiceProvider, mProductPresenterProvider);
  }

  @Override
  public void injectMembers(ProductFragment instance) {
    // Every injectMembers call asks the providers again, so injecting a fragment a second time may
    // give it new instances, depending on how the providers are scoped.
    injectRealmService(instance, realmServiceProvider.get());
    injectMProductPresenter(instance, mProductPresenterProvider.get());
  }

  public static void injectRealmService(ProductFragment instance, RealmService realmService) {
    instance.realmService = realmService;
  }

  public static void injectMProductPresenter(ProductFragment instance,
      ProductPresenter mProductPresenter) {
    instance.mProductPresenter = mProductPresenter;
  }
}
