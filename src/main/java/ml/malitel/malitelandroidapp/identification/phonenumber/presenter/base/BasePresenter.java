/*
 * Contract for presenters that bind to a view of type V and later release it.
 */
package ml.malitel.malitelandroidapp.identification.phonenumber.presenter.base;

public interface BasePresenter<V>
{
    void attachView(V mvpView);

    void detachView();
}
