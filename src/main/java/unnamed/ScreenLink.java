package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * An in-app open link (http(s) on the app's host, path /open with a noti_type query), opened as it is.
 */
public final class ScreenLink extends LinkType {
    public final String target;

    public ScreenLink(String target) {
        this.target = target;
    }

    public final String getTarget() {
        return this.target;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof ScreenLink && Intrinsics.areEqual(this.target, ((ScreenLink) other).target));
    }

    @Override
    public final int hashCode() {
        return this.target.hashCode();
    }

    @Override
    public final String toString() {
        return "Screen(target=" + this.target + ")";
    }
}
