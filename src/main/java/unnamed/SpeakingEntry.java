/*
 * Value object that pairs an ExerciseType mode with an optional topic; equality, hashing and text
 * form all use both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SpeakingEntry extends BaseKeyedEntry {
    public final ExerciseType mode;
    public final String topic;

    public SpeakingEntry(ExerciseType mode, String topic) {
        super();
        Intrinsics.checkNotNullParameter(mode, "mode");
        this.mode = mode;
        this.topic = topic;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SpeakingEntry)) {
            return false;
        }
        SpeakingEntry speakingEntry = (SpeakingEntry) other;
        // mode is compared by reference.
        if (this.mode != speakingEntry.mode) {
            return false;
        }
        // Topics are compared null-safely, so two null topics count as equal.
        if (!Intrinsics.areEqual(this.topic, speakingEntry.topic)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The mode hash times 31, plus the topic hash or 0 for a null topic, so entries that are
        // equal hash the same.
        int hash = this.mode.hashCode() * 31;
        String str = this.topic;
        return hash + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return "SpeakingEntry(mode=" + this.mode + ", topic=" + this.topic + ")";
    }
}
