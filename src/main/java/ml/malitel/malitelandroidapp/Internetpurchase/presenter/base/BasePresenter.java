/*
 * Presenter lifecycle: attach, detach or clear the view V, and close Realm.
 */
package ml.malitel.malitelandroidapp.Internetpurchase.presenter.base;

public interface BasePresenter<V> {
    void attachView(V mvpView);

    void detachView();

    void clearView();

    void closeRealm();
}
