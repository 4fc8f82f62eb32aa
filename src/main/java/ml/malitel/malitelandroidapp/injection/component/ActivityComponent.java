/*
 * Declares an activity-scoped Dagger component that depends on the application component, uses the
 * activity module, and exposes no injection methods.
 */
package ml.malitel.malitelandroidapp.injection.component;

import dagger.Component;

import ml.malitel.malitelandroidapp.injection.module.ActivityModule;
import ml.malitel.malitelandroidapp.injection.scope.PerActivity;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface ActivityComponent {

}
