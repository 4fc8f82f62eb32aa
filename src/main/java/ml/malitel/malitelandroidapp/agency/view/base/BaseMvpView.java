/*
 * Gives presenters a Context from their view, used for example to reach the application.
 */
package ml.malitel.malitelandroidapp.agency.view.base;

import android.content.Context;

public interface BaseMvpView {
    Context getContext();
}
