/*
 * Contract for MVP views: each must supply an Android Context.
 */
package ml.malitel.malitelandroidapp.news.view.base;

import android.content.Context;

public interface BaseMvpView {

    Context getContext();
}
