/*
 * Immutable value holding a topic list and an optional selected topic. Equality, hash and text
 * form all use exactly these two fields, so equal states hash alike.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class TopicChipsState extends CommonUtils3 {
    public final List topics;
    public final String selected;

    public TopicChipsState(List topics, String str) {
        super(0);
        // topics must not be null; selected may be.
        Intrinsics.checkNotNullParameter(topics, "topics");
        this.topics = topics;
        this.selected = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TopicChipsState)) {
            return false;
        }
        TopicChipsState topicChipsState = (TopicChipsState) obj;
        // areEqual compares null safely, so two states with a null selection can still be equal.
        if (!Intrinsics.areEqual(this.topics, topicChipsState.topics)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selected, topicChipsState.selected)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.topics.hashCode() * 31;
        String str = this.selected;
        // A topics hash of 10 with no selection gives 10*31+0 = 310.
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return "TopicChips(topics=" + this.topics + ", selected=" + this.selected + ")";
    }
}
