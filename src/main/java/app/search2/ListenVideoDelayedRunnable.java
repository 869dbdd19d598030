/*
 * Runnable handed to the upgrade gate by chooseLevelAfterCheck; when run it grants the listenVideo
 * ad reward and then opens the level screen for its video.
 */
package app.search2;

import com.evvotec.englisheveryday.entities.Video;

public final class ListenVideoDelayedRunnable implements Runnable {
    public final SearchWebViewClient client;
    public final Video video;

    public ListenVideoDelayedRunnable(SearchWebViewClient searchWebViewClient, Video video2) {
        this.client = searchWebViewClient;
        this.video = video2;
    }

    @Override
    public final void run() {
        SearchWebViewClient.callOpenLevelAfterLogin(this.client, this.video);
    }
}
