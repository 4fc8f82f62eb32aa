/*
 * Supplies the Context binding by delegating to the module's providesContext method; the static
 * helper can be used without creating the factory. A null result from the module is rejected with
 * a NullPointerException carrying the shown message.
 */
package ml.malitel.malitelandroidapp.injection.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AndroidModule_ProvidesContextFactory implements Factory<Context> {
  private final AndroidModule module;

  public AndroidModule_ProvidesContextFactory(AndroidModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return providesContext(module);
  }

  public static AndroidModule_ProvidesContextFactory create(AndroidModule module) {
    return new AndroidModule_ProvidesContextFactory(module);
  }

  public static Context providesContext(AndroidModule instance) {
    return Preconditions.checkNotNull(
        instance.providesContext(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
