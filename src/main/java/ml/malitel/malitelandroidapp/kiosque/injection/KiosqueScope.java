/*
 * Scope annotation for bindings that live as long as one KiosqueComponent instance.
 */
package ml.malitel.malitelandroidapp.kiosque.injection;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface KiosqueScope {}
