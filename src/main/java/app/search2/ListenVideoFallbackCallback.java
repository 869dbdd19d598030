/*
 * Action passed to onFeatureClick from the request-based URL handler; invoking it runs the
 * client's upgrade gate with a ListenVideoRunnable for the same video as continuation.
 */
package app.search2;

import app.feature.VoidAction;

import com.evvotec.englisheveryday.entities.Video;

public final class ListenVideoFallbackCallback implements VoidAction {
    public final SearchWebViewClient client;
    public final Video video;

    public ListenVideoFallbackCallback(SearchWebViewClient searchWebViewClient, Video video2) {
        this.client = searchWebViewClient;
        this.video = video2;
    }

    @Override
    public final void invoke() {
        SearchWebViewClient.callChooseLevelAfterLogin(this.client, this.video);
    }
}
