/*
 * Kotlin function reference to SemaphoreKt.createSegment, shared through CREATE_SEGMENT. invoke
 * unboxes the id to a long, casts the previous segment and returns a new SemaphoreSegment built
 * from them with a third argument of 0.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class SemaphoreSegmentFactory extends FunctionReferenceImpl implements Function2 {
    public static final SemaphoreSegmentFactory CREATE_SEGMENT = new SemaphoreSegmentFactory(2, SemaphoreKt.class, "createSegment",
            "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

    public SemaphoreSegmentFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object id, Object previous) {
        // Any Number box is accepted; a non-Number id throws ClassCastException.
        long segmentId = ((Number)id).longValue();
        SemaphoreSegment previousSegment = (SemaphoreSegment)previous;
        int unused = SemaphoreKt.a;

        return new SemaphoreSegment(segmentId, previousSegment, 0);
    }
}
