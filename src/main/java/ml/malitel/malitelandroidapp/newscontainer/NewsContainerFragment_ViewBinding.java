/*
 * Links the fragment's two tab fields to the inflated views and routes clicks on both to
 * onTabClick. unbind undoes every link and may run only once.
 */
package ml.malitel.malitelandroidapp.newscontainer;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ml.malitel.malitelandroidapp.R;

public class NewsContainerFragment_ViewBinding implements Unbinder {
  private NewsContainerFragment target;

  private View tabNewsView;

  private View tabVideosView;

  @UiThread
  public NewsContainerFragment_ViewBinding(final NewsContainerFragment target, View source) {
    this.target = target;

    View view;
    // Throws with this description if the layout lacks the id, so both tabs must exist in the
    // inflated layout.
    view = Utils.findRequiredView(source, R.id.tab_news, "field 'tabNews' and method 'onTabClick'");
    target.tabNews = Utils.castView(view, R.id.tab_news, "field 'tabNews'", TextView.class);
    tabNewsView = view;
    // The debouncing listener drops a click that follows the previous one too quickly, so a fast
    // double tap runs onTabClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTabClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_videos, "field 'tabVideos' and method 'onTabClick'");
    target.tabVideos = Utils.castView(view, R.id.tab_videos, "field 'tabVideos'", TextView.class);
    tabVideosView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTabClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewsContainerFragment target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabNews = null;
    target.tabVideos = null;

    // Removing the listeners stops the views from keeping a reference to the fragment after
    // unbinding.
    tabNewsView.setOnClickListener(null);
    tabNewsView = null;
    tabVideosView.setOnClickListener(null);
    tabVideosView = null;
  }
}
