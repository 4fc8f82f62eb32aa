/*
 * Presenter contract: attach a view of type V, later detach it.
 */
package ml.malitel.malitelandroidapp.videos.presenter.base;

public interface BasePresenter<V> {
    void attachView(V mvpView);
    void detachView();
}
