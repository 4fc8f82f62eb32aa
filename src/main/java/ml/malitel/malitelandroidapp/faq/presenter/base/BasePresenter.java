/*
 * Lifecycle contract for a presenter bound to a view of type V, which also includes closing its
 * Realm.
 */
package ml.malitel.malitelandroidapp.faq.presenter.base;

public interface BasePresenter<V> {

    void attachView(V view);

    void detachView();

    void clearView();

    void closeRealm();

}
