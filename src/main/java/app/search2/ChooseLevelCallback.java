/*
 * Defers SearchWebViewClient.chooseLevelAfterCheck for one video: invoking it shows the upgrade
 * gate, whose continuation calls grantRewardForAd and then opens the level screen.
 */
package app.search2;

import app.feature.VoidAction;

import com.evvotec.englisheveryday.entities.Video;

public final class ChooseLevelCallback implements VoidAction {
    public final SearchWebViewClient client;
    public final Video video;

    public ChooseLevelCallback(SearchWebViewClient searchWebViewClient, Video video2) {
        this.client = searchWebViewClient;
        this.video = video2;
    }

    @Override
    public final void invoke() {
        SearchWebViewClient.callChooseLevelAfterCheck(this.client, this.video);
    }
}
