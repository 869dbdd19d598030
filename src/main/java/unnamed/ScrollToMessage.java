/*
 * Keyed entry carrying only a message id. Two instances are equal exactly when their ids are
 * equal, and hashCode and toString come from the id alone.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ScrollToMessage extends BaseKeyedEntry {
    public final String messageId;

    public ScrollToMessage(String messageId) {
        this.messageId = messageId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ScrollToMessage) {
                return Intrinsics.areEqual(this.messageId, ((ScrollToMessage) obj).messageId);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Needs a non-null messageId, while equals accepts null through Intrinsics.areEqual.
        return this.messageId.hashCode();
    }

    @Override
    public final String toString() {
        return HashUtils.concat("ScrollTo(messageId=", this.messageId, ")");
    }
}
