package ml.malitel.malitelandroidapp.category.presenter.base;

// Base presenter in MVP pattern
public interface BasePresenter<V> {

    void attachView(V mvpView);

    void detachView();

    void clearView();

    /**
     * Realm closing goes through the presenter rather than the view.
     */
    void closeRealm();
}
