/*
 * Exposes System.currentTimeMillis as a shared Kotlin Function0 reference; invoke returns the
 * current time in milliseconds since the epoch, boxed as a Long.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class CurrentTimeMillisFunction2 extends FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
    /**
     * Arity 0, owner, name and JVM signature describe the wrapped static method for reflection.
     */
    public static final CurrentTimeMillisFunction2 INSTANCE = new CurrentTimeMillisFunction2(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    public CurrentTimeMillisFunction2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        return System.currentTimeMillis();
    }
}
