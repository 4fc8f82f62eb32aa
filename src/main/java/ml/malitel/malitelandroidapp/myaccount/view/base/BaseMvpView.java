package ml.malitel.malitelandroidapp.myaccount.view.base;

import android.content.Context;

/**
 * BaseMvpView
 * <p>
 * Base interface for mvp views.
 * </p>
 */

public interface BaseMvpView {

    /**
     * Get the context.
     *
     * @return a reference to the context.
     */
    Context getContext();
}
