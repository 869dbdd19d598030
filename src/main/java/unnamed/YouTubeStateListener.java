/*
 * Plays one of two roles on a YouTube player, picked by action. Action 1 waits for readiness: it
 * marks the host ready, hands the player to every pending callback binder, empties that set and
 * unregisters itself, so it acts only once. Action 0 restarts the video when the reported state is
 * 4, unless the host blocks restarts or its settings disable them. For any callback an action does
 * not handle, the call passes to PlayerListenerBase.
 */
package unnamed;

import java.util.HashSet;

import kotlin.jvm.internal.Intrinsics;

public final class YouTubeStateListener extends PlayerListenerBase {
    public final int action;

    public final YouTubePlayerHost host;

    public YouTubeStateListener(YouTubePlayerHost playerHost, int action) {
        this.action = action;
        this.host = playerHost;
    }

    @Override
    public void onReady(VideoCallback youTubePlayer) {
        switch (this.action) {
            case 1:
                Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
                YouTubePlayerHost playerHost = this.host;
                playerHost.setYouTubePlayerReady$core_release(true);
                HashSet<ActivityCallbackBinder> set = playerHost.pendingCallbacks;
                // Binders that were queued before the player was ready receive it now. Clearing
                // the set afterwards keeps any of them from being handed the player twice.
                for (ActivityCallbackBinder binder : set) {
                    binder.setCallback(youTubePlayer);
                }
                set.clear();
                ((PlayerWebView) youTubePlayer).listeners.remove(this);
                return;
            default:
                super.onReady(youTubePlayer);
                return;
        }
    }

    @Override
    public void onStateChange(VideoCallback youTubePlayer, int state) {
        switch (this.action) {
            case 0:
                Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
                Helpers.requireNonNullParam(state, "state");
                if (state == 4) {
                    YouTubePlayerHost playerHost = this.host;
                    // Either the host's restartBlocked flag or the restartDisabled setting is
                    // enough to stop the restart.
                    if (!playerHost.restartBlocked && !playerHost.settings.restartDisabled) {
                        ((PlayerWebView) youTubePlayer).restart();
                    }
                }
                return;
            default:
                super.onStateChange(youTubePlayer, state);
                return;
        }
    }
}
