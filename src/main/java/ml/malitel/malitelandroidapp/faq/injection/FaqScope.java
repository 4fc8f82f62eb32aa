/*
 * Scope annotation, retained at runtime, that ties scoped bindings to the lifetime of one
 * FaqComponent.
 */
package ml.malitel.malitelandroidapp.faq.injection;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface FaqScope {
}
