/*
 * A scope annotation, kept at runtime, for bindings that live as long as one ProductComponent
 * instance.
 */
package ml.malitel.malitelandroidapp.products.injection;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(value = RetentionPolicy.RUNTIME)
public @interface ProductScope {
}
