/*
 * Lifecycle contract for a presenter bound to one view of type V.
 */
package ml.malitel.malitelandroidapp.identification.sms.presenter.base;

public interface BasePresenter<V> {

    void attachView(V view);

    void detachView();
}
