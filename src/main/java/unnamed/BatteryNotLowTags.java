/*
 * Holds a log tag built once, in the static initializer, by Logger2.tagWithPrefix. A null result
 * makes class initialization fail.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class BatteryNotLowTags {
    public static final String TAG;

    static {
        String tagWithPrefix = Logger2.tagWithPrefix("BatteryNotLowTracker");
        Intrinsics.checkNotNullExpressionValue(tagWithPrefix, "tagWithPrefix(...)");
        TAG = tagWithPrefix;
    }

    public static final String getTag() {
        return TAG;
    }
}
