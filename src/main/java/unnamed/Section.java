/*
 * Value object for one titled group of items, with a looked flag and a source function. Equality,
 * hashing and its text form are built from all four fields. A second constructor fills the flag
 * and the source from a bitmask.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class Section {
    public final String title;
    public final List items;
    public final boolean looked;
    public final Function1 source;

    /**
     * Rejects a null title, items or source through Kotlin's parameter check, so every instance
     * holds non-null values for them.
     */
    public Section(String title, List items, boolean looked, Function1 source) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(source, "source");
        this.title = title;
        this.items = items;
        this.looked = looked;
        this.source = source;
    }

    public Section(String title, List items, Function1 source, int i) {
        // Bit 4 clear makes looked true, and bit 8 set replaces source with new ResultMapper2(16).
        // So i = 12 gives looked false and the default source, while i = 0 keeps the given source
        // with looked true.
        this(title, items, (i & 4) == 0, (i & 8) != 0 ? new ResultMapper2(16) : source);
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Section)) {
            return false;
        }
        Section other = (Section) o;
        if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.items, other.items)) {
            return false;
        }
        if (this.looked != other.looked) {
            return false;
        }
        if (!Intrinsics.areEqual(this.source, other.source)) {
            return false;
        }
        return true;
    }

    public final String toString() {
        return "Section(title=" + this.title + ", items=" + this.items + ", looked=" + this.looked + ", source=" + this.source + ")";
    }

    public final int hashCode() {
        // Draws on the same four fields that equals compares, so equal sections produce equal
        // hashes.
        return this.source.hashCode() + BoolHashCombiner.mix(HashUtils.mix(this.title.hashCode() * 31, 31, this.items), 31, this.looked);
    }
}
