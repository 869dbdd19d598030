/*
 * Turns a tap on a story item into a "readNews" feature check through AppServices, passing the
 * news id with success and error callbacks. The private steps open the item through the view's
 * listener, optionally granting the reward first, or show the upgrade dialog with a
 * RewardAdCallback.
 */
package com.evvotec.englisheveryday.widgets;

import android.view.View;

import unnamed.AppServices;
import app.feature.UpgradeProHelper;

class StoryItemClickListener implements View.OnClickListener {
    /**
     * The view supplies both the news item and the listener through StoryItemView's static
     * accessors, read fresh on each use.
     */
    final StoryItemView storyItemView;

    StoryItemClickListener(StoryItemView storyItemView) {
        this.storyItemView = storyItemView;
    }

    // Entry points for the callback classes, which cannot reach the private methods below
    public static void runShowRewardedAd(StoryItemClickListener clickListener) {
        clickListener.showRewardedAd();
    }

    public static void runTrackAndOpen(StoryItemClickListener clickListener) {
        clickListener.trackAndOpen();
    }

    public static void runOpenNews(StoryItemClickListener clickListener) {
        clickListener.openNews();
    }

    private void trackAndOpen() {
        // The reward is granted before the listener runs, so the item opens only after that call
        // returns.
        AppServices.getInstance().grantRewardForAd("readNews");
        StoryItemView.getListener(storyItemView).onItemClick(StoryItemView.getNews(storyItemView));
    }

    private void showRewardedAd() {
        UpgradeProHelper.getInstance()
                .showUpgradeDialogIfLocked(storyItemView.getContext(), "readNews",new RewardAdCallback(this));
    }

    private void openNews() {
        StoryItemView.getListener(storyItemView).onItemClick(StoryItemView.getNews(storyItemView));
    }

    @Override
    public void onClick(View v) {
        // Without a news item there is no id to report, so the tap is ignored.
        if (StoryItemView.getNews(storyItemView) == null) {
            return;
        }
        // With no listener nothing could open the item, so the feature check is skipped.
        if(StoryItemView.getListener(storyItemView)!=null) {
            AppServices.getInstance()
                    .onFeatureClick("readNews",
                            StoryItemView.getNews(storyItemView).getNewId(),
                            new ReadNewsSuccessCallback(this),
                            new ReadNewsErrorCallback(this));
        }
    }
}
