/*
 * Action that opens the level-choosing video screen for the stored video at once, through the
 * client's openLevelDirect, with no upgrade check or reward grant.
 */
package app.search2;

import app.feature.VoidAction;

import com.evvotec.englisheveryday.entities.Video;

public final class ListenVideoCallback implements VoidAction {
    public final SearchWebViewClient client;
    public final Video video;

    public ListenVideoCallback(SearchWebViewClient searchWebViewClient, Video video2) {
        this.client = searchWebViewClient;
        this.video = video2;
    }

    @Override
    public final void invoke() {
        SearchWebViewClient.callOpenLevelDirect(this.client, this.video);
    }
}
