package ml.malitel.malitelandroidapp.base;

import android.content.Context;

/**
 * This is the contract a view offers its presenter; T is not used here.
 */
public interface BaseView<T> {

    /**
     * Get the context of the view
     * @return current context
     */
    Context getContext();
}
