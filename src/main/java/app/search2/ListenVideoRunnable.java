/*
 * Runnable handed to the upgrade gate by chooseLevelAfterLogin; running it grants the listenVideo
 * ad reward and then opens the level screen for its video.
 */
package app.search2;

import com.evvotec.englisheveryday.entities.Video;

public final class ListenVideoRunnable implements Runnable {
    public final SearchWebViewClient client;
    public final Video video;

    public ListenVideoRunnable(SearchWebViewClient searchWebViewClient, Video video2) {
        this.client = searchWebViewClient;
        this.video = video2;
    }

    @Override
    public final void run() {
        SearchWebViewClient.callPlayListenVideoWithDefaults(this.client, this.video);
    }
}
