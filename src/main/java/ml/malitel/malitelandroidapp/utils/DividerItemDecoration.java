package ml.malitel.malitelandroidapp.utils;

import android.content.Context;

/**
 * The list divider of the theme between rows.
 */
public class DividerItemDecoration extends androidx.recyclerview.widget.DividerItemDecoration {

    public DividerItemDecoration(Context context, int orientation) {
        super(context, orientation);
    }
}
