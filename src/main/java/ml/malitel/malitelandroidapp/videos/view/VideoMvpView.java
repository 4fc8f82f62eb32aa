/*
 * View operations: show video entries, a message by string resource ID, or a progress indicator.
 */
package ml.malitel.malitelandroidapp.videos.view;

import java.util.List;

import ml.malitel.malitelandroidapp.base.BaseView;
import ml.malitel.malitelandroidapp.videos.model.VideoEntry;

public interface VideoMvpView extends BaseView {

    void showVideos(List<VideoEntry> videoEntries);
    void showMessage(int res);
    void showProgressIndicator();
}
