/*
 * Routes shortcut-screen events to the attached ShortcutMvpView and loads child entries from
 * RealmService by category index. The view field starts as a no-op view, and clearView resets it
 * to one, so calls made before attachView do nothing. The fragment receives calls only between
 * attachView and detachView.
 */
package ml.malitel.malitelandroidapp.shortcut.presenter;

import ml.malitel.malitelandroidapp.model.realm.RealmService;
import ml.malitel.malitelandroidapp.shortcut.view.ShortcutMvpView;

import rx.Subscription;

public class ShortcutPresenterImpl implements ShortcutPresenter {
    /**
     * Null-object default, so calls made before attachView have a harmless target.
     */
    private ShortcutMvpView shortcutMvpView = new ShortcutMvpView.EmptyRecycleView();
    private Subscription subscription;
    private final RealmService mRealmService;

    public ShortcutPresenterImpl(RealmService realmService) {
        this.mRealmService = realmService;
    }

    @Override
    public void attachView(ShortcutMvpView shortcutMvpView) {
        this.shortcutMvpView = shortcutMvpView;
    }

    @Override
    public void detachView() {
        this.shortcutMvpView = null;

        // Unsubscribes only when a subscription exists.
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }

    @Override
    public void clearView() {
        shortcutMvpView = new ShortcutMvpView.EmptyRecycleView();
    }

    @Override
    public void closeRealm() {
        mRealmService.closeRealm();

    }

    @Override
    public void onShortcutShortcutClick(String ussd) {
        shortcutMvpView.triggerUSSDShortcut(ussd);
    }

    @Override
    public void loadShortcutShortcuts(int categoryIndex) {
        // Passes the getMobicashChild result for this index straight to the view's showShortcuts.
        shortcutMvpView.showShortcuts(mRealmService.getMobicashChild(categoryIndex));
    }
}
