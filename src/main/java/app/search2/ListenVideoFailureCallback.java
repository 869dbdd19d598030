/*
 * Action passed to onFeatureClick from the request-based URL handler; invoking it opens the level
 * screen for the video without a reward or upgrade check.
 */
package app.search2;

import app.feature.VoidAction;

import com.evvotec.englisheveryday.entities.Video;

public final class ListenVideoFailureCallback implements VoidAction {
    public final SearchWebViewClient client;
    public final Video video;

    public ListenVideoFailureCallback(SearchWebViewClient searchWebViewClient, Video video2) {
        this.client = searchWebViewClient;
        this.video = video2;
    }

    @Override
    public final void invoke() {
        SearchWebViewClient.callOpenLevelWithDefaults(this.client, this.video);
    }
}
