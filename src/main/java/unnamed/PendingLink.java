/*
 * Immutable record pairing a DeepLinkData with a required string, a millisecond time and a fired
 * flag. equals and hashCode cover all four fields, and toString prints them in the form
 * Pending(link=..., required=..., savedAtMs=..., fired=...).
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PendingLink {
    public final DeepLinkData link;
    public final String required;
    public final long savedAtMs;
    public final boolean fired;

    public PendingLink(DeepLinkData link, String required, long savedAtMs, boolean fired) {
        this.link = link;
        this.required = required;
        this.savedAtMs = savedAtMs;
        this.fired = fired;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PendingLink)) return false;
        PendingLink other = (PendingLink) o;
        // Intrinsics.areEqual treats two nulls as equal, so equals accepts null link or required
        // values.
        if (!Intrinsics.areEqual(link, other.link)) return false;
        if (!Intrinsics.areEqual(required, other.required)) return false;
        if (savedAtMs != other.savedAtMs) return false;
        return fired == other.fired;
    }

    @Override
    public int hashCode() {
        // Starts from the link's hash times 31 and passes it through helpers for required and
        // savedAtMs with multiplier 31, then adds the hash of fired. Unlike equals, this needs a
        // non-null link.
        int result = HashHelper.hashLong(StringBuilders.addString(link.hashCode() * 31, 31, required), 31, savedAtMs);
        return Boolean.hashCode(fired) + result;
    }

    @Override
    public String toString() {
        return Helpers.appendBooleanAndChar(new StringBuilder("Pending(link=").append(link)
            .append(", required=").append(required)
            .append(", savedAtMs=").append(savedAtMs)
            .append(", fired="), fired, ')');
    }
}
