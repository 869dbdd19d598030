/*
 * Kotlin function reference to Long.plus with arity 2, and PLUS is the shared instance.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class LongPlusFunction extends FunctionReferenceImpl implements kotlin.jvm.functions.Function2 {
    public static final LongPlusFunction PLUS = new LongPlusFunction(2, long.class, "plus", "plus(J)J", 0);

    public LongPlusFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override public final Object invoke(Object acc, Object curr) {
        // Both arguments are widened with Number.longValue, so invoke(3, 4L) returns 7L; overflow
        // wraps as in Java long addition.
        long longValue = ((Number) acc).longValue();
        return longValue + ((Number) curr).longValue();
    }
}
