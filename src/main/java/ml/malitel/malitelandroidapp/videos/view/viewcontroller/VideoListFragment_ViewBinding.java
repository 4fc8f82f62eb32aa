/*
 * Fills VideoListFragment's four view fields from views found by ID under the given root, and
 * nulls them on unbind.
 */
package ml.malitel.malitelandroidapp.videos.view.viewcontroller;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ml.malitel.malitelandroidapp.R;

public class VideoListFragment_ViewBinding implements Unbinder {
  private VideoListFragment target;

  public VideoListFragment_ViewBinding(VideoListFragment target, View source) {
    this.target = target;

    // Each lookup fails if the ID is missing or the view has another type; the string names the
    // field.
    target.mYoutubeVideoRecyclerView = Utils.findRequiredViewAsType(source, R.id.video_recycler_view, "field 'mYoutubeVideoRecyclerView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
    target.infoTextView = Utils.findRequiredViewAsType(source, R.id.text_info, "field 'infoTextView'", TextView.class);
    target.swipeContainer = Utils.findRequiredViewAsType(source, R.id.swipeContainer, "field 'swipeContainer'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    VideoListFragment target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind the fragment holds no references to the old views.
    target.mYoutubeVideoRecyclerView = null;
    target.progressBar = null;
    target.infoTextView = null;
    target.swipeContainer = null;
  }
}
