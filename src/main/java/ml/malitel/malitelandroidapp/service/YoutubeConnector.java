package ml.malitel.malitelandroidapp.service;

import android.util.Log;

import com.google.api.client.http.HttpRequest;
import com.google.api.client.http.HttpRequestInitializer;
import com.google.api.client.http.javanet.NetHttpTransport;
import com.google.api.client.json.jackson2.JacksonFactory;
import com.google.api.services.youtube.YouTube;
import com.google.api.services.youtube.model.ResourceId;
import com.google.api.services.youtube.model.SearchListResponse;
import com.google.api.services.youtube.model.SearchResult;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import ml.malitel.malitelandroidapp.videos.model.VideoEntry;

import rx.Observable;
import rx.Subscriber;

/**
 * Pages through one YouTube channel's videos with the Data API search endpoint. The next-page
 * token and running count live in the instance, so one instance serves one list.
 */
public class YoutubeConnector {

    private static final String TAG = YoutubeConnector.class.getSimpleName();

    /**
     * Page size. setMaxResults takes a Long.
     */
    private static final Long NUMBER_OF_VIDEOS_RETURNED = 10L;

    private YouTube.Search.List search;
    private YouTube youtube;
    private List<VideoEntry> mVideoEntries;
    private String nextPageToken;
    private int totalResults;


    /**
     * The initializer adds nothing to requests, so the only credential sent is the key set on each
     * search.
     */
    public YoutubeConnector() {
        this.nextPageToken = "";
        youtube = new YouTube.Builder(new NetHttpTransport(), new JacksonFactory(), new HttpRequestInitializer() {
            @Override
            public void initialize(HttpRequest httpRequest) throws IOException {

            }
        }).setRootUrl(System.getProperty("youtube.rootUrl", YouTube.DEFAULT_ROOT_URL)).build();
    }

    /**
     * refreshList must not be null because it is unboxed. true starts from the first page and
     * resets the count; false continues from the previous response's token, and gives an empty page
     * past the last one. The result is only the latest page, and if the request fails the previous
     * list is returned.
     */
    public List<VideoEntry> getYoutubeVideos(Boolean refreshList) {
        try {
            search = youtube.search().list("id,snippet").setChannelId("UC8IJnUVYM26cRdPhO1spSlg");
            String apiKey = "YOUR_YOUTUBE_API_KEY";
            search.setKey(apiKey);
            search.setType("video");
            search.setMaxResults(NUMBER_OF_VIDEOS_RETURNED);
            search.setOrder("date");
            // Partial response: only the listed fields come back, so other SearchResult getters
            // return null.
            search.setFields("items(id/videoId,snippet/title,snippet/description,snippet/thumbnails/default/url),nextPageToken,pageInfo,prevPageToken");

            if (!refreshList) {
                // The token is null once the last page has been returned: no page follows it.
                if (nextPageToken == null) {
                    return new ArrayList<>();
                }
                search.setPageToken(nextPageToken);
            } else {
                //If we try to refresh the list, we can't use the next page token and the total count must be 0
                totalResults = 0;
            }
        } catch (IOException e) {
            Log.d(TAG, "Could not initialize: " + e);
        }
        List<SearchResult> searchResults = null;

        try {
            SearchListResponse response = search.execute();
            if (response != null) {
                searchResults = response.getItems();
                //Set next page token
                nextPageToken = response.getNextPageToken();
                // The token is null once the last page has been returned.
                if (nextPageToken != null) {
                    Log.d(TAG, nextPageToken);
                }
            }

            if (searchResults != null) {
                fillVideoEntry(searchResults.iterator());
            }

            if (mVideoEntries != null) {
                // Counts videos received since the last refresh. Pages of 10 and then 7 give 17.
                totalResults += mVideoEntries.size();
                Log.d(TAG, "totalResults : " + totalResults);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return mVideoEntries;
    }


    /**
     * Same request as getYoutubeVideos, but it runs on whichever thread subscribes. On Android it
     * needs a background scheduler. It emits the page list and then completes, or calls onError on
     * IOException.
     */
    public Observable<List<VideoEntry>> getYoutubeVideosObservable(final Boolean refreshList) {

        return Observable.create(new Observable.OnSubscribe<List<VideoEntry>>() {
            @Override
            public void call(Subscriber<? super List<VideoEntry>> subscriber) {
                try {
                    search = youtube.search().list("id,snippet").setChannelId("UC8IJnUVYM26cRdPhO1spSlg");
                    String apiKey = "YOUR_YOUTUBE_API_KEY";
                    search.setKey(apiKey);
                    search.setType("video");
                    search.setMaxResults(NUMBER_OF_VIDEOS_RETURNED);
                    search.setOrder("date");
                    search.setFields("items(id/videoId,snippet/title,snippet/description,snippet/thumbnails/default/url),nextPageToken,pageInfo,prevPageToken");

                    if (!refreshList) {
                        // Past the last page (null token) the page is empty, with no request.
                        if (nextPageToken == null) {
                            subscriber.onNext(new ArrayList<VideoEntry>());
                            subscriber.onCompleted();
                            return;
                        }
                        search.setPageToken(nextPageToken);
                    } else {
                        //If we try to refresh the list, we can't use the next page token and the total count must be 0
                        totalResults = 0;
                    }
                } catch (IOException e) {
                    Log.d(TAG, "Could not initialize: " + e);
                }
                List<SearchResult> searchResults = null;

                try {
                    SearchListResponse response = search.execute();
                    if (response != null) {
                        searchResults = response.getItems();
                        //Set next page token
                        nextPageToken = response.getNextPageToken();
                        Log.d(TAG, "Total" + response.getPageInfo().getTotalResults());
                        if (nextPageToken != null) {
                            Log.d(TAG, nextPageToken);
                        }
                    }

                    if (searchResults != null) {
                        fillVideoEntry(searchResults.iterator());
                    }

                    if (mVideoEntries != null) {
                        totalResults += mVideoEntries.size();
                        Log.d(TAG, "totalResults : " + totalResults);
                    }

                    // Skips emitting if the subscriber left while the request was in flight.
                    if (!subscriber.isUnsubscribed()) {
                        subscriber.onNext(mVideoEntries);
                        subscriber.onCompleted();
                    }

                } catch (IOException e) {
                    if (!subscriber.isUnsubscribed()) {
                        subscriber.onError(e);
                    }
                }
            }
        });
    }

    private void fillVideoEntry(Iterator<SearchResult> iteratorSearchResults) {
        // Replaces the list rather than appending to it, so callers get only the current page.
        mVideoEntries = new ArrayList<>();

        while (iteratorSearchResults.hasNext()) {
            SearchResult singleVideo = iteratorSearchResults.next();
            ResourceId rId = singleVideo.getId();

            // Confirm that the result represents a video. Otherwise, the
            // item will not contain a video ID.
            if (rId != null && singleVideo != null) {
                // Each entry keeps the title and video id. Type "video" limits results to items
                // that carry a videoId.
                VideoEntry videoEntry = new VideoEntry(singleVideo.getSnippet().getTitle(), rId.getVideoId());

                mVideoEntries.add(videoEntry);
            }
        }
    }

}
