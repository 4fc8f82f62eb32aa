/*
 * Contract for views that expose their Android Context.
 */
package ml.malitel.malitelandroidapp.videos.view.base;

import android.content.Context;

public interface BaseMvpView {

    Context getContext();
}
