/*
 * Quick-reply choice that holds a non-null label and message id, with value equality over both
 * fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * A reply option for user to quickly choose from.
 */
public final class ReplyOption extends ReplyBase {
    public final String label;
    public final String messageId;

    public ReplyOption(String label, String messageId) {
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(messageId, "messageId");
        this.label = label;
        this.messageId = messageId;
    }

    public final boolean equals(Object other) {
        // Different objects are equal only when both label and messageId match.
        if (this != other) {
            if (other instanceof ReplyOption) {
                ReplyOption replyOption = (ReplyOption) other;
                if (Intrinsics.areEqual(this.label, replyOption.label) && Intrinsics.areEqual(this.messageId, replyOption.messageId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Combines label and then messageId with factor 31 and adds a fixed constant; both fields
        // are also compared in equals, so equal options hash alike.
        return (this.messageId.hashCode() + this.label.hashCode() * 31) * 31 + 1101148556;
    }

    public final String toString() {
        // Every option prints option=rewrite; that text comes from no field.
        return "ReplyOption(label=" + this.label + ", messageId=" + this.messageId + ", option=rewrite)";
    }
}
