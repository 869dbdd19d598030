/*
 * SendOutcome carrying a required reason string and an optional timeout that may be null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
public final class ReasonWithTimeout extends SendOutcome {
   public final String reason;
   public final Long timeout;

   public ReasonWithTimeout(String reason, Long timeout) {
      super();
      // A null reason throws immediately, so getReason never returns null.
      Intrinsics.checkNotNullParameter(reason, "reason");
      this.reason = reason;
      this.timeout = timeout;
   }

   public final String getReason() {
      return this.reason;
   }

   public final Long getTimeout() {
      return this.timeout;
   }
}
