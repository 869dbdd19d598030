package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.ads.FullScreenAdsActivity;
import com.evvotec.englisheveryday.features.video.ActivityPlayVideo;

/**
 * One listener serves several controls chosen by actionId: 0 back, 1 loop toggle, 2 previous-line
 * request, 3 previous line, and any other value the subtitle sync lock.
 */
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
                // When the ON_BACK_VIDEO ad may show, it is marked shown and launched, and
                // onBackPressed is not called in that case.
                if(NativePlacementGate.canShowAd(placement)) {
                    NativePlacementGate.markAdShown(placement);
                    FullScreenAdsActivity.launch(player);
                }
                else {
                    // The free read counter drops only when no ad is available and there is no pro
                    // access, and it never goes below 0.
                    if(!AdsHelper.hasAvailableAd() && !App.hasProAccess()) {
                        if(App.freeReadCounter > 0) {
                            App.freeReadCounter = App.freeReadCounter - 1;
                        }
                    }

                    player.onBackPressed();
                }

                return;
            }
            case 1: {
                player.isSyncMode = !player.isSyncMode;
                view.setSelected(player.isSyncMode);
                player.log(player.isSyncMode ? "loop_on" : "loop_off");
                return;
            }
            case 2: {
                int currentDefaultIndex = ActivityPlayVideo.defaultIndex;
                // Does nothing while the activity is closing.
                if(!player.isActivityClosing()) {
                    if((player.isPlayerReady())) {
                        boolean playing = player.isVideoPlaying();
                        // needReplay records whether the video was playing before this pause. The
                        // current line index is kept in lastPlayedIndex.
                        player.needReplay = playing;
                        if(playing) {
                            ((PlayerController) player.webView).pause();
                            player.lastPlayedIndex = player.currentSubIndex;
                        }
                    }

                    // Then hands on to this same listener with tag 3.
                    ActivityUtils.runWithActivity(player, new TaggedDispatcher(this, 3));
                    return;
                }

                return;
            }
            case 3: {
                int currentDefaultIndex = ActivityPlayVideo.defaultIndex;
                player.log("prev_line");
                int currentIndex = player.currentSubIndex;
                // Acts only when a previous line exists and its row has a subPlay view. The
                // current row is updated with false before the previous row's play is clicked.
                if(currentIndex > 0) {
                    ViewGroup container = player.container;
                    if(container.getChildAt(currentIndex - 1) != null && player.container.getChildAt(player.currentSubIndex - 1).findViewById(R.id.subPlay) != null) {
                        player.updateItem(player.container.getChildAt(player.currentSubIndex), false);
                        player.container.getChildAt(player.currentSubIndex - 1).findViewById(R.id.subPlay).performClick();
                    }
                }

                return;
            }
            default: {
                player.syncEnabled = !player.syncEnabled;
                view.setSelected(player.syncEnabled);
                // The lock icon shows while sync is enabled, the unlock icon otherwise.
                if(player.syncEnabled) {
                    player.syncSubImage.setImageResource(R.drawable.ic_lock_sub_svg);
                }
                else {
                    player.syncSubImage.setImageResource(R.drawable.ic_unlock_sub_svg);
                }

                player.log(player.syncEnabled ? "sync_on" : "sync_off");
            }
        }
    }
}
