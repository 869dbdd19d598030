/*
 * Holds four fixed attempt path suffixes and a volatile cached mode; isModeTwo is true only when
 * that mode is set and equals 2.
 */
package unnamed;

import kotlin.collections.ArraysKt;

import java.util.List;

public abstract class PracticeEndpoints {
    public static final List attemptPaths;
    public static volatile Integer cachedMode;

    static {
        attemptPaths = ArraysKt.asList(new String[]{"/attempts", "/writing-attempts", "/mock-attempts", "/speaking-sessions"});
    }

    public static final boolean isModeTwo() {
        Integer num = cachedMode;
        return num != null && num.intValue() == 2;
    }
}
