/*
 * Copies a player session's media-metrics log session id onto an AudioTrack, and skips the call
 * when CompatUtils.isNone reports the id as none.
 */
package unnamed;

import android.media.AudioTrack;
import android.media.metrics.LogSessionId;

public abstract class AudioSessionBinder {
    public static void applyLogSessionId(AudioTrack audioTrack, PlayerSession playerSession) {
        SessionIdHolder sessionIdHolder = playerSession.sessionIdHolder;
        LogSessionId logSessionId = sessionIdHolder.logSessionId;
        LogSessionId none = LogSessionId.LOG_SESSION_ID_NONE;
        if (!CompatUtils.isNone(logSessionId)) {
            audioTrack.setLogSessionId(logSessionId);
        }
    }
}
