/*
 * Builds a PlayerSessionId by pairing the platform media-metrics playback session id with a
 * caller-supplied id. When the media metrics service is missing, it logs a warning and falls back
 * to LOG_SESSION_ID_NONE.
 */
package unnamed;

import android.content.Context;
import android.media.metrics.LogSessionId;
import android.media.metrics.MediaMetricsManager;

public abstract class PlaybackSessions {
    public static PlayerSessionId createSessionId(Context context, BillingStateB player, boolean isAdsSession, String existingSessionId) {
        MetricsSessionListener mediaMetricsSession;
        // MediaMetricsManager exists from API 31. A null result is handled below as an unavailable
        // service, not as an error.
        MediaMetricsManager mediaMetricsManager = (MediaMetricsManager) context.getSystemService("media_metrics");
        if (mediaMetricsManager == null) {
            mediaMetricsSession = null;
        } else {
            mediaMetricsSession = new MetricsSessionListener(context, mediaMetricsManager.createPlaybackSession());
        }

        MetricsSessionListener metricsSession = mediaMetricsSession;
        if (metricsSession == null) {
            AppUtils.logWarning("ExoPlayerImpl", "MediaMetricsService unavailable.");
            return new PlayerSessionId(LogSessionId.LOG_SESSION_ID_NONE, existingSessionId);
        } else {
            // Only when the flag is set is the metrics listener added to the player's listener
            // hub. The session id is returned either way.
            if (isAdsSession) {
                ListenerHubC hub = player.listenerHub;
                hub.listeners.add(metricsSession);
            }

            LogSessionId sessionId = metricsSession.playbackSession.getSessionId();
            return new PlayerSessionId(sessionId, existingSessionId);
        }
    }
}
