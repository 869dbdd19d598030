/*
 * Message item that carries a message id, optional text and a switch target. Its equality, hashing
 * and debug string all use these three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SuggestSwitch extends MessageItem {
   public final String messageId;
   public final String text;
   public final SwitchTarget target;

   public SuggestSwitch(String messageId, String text, SwitchTarget target) {
      this.messageId = messageId;
      this.text = text;
      this.target = target;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SuggestSwitch)) {
         return false;
      } else {
         SuggestSwitch that = (SuggestSwitch)other;
         // Intrinsics.areEqual treats two nulls as equal and does not throw on null.
         if (!Intrinsics.areEqual(this.messageId, that.messageId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.text, that.text)) {
            return false;
         } else {
            // Targets are compared by reference, not with equals.
            return this.target == that.target;
         }
      }
   }

   public int hashCode() {
      // messageId and target must be non-null here; text may be null and then contributes 0.
      int prefix = this.messageId.hashCode() * 31;
      String text = this.text;
      int textHash = 0;
      if (text != null) {
         textHash = text.hashCode();
      }

      // Example: with a messageId hash of 1, null text and a target hash of 2, the result is (31 +
      // 0) * 31 + 2 = 963.
      return (prefix + textHash) * 31 + this.target.hashCode();
   }

   public String toString() {
      return "SuggestSwitch(messageId=" + this.messageId + ", text=" + this.text + ", target=" + this.target + ")";
   }
}
