package ml.malitel.malitelandroidapp.base;

/**
 * A presenter is bound to one view of type T between attachView and detachView.
 */
public interface BasePresenter<T extends BaseView> {

    /**
     * Binds presenter with a view
     *
     * @param view the view to bind
     */
    void attachView(T view);

    /**
     * Drops the reference to the view
     */
    void detachView();
}
