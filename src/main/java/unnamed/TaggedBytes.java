/*
 * Named label carrying a byte array, compared and hashed by its name and the array's contents
 * rather than the array's identity.
 */
package unnamed;

import java.util.Arrays;

public final class TaggedBytes extends NamedLabel {
    public final byte[] payload;

    public TaggedBytes(String str, byte[] bArr) {
        super(str);
        this.payload = bArr;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && TaggedBytes.class == obj.getClass()) {
            TaggedBytes taggedBytes = (TaggedBytes) obj;
            // Arrays.equals compares element by element, so two distinct arrays holding the same
            // bytes count as equal.
            if (this.name.equals(taggedBytes.name) && Arrays.equals(this.payload, taggedBytes.payload)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode is also content-based, which keeps hashCode consistent with equals.
        return Arrays.hashCode(this.payload) + StringBuilders.combineHash(527, 31, this.name);
    }
}
