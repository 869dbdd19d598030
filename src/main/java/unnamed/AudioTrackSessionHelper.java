/*
 * Attaches the metrics session's log session id to an AudioTrack, and skips the call when
 * BlurEffectFactory.isLogSessionIdNone reports the id as none.
 */
package unnamed;

import android.media.AudioTrack;
import android.media.metrics.LogSessionId;

public abstract class AudioTrackSessionHelper {

   public static void applyLogSessionId(AudioTrack track, MetricsSession metrics) {
      LogSessionIdHolder session = metrics.session;
      // getClass() throws a NullPointerException early if the metrics object carries no session.
      session.getClass();
      LogSessionId logSessionId = session.logSessionId;
      LogSessionId none = LogSessionId.LOG_SESSION_ID_NONE;
      if(!BlurEffectFactory.isLogSessionIdNone(logSessionId)) {
         track.setLogSessionId(logSessionId);
      }

   }
}
