/*
 * ButterKnife binding for NewsFragment. The constructor looks up four views by id in the inflated
 * layout and stores them in the fragment's fields; unbind clears those fields, so the fragment
 * holds no views once its view is gone.
 */
package ml.malitel.malitelandroidapp.news.view.viewcontroller;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ml.malitel.malitelandroidapp.R;

public class NewsFragment_ViewBinding implements Unbinder {
  private NewsFragment target;

  public NewsFragment_ViewBinding(NewsFragment target, View source) {
    this.target = target;

    // Each lookup fails at once if the layout lacks the id or the view has another type; the
    // description string names the field in the error.
    target.recycleViewNews = Utils.findRequiredViewAsType(source, R.id.recycle_view_news, "field 'recycleViewNews'", RecyclerView.class);
    target.swipeContainer = Utils.findRequiredViewAsType(source, R.id.swipeContainer, "field 'swipeContainer'", SwipeRefreshLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.textError = Utils.findRequiredViewAsType(source, R.id.text_error, "field 'textError'", TextView.class);
  }

  @Override
  public void unbind() {
    NewsFragment target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleViewNews = null;
    target.swipeContainer = null;
    target.progressBar = null;
    target.textError = null;
  }
}
