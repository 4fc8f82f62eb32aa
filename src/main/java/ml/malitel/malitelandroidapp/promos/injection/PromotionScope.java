/*
 * Runtime-retained Dagger scope annotation that marks PromotionComponent.
 */
package ml.malitel.malitelandroidapp.promos.injection;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PromotionScope {
}
