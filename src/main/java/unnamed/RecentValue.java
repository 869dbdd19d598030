/*
 * A section entry that wraps one RecentItem and has value semantics: two RecentValue objects are
 * equal when their items are equal, compared null-safely through Intrinsics.areEqual. hashCode and
 * toString are both derived from the item, so equal entries hash alike.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class RecentValue extends SectionEntry {
    public final RecentItem value;

    public RecentValue(RecentItem value) {
        super(0);
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecentValue)) {
            return false;
        }
        RecentValue that = (RecentValue) obj;
        if (!Intrinsics.areEqual(this.value, that.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return "Recent(value=" + this.value + ")";
    }
}
