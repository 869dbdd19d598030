/*
 * Wraps a platform LogSessionId. NONE wraps LogSessionId.LOG_SESSION_ID_NONE and is created once,
 * when the class loads.
 */
package unnamed;

import android.media.metrics.LogSessionId;

public final class SessionIdHolder {
   public final LogSessionId sessionId;
   public static final SessionIdHolder NONE;

   static {
      NONE = new SessionIdHolder(LogSessionId.LOG_SESSION_ID_NONE);
   }

   public SessionIdHolder(LogSessionId sessionId) {
      super();
      this.sessionId = sessionId;
   }
}
