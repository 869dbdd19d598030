/*
 * A LinkType carrying one url string. Equality and the hash both depend only on the url, and the
 * text form is built by passing a prefix, the url and ")" to HashUtils.format.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ExternalUrl extends LinkType {
    public final String url;

    public ExternalUrl(String url) {
        this.url = url;
    }

    public final String getUrl() {
        return this.url;
    }

    /**
     * Equal exactly when urls compare equal through Intrinsics.areEqual.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The class is final, so this instanceof test admits only other ExternalUrl objects.
        if (!(other instanceof ExternalUrl)) {
            return false;
        }
        ExternalUrl external = (ExternalUrl) other;

        // Intrinsics.areEqual treats two null urls as equal and otherwise compares with equals.
        if (!Intrinsics.areEqual(this.url, external.url)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        return HashUtils.format("External(url=", this.url, ")");
    }
}
