/*
 * Immutable value for one campaign: its ids, a placeholder map and epoch-millisecond times, with
 * equality and hashing over all eleven fields. toString shortens the request id to eight
 * characters and an ellipsis, prints only the placeholder keys, and leaves out extra and
 * trackingToken.
 */
package unnamed;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class CampaignContext {
   public final String campaignId;
   public final String campaignType;
   public final String requestId;
   /**
    * Stored as passed in, so it is only as fixed as the caller's map.
    */
   public final Map placeholders;
   public final long startsAtEpochMs;
   /**
    * Unlike the primitive start time, the end and countdown times may be null.
    */
   public final Long endsAtEpochMs;
   public final Long countdownUntilEpochMs;
   public final String extra;
   public final String ctaId;
   public final String actionKind;
   public final String trackingToken;

   public CampaignContext(String campaignId, String campaignType, String requestId, Map placeholders, long startsAtEpochMs, Long endsAtEpochMs, Long countdownUntilEpochMs, String extra, String ctaId, String actionKind, String trackingToken) {
      // Only the first four arguments are required non-null; the Long and String fields after them
      // may be null.
      Intrinsics.checkNotNullParameter(campaignId, "campaignId");
      Intrinsics.checkNotNullParameter(campaignType, "campaignType");
      Intrinsics.checkNotNullParameter(requestId, "requestId");
      Intrinsics.checkNotNullParameter(placeholders, "placeholders");
      this.campaignId = campaignId;
      this.campaignType = campaignType;
      this.requestId = requestId;
      this.placeholders = placeholders;
      this.startsAtEpochMs = startsAtEpochMs;
      this.endsAtEpochMs = endsAtEpochMs;
      this.countdownUntilEpochMs = countdownUntilEpochMs;
      this.extra = extra;
      this.ctaId = ctaId;
      this.actionKind = actionKind;
      this.trackingToken = trackingToken;
   }

   public final String getTrackingToken() {
      return this.trackingToken;
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof CampaignContext) {
         CampaignContext context = (CampaignContext) other;
         // Intrinsics.areEqual is null-safe, so two null optional fields count as equal; the
         // primitive start time uses ==.
         if (Intrinsics.areEqual(this.campaignId, context.campaignId) && Intrinsics.areEqual(this.campaignType, context.campaignType) && Intrinsics.areEqual(this.requestId, context.requestId) && Intrinsics.areEqual(this.placeholders, context.placeholders) && this.startsAtEpochMs == context.startsAtEpochMs && Intrinsics.areEqual(this.endsAtEpochMs, context.endsAtEpochMs) && Intrinsics.areEqual(this.countdownUntilEpochMs, context.countdownUntilEpochMs) && Intrinsics.areEqual(this.extra, context.extra) && Intrinsics.areEqual(this.ctaId, context.ctaId) && Intrinsics.areEqual(this.actionKind, context.actionKind) && Intrinsics.areEqual(this.trackingToken, context.trackingToken)) {
            return true;
         }
      }
      return false;
   }

   @Override
   public final int hashCode() {
      // A 31-multiplier chain over the fields in the same order as equals, so equal objects hash
      // alike; a null optional field adds 0 before the next multiply.
      int hash = StringBuilders.combine(StringBuilders.combine(this.campaignId.hashCode() * 31, 31, this.campaignType), 31, this.requestId);
      hash = HashHelper.combineLong(BoolHashCombiner.combine(this.placeholders, hash, 31), 31, this.startsAtEpochMs);
      hash = (hash + (this.endsAtEpochMs != null ? this.endsAtEpochMs.hashCode() : 0)) * 31;
      hash = (hash + (this.countdownUntilEpochMs != null ? this.countdownUntilEpochMs.hashCode() : 0)) * 31;
      hash = (hash + (this.extra != null ? this.extra.hashCode() : 0)) * 31;
      hash = (hash + (this.ctaId != null ? this.ctaId.hashCode() : 0)) * 31;
      hash = (hash + (this.actionKind != null ? this.actionKind.hashCode() : 0)) * 31;
      // The last field is added without a final multiply; with a null trackingToken the result is
      // the running hash unchanged.
      return hash + (this.trackingToken != null ? this.trackingToken.hashCode() : 0);
   }

   @Override
   public final String toString() {
      // A request id "0123456789ab" prints as "01234567…", and a placeholder map shows as its key
      // set only.
      return StringUtils.appendAndBuild(new StringBuilder("CampaignContext(campaignId=").append(this.campaignId).append(", campaignType=").append(this.campaignType).append(", requestId=").append(StringsKt.take(this.requestId, 8)).append("\u2026, placeholders=").append(this.placeholders.keySet()).append(", startsAtEpochMs=").append(this.startsAtEpochMs).append(", endsAtEpochMs=").append(this.endsAtEpochMs).append(", countdownUntilEpochMs=").append(this.countdownUntilEpochMs).append(", ctaId=").append(this.ctaId).append(", actionKind="), this.actionKind, ')');
   }
}
