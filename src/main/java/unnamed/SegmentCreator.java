/*
 * Exposes a single shared two-argument function, CREATE_SEGMENT, which builds a new
 * SemaphoreSegment from a numeric id and a previous segment. It also carries reflection metadata
 * that names createSegment and its signature.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.sync.SemaphoreKt;

/**
 * Function-reference wrapper for SemaphoreKt.createSegment.
 */
public final class SegmentCreator extends FunctionReferenceImpl implements kotlin.jvm.functions.Function2 {
    public static final SegmentCreator CREATE_SEGMENT = new SegmentCreator(2, SemaphoreKt.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument may be any Number and is narrowed to a long id. The second is the
        // segment passed on to the new one.
        long longValue = ((Number) obj).longValue();
        SemaphoreSegment semaphoreSegment = (SemaphoreSegment) obj2;
        return new SemaphoreSegment(longValue, semaphoreSegment, 0);
    }

    public SegmentCreator(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
