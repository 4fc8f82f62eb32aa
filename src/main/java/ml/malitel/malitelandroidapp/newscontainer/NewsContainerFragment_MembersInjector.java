/*
 * Dagger members injector for NewsContainerFragment. Each injectMembers call takes Resources from
 * the provider and stores them in the fragment's resources field.
 */
package ml.malitel.malitelandroidapp.newscontainer;

import android.content.res.Resources;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsContainerFragment_MembersInjector implements MembersInjector<NewsContainerFragment> {
  private final Provider<Resources> resourcesProvider;

  public NewsContainerFragment_MembersInjector(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  public static MembersInjector<NewsContainerFragment> create(Provider<Resources> resourcesProvider) {
    return new NewsContainerFragment_MembersInjector(resourcesProvider);
  }

  @Override
  public void injectMembers(NewsContainerFragment instance) {
    injectResources(instance, resourcesProvider.get());
  }

  /**
   * Static setter for a Resources instance the caller already holds; it assigns the value without
   * checking for null.
   */
  public static void injectResources(NewsContainerFragment instance, Resources resources) {
    instance.resources = resources;
  }
}
