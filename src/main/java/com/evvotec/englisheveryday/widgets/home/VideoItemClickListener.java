/*
 * Handles taps on home-screen videos. Each tap goes to AppServices.onFeatureClick under the
 * "listenVideo" feature key with the video's id and two callbacks. One callback grants the reward
 * and opens the video. The other shows the upgrade dialog, which is given the same open action.
 * All three paths open the player through the held home view's context.
 */
package com.evvotec.englisheveryday.widgets.home;

import unnamed.AppServices;
import app.feature.UpgradeProHelper;
import app.videos.VideoListAdapter;

import com.evvotec.englisheveryday.entities.Video;
import com.evvotec.englisheveryday.features.video.ChooseLevelVideoActivity;

class VideoItemClickListener implements VideoListAdapter.VideoClickListener {
    final HomeVideoItemView homeView;

    VideoItemClickListener(HomeVideoItemView homeView) {
        this.homeView = homeView;
    }

    @Override
    public void onVideoClick(Video data) {
        // A null video sends a null id, while both callbacks still receive the same data object.
        AppServices.getInstance().onFeatureClick(
                "listenVideo",
                data != null ? data.getVideoId() : null,
                () -> trackAndOpen(data),
                () -> showAdThenOpen(data)
        );
    }

    private void trackAndOpen(Video data) {
        // The reward for the feature is granted before the player screen starts.
        AppServices.getInstance().grantRewardForAd("listenVideo");
        openVideo(data);
    }

    private void showAdThenOpen(Video data) {
        // Opening is passed as the dialog's callback, so the video starts only if the helper
        // invokes it.
        UpgradeProHelper.getInstance().showUpgradeDialogIfLocked(
                homeView.getContext(),
                "listenVideo",
                () -> openVideo(data)
        );
    }

    private void openVideo(Video data) {
        ChooseLevelVideoActivity.startWithLevel(homeView.getContext(), data, -1, -1, 0);
    }
};
