/*
 * Implements the activity component through a builder that requires an application component and
 * accepts, then drops, an activity module. Since the component interface declares no methods, the
 * instance holds no state and does not store the application component passed in.
 */
package ml.malitel.malitelandroidapp.injection.component;

import dagger.internal.Preconditions;

import ml.malitel.malitelandroidapp.injection.module.ActivityModule;

public final class DaggerActivityComponent implements ActivityComponent {
  private DaggerActivityComponent(ApplicationComponent applicationComponent) {  }
  
  public static Builder builder() {
    return new Builder();
  }
  
  public static final class Builder {
    private ApplicationComponent applicationComponent;
    
    private Builder() {
    }
    
    /**
     * The module is only checked for null and then dropped, because no binding in this component
     * reads it.
     */
    @Deprecated
    public Builder activityModule(ActivityModule activityModule) {
      Preconditions.checkNotNull(activityModule);
      return this;
    }
    
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
    
    public ActivityComponent build() {
      // Throws IllegalStateException naming ApplicationComponent if applicationComponent was never
      // called, so build fails before any component exists.
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerActivityComponent(applicationComponent);
    }
  }
}
