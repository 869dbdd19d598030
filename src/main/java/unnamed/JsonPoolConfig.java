/*
 * Sets poolSize once at class load from a system property, or else to 2097152.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class JsonPoolConfig {
    public static final int poolSize;

    static {
        Object parsed;
        try {
            String property = System.getProperty("kotlinx.serialization.json.pool.size");
            Intrinsics.checkNotNullExpressionValue(property, "getProperty(...)");
            parsed = LongParser.parseInt(property);
        } catch (Throwable e) {
            // An unset property fails the null check, and any parse error is caught as well; both
            // end as a ResultFailure, which gives the default.
            parsed = AppUtils5.wrapFailure(e);
        }
        Integer num = (Integer) (parsed instanceof ResultFailure ? null : parsed);
        poolSize = num != null ? num.intValue() : 2097152;
    }
}
