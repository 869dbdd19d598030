/*
 * Immutable value that pairs a folder id with a count; equality, the hash and the string form all
 * use both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class FolderWordCount {
    public final int cnt;
    public final String folderId;

    public FolderWordCount(String folderId, int cnt) {
        // A null folderId is rejected when the object is built, so hashCode can call
        // folderId.hashCode without a null check.
        Intrinsics.checkNotNullParameter(folderId, "folderId");
        this.folderId = folderId;
        this.cnt = cnt;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FolderWordCount)) {
            return false;
        }
        FolderWordCount folderWordCount = (FolderWordCount) obj;
        return Intrinsics.areEqual(this.folderId, folderWordCount.folderId) && this.cnt == folderWordCount.cnt;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // For example, folderId "a" (hash 97) with cnt 2 gives 97 * 31 + 2 = 3009.
        return Integer.hashCode(this.cnt) + (this.folderId.hashCode() * 31);
    }

    public String toString() {
        return "FolderWordCount(folderId=" + this.folderId + ", cnt=" + this.cnt + ")";
    }
}
