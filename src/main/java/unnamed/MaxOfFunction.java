/*
 * A singleton function reference to Kotlin's maxOf for two longs, returning the larger of two
 * numbers as a boxed long.
 */
package unnamed;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class MaxOfFunction extends FunctionReferenceImpl implements kotlin.jvm.functions.Function2 {
    public static final MaxOfFunction INSTANCE = new MaxOfFunction(2, ComparisonsKt.class, "maxOf", "maxOf(JJ)J", 1);

    public MaxOfFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object a, Object b) {
        // Any Number is narrowed by longValue, so 2.9 and 2 compare as 2 and 2; a null argument
        // throws.
        return Math.max(((Number) a).longValue(), ((Number) b).longValue());
    }
}
