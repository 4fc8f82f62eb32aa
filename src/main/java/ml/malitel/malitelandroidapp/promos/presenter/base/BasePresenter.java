/*
 * Presenter lifecycle over a view type V: attach, detach and clear the view, and close Realm.
 */
package ml.malitel.malitelandroidapp.promos.presenter.base;

public interface BasePresenter<V> {

    void attachView(V mvpView);

    void detachView();

    void clearView();

    void closeRealm();
}
