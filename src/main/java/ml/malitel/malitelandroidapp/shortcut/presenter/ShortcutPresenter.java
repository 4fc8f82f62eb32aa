/*
 * Presenter contract for the shortcut screen: it forwards a tapped USSD string to the view and
 * loads the child entries for a category index.
 */
package ml.malitel.malitelandroidapp.shortcut.presenter;

import ml.malitel.malitelandroidapp.shortcut.presenter.base.BasePresenter;
import ml.malitel.malitelandroidapp.shortcut.view.ShortcutMvpView;

public interface ShortcutPresenter extends BasePresenter<ShortcutMvpView> {
    void onShortcutShortcutClick(String ussd);
    void loadShortcutShortcuts(int categoryIndex);
}
