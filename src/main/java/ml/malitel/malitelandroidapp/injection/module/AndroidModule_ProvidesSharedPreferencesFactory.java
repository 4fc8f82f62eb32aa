/*
 * Supplies SharedPreferences by resolving a Context through its provider and handing it to the
 * module's providesSharedPreferences method. The factory keeps the module and provider for its
 * whole life and does no caching itself.
 */
package ml.malitel.malitelandroidapp.injection.module;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidModule_ProvidesSharedPreferencesFactory
    implements Factory<SharedPreferences> {
  private final AndroidModule module;

  private final Provider<Context> contextProvider;

  public AndroidModule_ProvidesSharedPreferencesFactory(
      AndroidModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // Each call asks the provider again, so any reuse of the preferences object comes from scoping
    // elsewhere, not from here.
    return providesSharedPreferences(module, contextProvider.get());
  }

  public static AndroidModule_ProvidesSharedPreferencesFactory create(
      AndroidModule module, Provider<Context> contextProvider) {
    return new AndroidModule_ProvidesSharedPreferencesFactory(module, contextProvider);
  }

  /**
   * A null from the module throws a NullPointerException with the message below instead of
   * injecting null.
   */
  public static SharedPreferences providesSharedPreferences(
      AndroidModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.providesSharedPreferences(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
