/*
 * Routes a tap on a video in a ChanelItemView list through AppServices.onFeatureClick under the
 * "listenVideo" key, handing it two callbacks: one goes through UpgradeProHelper's dialog and
 * grants the ad reward before opening, the other opens at once. Both end in
 * ChooseLevelVideoActivity with the same level arguments and the row's Context.
 */
package com.evvotec.englisheveryday.widgets;

import unnamed.AppServices;
import app.feature.UpgradeProHelper;
import app.videos.VideoListAdapter;

import com.evvotec.englisheveryday.entities.Video;
import com.evvotec.englisheveryday.features.video.ChooseLevelVideoActivity;

/**
 * Click listener implementation for ChanelItemView's video list.
 */
class ChanelVideoListener implements VideoListAdapter.VideoClickListener {
    final ChanelItemView view;

    ChanelVideoListener(ChanelItemView view) {
        this.view = view;
    }

    @Override
    public void onVideoClick(Video video) {
        // The id passed is null when no video was given; which of the two lambdas runs is decided
        // by onFeatureClick.
        AppServices.getInstance().onFeatureClick("listenVideo",
                video != null ? video.getVideoId() : null,
                () -> openAfterAd(video),
                () -> openVideo(video)
        );
    }

    private void trackAndOpen(Video video) {
        // The reward is granted just before the activity starts, and only on the dialog path.
        AppServices.getInstance().grantRewardForAd("listenVideo");
        ChooseLevelVideoActivity.startWithLevel(view.getContext(), video, -1, -1, 0);
    }

    private void openAfterAd(Video video) {
        UpgradeProHelper.getInstance().showUpgradeDialogIfLocked(view.getContext(),
                "listenVideo", () -> trackAndOpen(video));
    }

    private void openVideo(Video video) {
        ChooseLevelVideoActivity.startWithLevel(view.getContext(), video, -1, -1, 0);
    }
}
