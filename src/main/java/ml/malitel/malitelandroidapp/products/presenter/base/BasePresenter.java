/*
 * Generic view-lifecycle contract for presenters, plus a hook for closing the Realm data source.
 */
package ml.malitel.malitelandroidapp.products.presenter.base;

public interface BasePresenter<V> {

    void attachView(V productMvpView);

    void detachView();

    void clearView();

    void closeRealm();
}
