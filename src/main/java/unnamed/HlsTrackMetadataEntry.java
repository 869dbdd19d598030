/*
 * Immutable value holding a group id, a name and a list of variants, with equality and hashing
 * over all three. The variant list is copied and wrapped read-only at construction, so later
 * changes to the caller's list are not seen here.
 */
package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class HlsTrackMetadataEntry implements MetadataEntry {

    public final String groupId;

    public final String name;

    public final List variants;


    public HlsTrackMetadataEntry(final String groupId, final String name, final List variants) {
        this.groupId = groupId;
        this.name = name;
        this.variants = Collections.unmodifiableList(new ArrayList<>(variants));
    }


    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (other == null) return false;
        // Any object of another class compares unequal; null was already rejected above.
        if (HlsTrackMetadataEntry.class != other.getClass()) return false;
        final HlsTrackMetadataEntry variant = (HlsTrackMetadataEntry) other;
        // TextUtils.equals treats two null strings as equal, which matches hashCode giving null
        // fields the value 0.
        return TextUtils.equals(this.groupId, variant.groupId) 
                && TextUtils.equals(this.name, variant.name) 
                && this.variants.equals(variant.variants);
    }


    @Override
    public final int hashCode() {
        final String groupId = this.groupId;
        // Null fields hash as 0: with groupId and name both null, the result is (0 + 0) * 31 +
        // variants.hashCode(), which is just the variants' hash.
        final int hash = (groupId != null ? groupId.hashCode() : 0) * 0x1F;
        final String name = this.name;
        return (hash + (name != null ? name.hashCode() : 0)) * 0x1F + this.variants.hashCode();
    }


    @Override
    public final String toString() {
        final StringBuilder buf = new StringBuilder("HlsTrackMetadataEntry");
        final String tag = this.groupId;
        // A null groupId leaves only the class name prefix, even when name is set.
        return buf.append(tag != null ? StringHelpers.appendAndBuild(StringHelpers.builderOf(" [", tag, ", "), this.name, "]") : "").toString();
    }

}
