/*
 * Finds the five views of a news row, stores them in the holder's fields, and nulls those same
 * fields again on unbind. The holder's constructor runs this through ButterKnife.bind.
 */
package ml.malitel.malitelandroidapp.news;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ml.malitel.malitelandroidapp.R;

public class NewsListAdapter$NewsViewHolder_ViewBinding implements Unbinder {
    private NewsListAdapter.NewsViewHolder target;

    public NewsListAdapter$NewsViewHolder_ViewBinding(final NewsListAdapter.NewsViewHolder target, View source) {

        this.target = target;

        // Each lookup fails when the id is missing or the view is not of the given class. The
        // quoted text names the field for that error message.
        target.mLayoutItem = Utils.findRequiredViewAsType(source, R.id.layout_item_container, "field 'mLayoutItem'", RelativeLayout.class);
        target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'mTextTitle'", TextView.class);
        target.description = Utils.findRequiredViewAsType(source, R.id.text_description, "field 'description'", TextView.class);
        target.date = Utils.findRequiredViewAsType(source, R.id.text_date, "field 'date'", TextView.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.image_banner, "field 'banner'", ImageView.class);
    }

    @Override
    public void unbind() {
        // The target is read into a local so the field can be cleared first while the holder's
        // views are still reachable.
        NewsListAdapter.NewsViewHolder target = this.target;
        // Unbinding twice throws rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.mLayoutItem = null;
        target.mTextTitle = null;
        target.description = null;
        target.date = null;
        target.banner = null;
    }
}
