/*
 * Opens the video activity's highlights on click. If playback is running, it first pauses the
 * player and records the subtitle index to resume from. It then passes the "openHighlight" key and
 * two callbacks to AppServices: one grants the reward and shows highlights, the other goes through
 * the upgrade dialog with showing highlights as its fallback.
 */
package com.evvotec.englisheveryday.features.video;

import android.view.View;

import unnamed.AppServices;
import app.feature.UpgradeProHelper;

class HighlightClickListener implements View.OnClickListener {
    private final ActivityPlayVideo activity;

    HighlightClickListener(ActivityPlayVideo activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.isActivityGone()) return;
        if (activity.isPlayerActive()) {
            // resumeOnPlay is assigned on every click while the player is active, so a true left
            // from an earlier pause is cleared when nothing is playing.
            activity.resumeOnPlay = activity.isPlaying();
            if (activity.resumeOnPlay) {
                activity.player.pause();
                activity.pausedSubIndex = activity.currentSubIndex;
            }
        }
        AppServices.getInstance().onFeatureClick(
                "openHighlight", null,
                () -> openHighlightsNow(),
                () -> openHighlightsWithAd()
        );
    }

    private void openHighlightsNow() {
        AppServices.getInstance().grantRewardForAd("openHighlight");
        activity.showHighlights();
    }

    private void openHighlightsWithAd() {
        UpgradeProHelper.getInstance().showUpgradeDialogIfLocked(activity, "openHighlight", () -> openHighlightsFallback());
    }

    private void openHighlightsFallback() {
        activity.showHighlights();
    }
}
