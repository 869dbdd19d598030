/*
 * Holds the prefixed log tag for UnfinishedWorkListener and a one-hour timeout of 3,600,000 ms.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Intrinsics;

public abstract class WorkConstants {
    public static final String TAG;

    public static final long TIMEOUT_MILLIS = TimeUnit.HOURS.toMillis(1);

    static {
        String tagWithPrefix = Logger2.tagWithPrefix("UnfinishedWorkListener");
        // Throws if the helper returned null.
        Intrinsics.checkNotNullExpressionValue(tagWithPrefix, "tagWithPrefix(...)");
        TAG = tagWithPrefix;
    }
}
