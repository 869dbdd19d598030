/*
 * Holds a file's name, size and SHA-256 string. Only the hash is null-checked; the name may be
 * null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class HashedFile {
    public final String name;
    public final long size;
    public final String sha256;

    public HashedFile(String name, String sha256, long size) {
        Intrinsics.checkNotNullParameter(sha256, "sha256");
        this.name = name;
        this.sha256 = sha256;
        this.size = size;
    }
}
