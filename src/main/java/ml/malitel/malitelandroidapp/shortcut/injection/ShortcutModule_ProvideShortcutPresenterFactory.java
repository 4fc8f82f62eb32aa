/*
 * Turns the ShortcutModule presenter method into a Provider. Each get call takes a RealmService
 * from its provider and hands it to the module method. A null result fails at once with the
 * precondition message and never reaches the fragment. The static create and
 * provideShortcutPresenter methods let a component build the factory or call the module directly.
 */
package ml.malitel.malitelandroidapp.shortcut.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ml.malitel.malitelandroidapp.model.realm.RealmService;
import ml.malitel.malitelandroidapp.shortcut.presenter.ShortcutPresenter;

public final class ShortcutModule_ProvideShortcutPresenterFactory implements Factory<ShortcutPresenter> {
  private final ShortcutModule module;

  private final Provider<RealmService> realmServiceProvider;

  public ShortcutModule_ProvideShortcutPresenterFactory(ShortcutModule module,
      Provider<RealmService> realmServiceProvider) {
    this.module = module;
    this.realmServiceProvider = realmServiceProvider;
  }

  @Override
  public ShortcutPresenter get() {
    // RealmService is resolved on every call, so each get can return a fresh presenter.
    return provideShortcutPresenter(module, realmServiceProvider.get());
  }

  public static ShortcutModule_ProvideShortcutPresenterFactory create(ShortcutModule module,
      Provider<RealmService> realmServiceProvider) {
    return new ShortcutModule_ProvideShortcutPresenterFactory(module, realmServiceProvider);
  }

  public static ShortcutPresenter provideShortcutPresenter(ShortcutModule instance,
      RealmService realmService) {
    // checkNotNull throws NullPointerException with this message when the module method returns
    // null.
    return Preconditions.checkNotNull(instance.provideShortcutPresenter(realmService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
