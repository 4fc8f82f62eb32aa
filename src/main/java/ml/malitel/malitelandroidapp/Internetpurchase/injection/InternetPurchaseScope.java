/*
 * Dagger scope annotation, kept at runtime, that InternetPurchaseComponent carries to mark that
 * subcomponent's lifetime.
 */
package ml.malitel.malitelandroidapp.Internetpurchase.injection;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface InternetPurchaseScope {
}
