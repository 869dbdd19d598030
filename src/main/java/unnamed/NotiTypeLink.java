/*
 * Holds a notification link's target string, with equality and hashing based only on that string.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * An app screen named by its notification type (a route of AppScreenRoutes, or vocab_leaderboard).
 */
public final class NotiTypeLink extends LinkType {
    public final String target;

    public NotiTypeLink(String target) {
        this.target = target;
    }

    public final String getTarget() {
        return this.target;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof NotiTypeLink && Intrinsics.areEqual(this.target, ((NotiTypeLink) other).target));
    }

    @Override
    public final int hashCode() {
        // The hash follows target alone, matching equals, so links with equal targets act as one
        // key in a set or map.
        return this.target.hashCode();
    }

    @Override
    public final String toString() {
        return "NotiType(target=" + this.target + ")";
    }
}
