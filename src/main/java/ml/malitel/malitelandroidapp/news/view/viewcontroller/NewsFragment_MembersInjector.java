/*
 * Dagger members injector for NewsFragment. Each injectMembers call takes a RealmService from the
 * provider and writes it into the fragment's package-private realmService field.
 */
package ml.malitel.malitelandroidapp.news.view.viewcontroller;

import dagger.MembersInjector;

import javax.inject.Provider;

import ml.malitel.malitelandroidapp.model.realm.RealmService;

public final class NewsFragment_MembersInjector implements MembersInjector<NewsFragment> {
  private final Provider<RealmService> realmServiceProvider;

  public NewsFragment_MembersInjector(Provider<RealmService> realmServiceProvider) {
    this.realmServiceProvider = realmServiceProvider;
  }

  public static MembersInjector<NewsFragment> create(Provider<RealmService> realmServiceProvider) {
    return new NewsFragment_MembersInjector(realmServiceProvider);
  }

  @Override
  public void injectMembers(NewsFragment instance) {
    injectRealmService(instance, realmServiceProvider.get());
  }

  /**
   * Static entry point that sets the field from an instance the caller already holds, with no
   * provider involved and no null check.
   */
  public static void injectRealmService(NewsFragment instance, RealmService realmService) {
    instance.realmService = realmService;
  }
}
