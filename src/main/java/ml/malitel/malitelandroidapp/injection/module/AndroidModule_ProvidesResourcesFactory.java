/*
 * Supplies Resources by fetching a Context from the injected provider and passing it to the
 * module's providesResources method. It fails with a NullPointerException if the module returns
 * null.
 */
package ml.malitel.malitelandroidapp.injection.module;

import android.content.Context;
import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidModule_ProvidesResourcesFactory implements Factory<Resources> {
  private final AndroidModule module;

  private final Provider<Context> contextProvider;

  public AndroidModule_ProvidesResourcesFactory(
      AndroidModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Resources get() {
    // The context is requested on each get, so whether it is shared depends on how its provider is
    // scoped, not on this factory.
    return providesResources(module, contextProvider.get());
  }

  public static AndroidModule_ProvidesResourcesFactory create(
      AndroidModule module, Provider<Context> contextProvider) {
    return new AndroidModule_ProvidesResourcesFactory(module, contextProvider);
  }

  public static Resources providesResources(AndroidModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.providesResources(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
