package unnamed;

import android.view.View;

import com.evvotec.englisheveryday.features.chemstories.ChemVideoPlayerActivity;
import com.google.android.exoplayer2.Player;

/** Player events of the story video screen: the loading view while buffering, and the first full play logged once. */
public final class ChemPlayerListener implements Player.Listener {
    public final ChemVideoPlayerActivity activity;

    public ChemPlayerListener(ChemVideoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPlaybackStateChanged(int state) {
        activity.loadingView.setVisibility(state == Player.STATE_BUFFERING ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
        // The player repeats the video, so the end of a full play shows as an automatic transition.
        if (reason == Player.DISCONTINUITY_REASON_AUTO_TRANSITION && !activity.completeLogged && activity.contentId != null) {
            activity.completeLogged = true;
            Analytics4.logAnalyticsEvent("shorts_complete", "content_id", activity.contentId, "source", activity.source);
        }
    }
}
