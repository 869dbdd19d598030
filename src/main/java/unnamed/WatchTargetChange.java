/*
 * Immutable description of a change to a set of watch targets, made up of its type, the affected
 * target ids, a resume token and an optional error cause. The constructor accepts a cause only for
 * removals and keeps it only when it is not OK. equals and hashCode both compare the cause by its
 * code alone, so they stay consistent with each other.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.Internal;

import java.util.List;

public final class WatchTargetChange extends c17 {
   public final ChangeType changeType;
   public final List targetIds;
   public final ByteString resumeToken;
   public final ErrorStatus cause;

   public WatchTargetChange(ChangeType changeType, Internal.IntList targetIds, ByteString resumeToken, ErrorStatus cause) {
      // A non-null cause with any change type other than Removed fails this assertion, so only
      // removals carry an error.
      CoroutineUtils.assertState(cause == null || changeType == ChangeType.Removed, "Got cause for a target change that was not a removal");
      this.changeType = changeType;
      this.targetIds = targetIds;
      this.resumeToken = resumeToken;
      // An OK cause is stored as null, so a removal with an OK status equals one that has no cause
      // at all.
      if (cause != null && !cause.isOk()) {
         this.cause = cause;
      } else {
         this.cause = null;
      }

   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null && WatchTargetChange.class == other.getClass()) {
         WatchTargetChange that = (WatchTargetChange)other;
         ErrorStatus otherCause = that.cause;
         if (this.changeType != that.changeType) {
            return false;
         } else if (!this.targetIds.equals(that.targetIds)) {
            return false;
         } else if (!this.resumeToken.equals(that.resumeToken)) {
            return false;
         } else {
            ErrorStatus ownCause = this.cause;
            if (ownCause != null) {
               // Causes are compared by code only, so two errors with the same code are equal even
               // if they differ in anything else.
               return otherCause != null && ownCause.code.equals(otherCause.code);
            } else {
               return otherCause == null;
            }
         }
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // A 31-multiplier hash over the same four parts that equals checks, with the cause
      // contributing its code's hash or 0, so equal objects always share a hash.
      int result = this.changeType.hashCode() * 31;
      result = (this.targetIds.hashCode() + result) * 31;
      result = (this.resumeToken.hashCode() + result) * 31;
      ErrorStatus cause = this.cause;
      return result + (cause != null ? cause.code.hashCode() : 0);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("WatchTargetChange{changeType=");
      builder.append(this.changeType);
      builder.append(", targetIds=");
      // Only the change type and target ids are printed; the resume token and the cause are left
      // out.
      return Helpers.appendListChar(builder, this.targetIds, '}');
   }
}
