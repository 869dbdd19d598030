/*
 * Handles taps on the continue-learning card. For a video entry it passes the "listenVideo" key,
 * the video id and two callbacks to FeatureLockManager. One callback goes through the upgrade
 * dialog and records usage before playing, and the other plays directly. For a news entry it opens
 * the news detail screen. The card's container is hidden after every tap, and all state is read
 * from the owning ContinueLearningView, which relies on data set by bind.
 */
package com.evvotec.englisheveryday.widgets.home;

import app.feature.FeatureLockManager;
import app.feature.UpgradeProHelper;

import android.view.View;

import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.features.newsdetail.NewsDetailWebviewActivity;
import com.evvotec.englisheveryday.features.video.ChooseLevelVideoActivity;

class ContinueLearningClickListener implements View.OnClickListener {
    private final ContinueLearningView owner;

    ContinueLearningClickListener(ContinueLearningView continueLearningView) {
        owner = continueLearningView;
    }

    @Override
    public void onClick(View v) {

        if (owner.getData().isVideo()) {
            // The id is null when either the latest video or its nested video object is missing,
            // so the lock manager can receive a null id.
            FeatureLockManager.getInstance().handleClick(
                    "listenVideo",
                    owner.getData().getLatestVideo() != null && owner.getData().getLatestVideo().getVideo() != null ? owner.getData().getLatestVideo().getVideo().getVideoId() : null,
                    () -> checkLoginAndPlay(),
                    () -> playVideo());
        } else if (owner.getData().getNewsV2() != null) {
            NewsDetailWebviewActivity.start(owner.getContext(), owner.getData().getNewsV2().getNewId());
        }
        // This runs after either branch, and also when the data is neither a video nor carries
        // news, so the card hides on any tap.
        owner.getContainer().setVisibility(View.GONE);
    }

    private void checkLoginAndPlay() {
        UpgradeProHelper.getInstance().showUpgradeDialogIfLocked(owner.getContext()
                , "listenVideo"
                , new Runnable() {
                    @Override
                    public void run() {
                        recordUsageAndPlay();
                    }
                });
    }

    private void playVideo() {
        App.getInstance().setLatestVideo(owner.getData().getLatestVideo());
        ChooseLevelVideoActivity.startWithRevealLatest(owner.getContext(), true, -1, -1, 0);
    }

    private void recordUsageAndPlay() {
        FeatureLockManager.getInstance().recordUsage("listenVideo");
        // The latest video is stored on the App instance before the activity starts, as in
        // playVideo. Only this upgrade-dialog path records usage first.
        App.getInstance().setLatestVideo(owner.getData().getLatestVideo());
        ChooseLevelVideoActivity.startWithRevealLatest(owner.getContext(), true, -1, -1, 0);
    }

}
