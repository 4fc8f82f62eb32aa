/*
 * Scope annotation applied to CategoryComponent. It is retained at runtime, so it can be seen by
 * reflection.
 */
package ml.malitel.malitelandroidapp.category.injection;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface CategoryScope {
}
