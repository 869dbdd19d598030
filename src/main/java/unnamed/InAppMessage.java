/*
 * A message whose definition is a TextKey and which is compared by its extras together with that
 * key.
 */
package unnamed;

import com.google.firebase.inappmessaging.model.MessageType;

public final class InAppMessage extends BaseMessage {

    public TextKey textKey;

    public Extras extras;

    @Override
    public final TextKey getMessageDefinition() {
        return this.textKey;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof InAppMessage)) {
            return false;
        }
        InAppMessage inAppMessage = (InAppMessage) obj;
        Extras extras = inAppMessage.extras;
        // Equal objects must have equal hashes, so a mismatch rejects early before the field
        // comparisons.
        if (hashCode() != inAppMessage.hashCode()) {
            return false;
        }
        Extras extras2 = this.extras;
        if ((extras2 == null && extras != null) || (extras2 != null && !extras2.equals(extras))) {
            return false;
        }
        return this.textKey.equals(inAppMessage.textKey);
    }

    @Override
    public final int hashCode() {
        Extras extras = this.extras;
        // The hash is the extras' hash, or 0 when extras is null, plus the hash of textKey.value,
        // so textKey must be set before equals or hashCode runs.
        return (extras != null ? extras.hashCode() : 0) + this.textKey.value.hashCode();
    }

    public InAppMessage(RecentLearningList recentLearningList, MessageType messageType) {
        super(recentLearningList, messageType);
    }
}
