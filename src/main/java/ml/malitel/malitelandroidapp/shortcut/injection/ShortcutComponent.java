/*
 * Declares the scoped subcomponent whose ShortcutModule bindings fill the injected fields of the
 * ShortcutFragment passed to inject.
 */
package ml.malitel.malitelandroidapp.shortcut.injection;

import dagger.Subcomponent;

import ml.malitel.malitelandroidapp.shortcut.view.viewcontroller.ShortcutFragment;

@ShortcutScope
@Subcomponent (modules = ShortcutModule.class)
public interface ShortcutComponent {
    void inject(ShortcutFragment shortcutFragment);
}
