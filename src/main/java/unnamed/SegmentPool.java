/*
 * Keeps a pool of reusable hrb segments spread across lock-free buckets, one bucket per thread by
 * thread id. Each bucket holds a linked chain whose head's c carries the chain's running total.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import kotlin.jvm.internal.Intrinsics;

public abstract class SegmentPool {
    public static final hrb EMPTY_SEGMENT = new hrb(new byte[0], 0, 0, false, false);
    public static final AtomicReference[] buckets;
    public static final int bucketCount;

    static {
        // Rounds down to a power of two so the index mask in recycle and take works. For example,
        // 4 processors give 7, which rounds to 4; 1 processor gives 1, so there is a single
        // bucket.
        int iHighestOneBit = Integer.highestOneBit((Runtime.getRuntime().availableProcessors() * 2) - 1);
        bucketCount = iHighestOneBit;
        AtomicReference[] atomicReferenceArr = new AtomicReference[iHighestOneBit];
        for (int i = 0; i < iHighestOneBit; i++) {
            atomicReferenceArr[i] = new AtomicReference();
        }
        buckets = atomicReferenceArr;
    }

    public static final void recycle(hrb segment) {
        Intrinsics.checkNotNullParameter(segment, "segment");
        if (segment.f != null || segment.g != null) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // Segments with d set are dropped rather than pooled.
        if (segment.d) {
            return;
        }
        AtomicReference atomicReference = buckets[(int) (Thread.currentThread().getId() & (bucketCount - 1))];
        hrb emptySegment = EMPTY_SEGMENT;
        // Swaps in the EMPTY_SEGMENT sentinel to claim the bucket. Getting the sentinel back means
        // another thread holds it, so this segment is dropped rather than waiting.
        hrb first = (hrb) atomicReference.getAndSet(emptySegment);
        if (first != emptySegment) {
            int i = first != null ? first.c : 0;
            // Adds 8192 per pooled segment. An empty bucket gives c = 8192, and the eighth push
            // reaches 65536, so a ninth recycle restores the head and drops the segment.
            if (i < 65536) {
                segment.f = first;
                segment.b = 0;
                segment.c = i + 8192;
                atomicReference.set(segment);
                return;
            }
            atomicReference.set(first);
        }
    }

    public static final hrb take() {
        AtomicReference atomicReference = buckets[(int) (Thread.currentThread().getId() & (bucketCount - 1))];
        hrb emptySegment = EMPTY_SEGMENT;
        hrb first = (hrb) atomicReference.getAndSet(emptySegment);
        // A contended bucket, or an empty one after its null is restored, yields a new segment.
        // Otherwise the head is popped, its link cleared and c zeroed before it is handed out.
        if (first == emptySegment) {
            return new hrb();
        }
        if (first == null) {
            atomicReference.set(null);
            return new hrb();
        }
        atomicReference.set(first.f);
        first.f = null;
        first.c = 0;
        return first;
    }
}
