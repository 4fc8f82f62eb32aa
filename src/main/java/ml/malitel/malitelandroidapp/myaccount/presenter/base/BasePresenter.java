package ml.malitel.malitelandroidapp.myaccount.presenter.base;

/**
 * BasePresenter
 * <p>
 * All presenters should implement this interface.
 * </p>
 */
public interface BasePresenter<V>  {

    /**
     * Called with the view to drive; MyAccountFragment pairs each call with detachView in
     * onDestroyView.
     */
    void attachView(V view);

    void detachView();

}
