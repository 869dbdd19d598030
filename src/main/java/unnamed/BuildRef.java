/*
 * An immutable value holding an edit ID, a pack ID and a ReviewState, any of which may be null.
 * equals compares all three null-safely, and hashCode folds them in the same order, so equal refs
 * always hash alike.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class BuildRef {
    public final String editId;
    public final String packId;
    public final ReviewState review;

    public BuildRef(String editId, String packId, ReviewState reviewState) {
        this.editId = editId;
        this.packId = packId;
        this.review = reviewState;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BuildRef)) {
            return false;
        }
        BuildRef buildRef = (BuildRef) obj;
        if (!Intrinsics.areEqual(this.editId, buildRef.editId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.packId, buildRef.packId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.review, buildRef.review)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.editId;
        int i = 0;
        // A null field adds 0 to the hash. With all three null the hash is 0, and only packId set
        // to "a" gives 0 * 31 + "a".hashCode() times 31, then plus 0.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.packId;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        ReviewState reviewState = this.review;
        // review is added last without a final * 31, matching how equals treats it as the third
        // field.
        if (reviewState != null) {
            i = reviewState.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public final String toString() {
        String str = this.editId;
        String str2 = this.packId;
        ReviewState reviewState = this.review;
        StringBuilder buildLabeled = StringBuilders.buildLabeled("BuildRef(editId=", str, ", packId=", str2, ", review=");
        // buildLabeled supplies the labeled editId and packId part; review and the closing
        // parenthesis are appended here.
        buildLabeled.append(reviewState);
        buildLabeled.append(")");
        return buildLabeled.toString();
    }
}
