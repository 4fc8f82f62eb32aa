/*
 * Dagger members injector for NewsDetailFragment. Each injectMembers call takes a RealmService
 * from the provider and writes it into the fragment's package-private realmService field.
 */
package ml.malitel.malitelandroidapp.newsdetail;

import dagger.MembersInjector;

import javax.inject.Provider;

import ml.malitel.malitelandroidapp.model.realm.RealmService;

public final class NewsDetailFragment_MembersInjector implements MembersInjector<NewsDetailFragment> {
  private final Provider<RealmService> realmServiceProvider;

  public NewsDetailFragment_MembersInjector(Provider<RealmService> realmServiceProvider) {
    this.realmServiceProvider = realmServiceProvider;
  }

  public static MembersInjector<NewsDetailFragment> create(Provider<RealmService> realmServiceProvider) {
    return new NewsDetailFragment_MembersInjector(realmServiceProvider);
  }

  @Override
  public void injectMembers(NewsDetailFragment instance) {
    injectRealmService(instance, realmServiceProvider.get());
  }

  /**
   * Static entry point that sets the field from an instance the caller already holds, with no
   * provider involved and no null check.
   */
  public static void injectRealmService(NewsDetailFragment instance, RealmService realmService) {
    instance.realmService = realmService;
  }
}
