/*
 * Handles clicks on the video player's controls, with the actionId chosen at construction picking
 * one of five actions. These are: going back with an optional full-screen ad, toggling loop mode,
 * pausing to open a quick dictionary search, jumping to the previous subtitle line, and toggling
 * subtitle sync with its lock icon. Each action reads and writes fields of the given
 * ActivityPlayVideo, and most of them log a named action.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.ads.FullScreenAdsActivity;
import com.evvotec.englisheveryday.features.video.ActivityPlayVideo;

public final class VideoPlayerClickListener implements View.OnClickListener {
    public final int actionId;
    public final ActivityPlayVideo player;

    public VideoPlayerClickListener(ActivityPlayVideo player, int actionId) {
        this.actionId = actionId;
        this.player = player;
    }

    @Override
    public final void onClick(View view) {
        int actionId = this.actionId;
        ActivityPlayVideo player = this.player;
        switch(actionId) {
            case 0: {
                AdPlacement placement = AdPlacement.ON_BACK_VIDEO;
                // When the gate allows this placement, the placement is marked shown before the
                // full-screen ad launches, and onBackPressed is not called in this branch.
                if(AdsGate.canShowAd(placement)) {
                    AdsGate.markShown(placement);
                    FullScreenAdsActivity.launch(player);
                }
                else {
                    // With no native ad ready and no pro access, one free read is used up. The
                    // counter is only lowered while it is above zero, so it stops at zero.
                    if(!NativeAdPool.hasAvailableAd() && !App.hasProAccess()) {
                        if(App.freeReadCounter > 0) {
                            App.freeReadCounter = App.freeReadCounter - 1;
                        }
                    }

                    player.onBackPressed();
                }

                return;
            }
            case 1: {
                // The toggled flag drives both the button's selected state and the logged action
                // name.
                player.isSyncMode = !player.isSyncMode;
                view.setSelected(player.isSyncMode);
                player.logAction(player.isSyncMode ? "loop_on" : "loop_off");
                return;
            }
            case 2: {
                int currentDefaultIndex = ActivityPlayVideo.defaultIndex;
                // Once the activity is finishing or destroyed, the click does nothing.
                if(!player.isFinishingOrDestroyed()) {
                    // If the player is not ready, playingBeforePause keeps its previous value and
                    // the search dialog still opens.
                    if((player.isPlayerReady())) {
                        boolean playing = player.isPlaying();
                        // playingBeforePause records whether the video was playing before this pause. The
                        // current line index is kept in lastPlayedIndex.
                        player.playingBeforePause = playing;
                        if(playing) {
                            player.playerHandle.pause();
                            player.lastPlayedIndex = player.currentSubIndex;
                        }
                    }

                    // Then opens the quick dictionary search; its callback (tag 3) shows the word and
                    // resumes playback on dismiss.
                    ActivityUtils.showQuickSearchDialog(player, new TaggedDispatcher(this, 3));
                    return;
                }

                return;
            }
            case 3: {
                int currentDefaultIndex = ActivityPlayVideo.defaultIndex;
                player.logAction("prev_line");
                int currentIndex = player.currentSubIndex;
                // At index 0 there is no previous line, so the click does nothing.
                if(currentIndex > 0) {
                    ViewGroup container = player.subtitleContainer;
                    // The previous row must exist and contain a subPlay view. The current row is
                    // then updated with false, and the previous row's play button is clicked so
                    // that its own handler plays it. For example, currentSubIndex 4 updates row 4
                    // and clicks subPlay in row 3.
                    if(container.getChildAt(currentIndex - 1) != null && player.subtitleContainer.getChildAt(player.currentSubIndex - 1).findViewById(R.id.subPlay) != null) {
                        player.updateSubtitleItem(player.subtitleContainer.getChildAt(player.currentSubIndex), false);
                        player.subtitleContainer.getChildAt(player.currentSubIndex - 1).findViewById(R.id.subPlay).performClick();
                    }
                }

                return;
            }
            default: {
                // This branch covers every actionId other than 0 to 3.
                player.syncEnabled = !player.syncEnabled;
                view.setSelected(player.syncEnabled);
                if(player.syncEnabled) {
                    player.syncSubImage.setImageResource(R.drawable.ic_lock_sub_svg);
                }
                else {
                    player.syncSubImage.setImageResource(R.drawable.ic_unlock_sub_svg);
                }

                player.logAction(player.syncEnabled ? "sync_on" : "sync_off");
            }
        }
    }
}
