/*
 * Lifecycle contract for a presenter bound to view type V, with an extra hook that closes its
 * Realm.
 */
package ml.malitel.malitelandroidapp.shortcut.presenter.base;

public interface BasePresenter<V> {
    void attachView(V view);
    void detachView();
    void clearView();
    void closeRealm();
}
