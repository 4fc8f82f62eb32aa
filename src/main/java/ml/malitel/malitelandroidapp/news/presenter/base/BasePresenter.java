package ml.malitel.malitelandroidapp.news.presenter.base;

/**
 *  base interface for presenter.
 */
public interface BasePresenter<V> {

    // Binds presenter with a view.
    void attachView(V view);

    // Unbinds presenter from the view.
    void detachView();
}
