/*
 * Sets the fragment's realmService field for Dagger. create wraps a provider, and each
 * injectMembers call asks that provider for a RealmService and passes it to the static
 * injectRealmService. injectRealmService can also be called directly with an instance already in
 * hand.
 */
package ml.malitel.malitelandroidapp.productdetail;

import dagger.MembersInjector;

import javax.inject.Provider;

import ml.malitel.malitelandroidapp.model.realm.RealmService;

public final class ProductDetailFragment_MembersInjector
    implements MembersInjector<ProductDetailFragment> {
  private final Provider<RealmService> realmServiceProvider;

  public ProductDetailFragment_MembersInjector(Provider<RealmService> realmServiceProvider) {
    this.realmServiceProvider = realmServiceProvider;
  }

  public static MembersInjector<ProductDetailFragment> create(
      Provider<RealmService> realmServiceProvider) {
    return new ProductDetailFragment_MembersInjector(realmServiceProvider);
  }

  @Override
  public void injectMembers(ProductDetailFragment instance) {
    injectRealmService(instance, realmServiceProvider.get());
  }

  public static void injectRealmService(ProductDetailFragment instance,
      RealmService realmService) {
    // The field is written directly from this class, which is why realmService in the fragment
    // cannot be private.
    instance.realmService = realmService;
  }
}
