/*
 * Lets a presenter hold a view between attachView and detachView.
 */
package ml.malitel.malitelandroidapp.agency.presenter.base;

public interface BasePresenter<V> {
    void attachView(V mvpView);

    void detachView();
}
