/*
 * Dagger module for activity-level bindings; it declares no provider methods.
 */
package ml.malitel.malitelandroidapp.injection.module;

import dagger.Module;

@Module
public class ActivityModule {
}
