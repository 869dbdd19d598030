/*
 * Value object wrapping one TutorVocabEntry; equality, hash code and text all come from that entry
 * alone.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class OpenSaveWord extends BaseKeyedEntry {
    public final TutorVocabEntry entry;

    public OpenSaveWord(TutorVocabEntry entry) {
        this.entry = entry;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenSaveWord)) {
            return false;
        }
        return Intrinsics.areEqual(this.entry, ((OpenSaveWord) obj).entry);
    }

    @Override
    public final int hashCode() {
        // Requires a non-null entry; only equals tolerates null, through areEqual.
        return this.entry.hashCode();
    }

    @Override
    public final String toString() {
        return "OpenSaveWord(entry=" + this.entry + ")";
    }
}
