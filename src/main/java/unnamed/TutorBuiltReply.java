/*
 * Immutable value pair of a tutor reply's message list and autoplay list, with EMPTY holding two
 * empty lists. equals compares both lists element-wise, and hashCode folds them in the same way,
 * so equal replies hash equally. For example, a messages hash of 2 and an autoplay hash of 3 give
 * 2 * 31 + 3 = 65.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class TutorBuiltReply {
    public static final TutorBuiltReply EMPTY = new TutorBuiltReply(CollectionsKt.emptyList(), CollectionsKt.emptyList());
    public final List autoplay;
    public final List messages;

    public TutorBuiltReply(List messages, List autoplay) {
        this.messages = messages;
        this.autoplay = autoplay;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TutorBuiltReply)) {
            return false;
        }
        TutorBuiltReply tutorBuiltReply = (TutorBuiltReply) obj;
        return Intrinsics.areEqual(this.messages, tutorBuiltReply.messages) && Intrinsics.areEqual(this.autoplay, tutorBuiltReply.autoplay);
    }

    @Override
    public final int hashCode() {
        return this.autoplay.hashCode() + (this.messages.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "TutorBuiltReply(messages=" + this.messages + ", autoplay=" + this.autoplay + ")";
    }
}
