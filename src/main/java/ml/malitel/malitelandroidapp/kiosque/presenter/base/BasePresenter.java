/*
 * Lifecycle contract that a presenter for view type V follows, including closing its Realm.
 */
package ml.malitel.malitelandroidapp.kiosque.presenter.base;

public interface BasePresenter<V>{
    void attachView(V mvpView);

    void detachView();

    void clearView();

    void closeRealm();
}
