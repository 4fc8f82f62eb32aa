/*
 * Minimal view contract that only exposes an Android Context to callers.
 */
package ml.malitel.malitelandroidapp.identification.phonenumber.view.base;

import android.content.Context;

public interface BaseMvpView {

    Context getContext();
}
