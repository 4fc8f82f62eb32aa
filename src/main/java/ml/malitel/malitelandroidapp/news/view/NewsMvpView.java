/*
 * Callbacks through which the news presenter reports a loaded page, with its header error code, or
 * a failure message.
 */
package ml.malitel.malitelandroidapp.news.view;

import ml.malitel.malitelandroidapp.base.BaseView;
import ml.malitel.malitelandroidapp.model.entityresponse.NewsResponse;

/**
 * MVP interface for news.
 */
public interface NewsMvpView extends BaseView {

    void onNewsSendResult(final Boolean result, final int errorId, final NewsResponse response);

    void onNewsResultError(final String err);



}
