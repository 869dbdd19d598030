package unnamed;

import java.util.LinkedHashMap;
import kotlin.jvm.internal.Intrinsics;

public final class LongStore {
    public static final LongStore instance = new LongStore();
    /**
     * One static map shared by all callers; LinkedHashMap keeps keys in insertion order.
     */
    public static final LinkedHashMap values = new LinkedHashMap();

    /**
     * Returns null when nothing was stored under key.
     */
    public final Long getLong(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return (Long) values.get(key);
    }

    public final void putLong(long value, String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        values.put(key, Long.valueOf(value));
    }

    /** Counts are kept as longs too, so getLong reads them back. */
    public final void putInt(int value, String key) {
        putLong(value, key);
    }
}
