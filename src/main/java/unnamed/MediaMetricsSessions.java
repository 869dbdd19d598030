/*
 * Opens an Android media-metrics playback session and returns its log session id wrapped in a
 * MetricsSession. If the system has no MediaMetricsManager, it logs a warning and returns
 * LOG_SESSION_ID_NONE instead.
 */
package unnamed;

import android.content.Context;
import android.media.metrics.LogSessionId;
import android.media.metrics.MediaMetricsManager;

public abstract class MediaMetricsSessions {

    public static MetricsSession createSession(Context context, MediaPlayer2 player, boolean forPlayer) {
        MediaMetricsManager mediaMetricsManager = (MediaMetricsManager) context.getSystemService(
                Context.MEDIA_METRICS_SERVICE);
        // getSystemService returns null when the service is not present.
        SeekModelC playbackSession =
                mediaMetricsManager == null
                        ? null
                        : new SeekModelC(context, mediaMetricsManager.createPlaybackSession());
        if (playbackSession == null) {
            ClipboardHelper.logWarning("ExoPlayerImpl", "MediaMetricsService unavailable.");
            return new MetricsSession(LogSessionId.LOG_SESSION_ID_NONE);
        }
        // Only sessions made for a player are added to that player's handler listeners. Otherwise
        // the session is created but left unattached, and its id is still returned.
        if (forPlayer) {
            JobHandler handler = player.jobHandler;
            handler.listeners.add(playbackSession);
        }
        return new MetricsSession(playbackSession.eventLogger.getSessionId());
    }

}
