/*
 * Runnable bound to a news detail activity that runs one of two actions chosen by kind: 0 pauses
 * its audio player and 1 finishes the activity.
 */
package unnamed;

import android.content.SharedPreferences;

import com.evvotec.englisheveryday.features.jcplayer.JcPlayerView;
import com.evvotec.englisheveryday.features.newsdetail.NewsDetailWebviewActivity;

public final class NewsDetailAction implements Runnable {
    public final int kind;
    public final NewsDetailWebviewActivity activity;

    public NewsDetailAction(final NewsDetailWebviewActivity activity, final int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        final NewsDetailWebviewActivity this$0 = this.activity;
        switch (this.kind) {
            case 0: {
                final JcPlayerView audioPlayerView = this$0.audioPlayerView;
                // No pause is attempted while the activity holds no player.
                if (audioPlayerView != null) {
                    audioPlayerView.pausePlayback();
                }
                break;
            }
            case 1: {
                this$0.finish();
                break;
            }
            // The default branch (the highlight gate's unlock; the tree builds kinds 0 and 1 only) moved to NewsDetailActionCases.
        }
    }

}
