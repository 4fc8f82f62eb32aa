/*
 * Fills the two injected fields of a ShortcutFragment. injectMembers takes one RealmService and
 * one ShortcutPresenter from their providers and assigns them directly, which is why those fields
 * are package-private rather than private. The static inject methods let a component set either
 * field on its own.
 */
package ml.malitel.malitelandroidapp.shortcut.view.viewcontroller;

import dagger.MembersInjector;

import javax.inject.Provider;

import ml.malitel.malitelandroidapp.model.realm.RealmService;
import ml.malitel.malitelandroidapp.shortcut.presenter.ShortcutPresenter;

public final class ShortcutFragment_MembersInjector implements MembersInjector<ShortcutFragment> {
  private final Provider<RealmService> realmServiceProvider;

  private final Provider<ShortcutPresenter> mShortcutPresenterProvider;

  public ShortcutFragment_MembersInjector(Provider<RealmService> realmServiceProvider,
      Provider<ShortcutPresenter> mShortcutPresenterProvider) {
    this.realmServiceProvider = realmServiceProvider;
    this.mShortcutPresenterProvider = mShortcutPresenterProvider;
  }

  public static MembersInjector<ShortcutFragment> create(
      Provider<RealmService> realmServiceProvider,
      Provider<ShortcutPresenter> mShortcutPresenterProvider) {
    return new ShortcutFragment_MembersInjector(realmServiceProvider, mShortcutPresenterProvider);
  }

  @Override
  public void injectMembers(ShortcutFragment instance) {
    // Sets realmService first, then the presenter; each provider get may build a new instance
    // unless its binding is scoped.
    injectRealmService(instance, realmServiceProvider.get());
    injectMShortcutPresenter(instance, mShortcutPresenterProvider.get());
  }

  public static void injectRealmService(ShortcutFragment instance, RealmService realmService) {
    instance.realmService = realmService;
  }

  public static void injectMShortcutPresenter(ShortcutFragment instance,
      ShortcutPresenter mShortcutPresenter) {
    instance.mShortcutPresenter = mShortcutPresenter;
  }
}
