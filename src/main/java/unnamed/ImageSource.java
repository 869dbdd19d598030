/*
 * Immutable value pairing an image URL with a needsIdentity flag, with equality, hashing and text
 * built from both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Image request source.
 */
public final class ImageSource {
    public final String url;
    public final boolean needsIdentity;

    public ImageSource(String url, boolean needsIdentity) {
        // A null url throws here, before any field is assigned.
        Intrinsics.checkNotNullParameter(url, "url");
        this.url = url;
        this.needsIdentity = needsIdentity;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ImageSource)) {
            return false;
        }
        ImageSource other = (ImageSource) o;
        if (!Intrinsics.areEqual(url, other.url)) {
            return false;
        }
        // Two sources are equal only when both the url and the flag match.
        return needsIdentity == other.needsIdentity;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the url hash plus the boolean hash, so it agrees with equals on
        // both fields.
        int result = url.hashCode() * 31;
        return Boolean.hashCode(needsIdentity) + result;
    }

    @Override
    public final String toString() {
        return "Source(url=" + url + ", needsIdentity=" + needsIdentity + ")";
    }
}
