/*
 * Assigns ShortcutListAdapter's mContext from a Provider of Context. injectMembers fetches one
 * value per call and hands it to the static injectMContext, which a component may also call
 * directly.
 */
package ml.malitel.malitelandroidapp.shortcut;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShortcutListAdapter_MembersInjector implements MembersInjector<ShortcutListAdapter> {
  private final Provider<Context> mContextProvider;

  public ShortcutListAdapter_MembersInjector(Provider<Context> mContextProvider) {
    this.mContextProvider = mContextProvider;
  }

  public static MembersInjector<ShortcutListAdapter> create(Provider<Context> mContextProvider) {
    return new ShortcutListAdapter_MembersInjector(mContextProvider);
  }

  @Override
  public void injectMembers(ShortcutListAdapter instance) {
    injectMContext(instance, mContextProvider.get());
  }

  public static void injectMContext(ShortcutListAdapter instance, Context mContext) {
    // Plain field write, so mContext must stay visible to this package.
    instance.mContext = mContext;
  }
}
