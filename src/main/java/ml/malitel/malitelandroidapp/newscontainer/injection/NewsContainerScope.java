/*
 * Runtime-retained Dagger scope: scoped bindings get one instance per NewsContainerComponent.
 */
package ml.malitel.malitelandroidapp.newscontainer.injection;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface NewsContainerScope {

}
