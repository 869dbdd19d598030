/*
 * Value object pairing an id with a title, with equality, hashing and text built from both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressLevel {
    public final String id;
    public final String title;

    /**
     * title goes to Intrinsics.checkNotNullParameter and must be non-null for hashCode. id may be null.
     */
    public ProgressLevel(String id, String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.id = id;
        this.title = title;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProgressLevel)) {
            return false;
        }
        ProgressLevel progressLevel = (ProgressLevel) obj;
        // Intrinsics.areEqual treats two null ids as equal.
        return Intrinsics.areEqual(this.id, progressLevel.id) && Intrinsics.areEqual(this.title, progressLevel.title);
    }

    @Override
    public final int hashCode() {
        String str = this.id;
        // 31 × id hash plus title hash, with 0 for a null id; e.g. id null and title "a" gives 97.
        return this.title.hashCode() + ((str == null ? 0 : str.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return HashUtils.concat("Level(id=", this.id, ", title=", this.title, ")");
    }
}
