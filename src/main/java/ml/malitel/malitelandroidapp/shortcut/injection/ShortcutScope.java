/*
 * Scope annotation for bindings that live as long as one ShortcutComponent; runtime retention
 * keeps it readable by reflection.
 */
package ml.malitel.malitelandroidapp.shortcut.injection;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ShortcutScope {
}
