/*
 * Supplies the ShortcutPresenter binding by wrapping the RealmService that the enclosing graph
 * provides in a new ShortcutPresenterImpl.
 */
package ml.malitel.malitelandroidapp.shortcut.injection;

import dagger.Module;
import dagger.Provides;

import ml.malitel.malitelandroidapp.model.realm.RealmService;
import ml.malitel.malitelandroidapp.shortcut.presenter.ShortcutPresenter;
import ml.malitel.malitelandroidapp.shortcut.presenter.ShortcutPresenterImpl;

@Module
public class ShortcutModule {
    /**
     * No scope annotation is on this method, so each request for a presenter builds a new
     * instance.
     */
    @Provides
    ShortcutPresenter provideShortcutPresenter(RealmService realmService){
        return new ShortcutPresenterImpl(realmService);
    }
}
