/*
 * Implements MediaUtils' field operations on Matrix2 and Point2 using plain field writes and
 * synchronized blocks on the owning Matrix2. The three compare-and-set methods replace bits, value
 * or point only when the field currently holds the expected reference. The two take methods swap
 * bits or point for its empty sentinel and return the previous value. Comparison is by reference
 * identity, not equals.
 */
package unnamed;

public final class AtomicFieldUpdater extends MediaUtils {
    public AtomicFieldUpdater() {
    }

    @Override
    public final void onSegmentStart(Point2 node, Point2 val) {
        node.next = val;
    }

    @Override
    public final void onThreadEnd(Point2 node, Thread val) {
        node.thread = val;
    }

    @Override
    public final boolean applyMask(Matrix2 owner, Bits2 expect, Bits2 update) {
        // Every Matrix2 operation locks the same owner, so these checks and writes are atomic with
        // respect to one another on that owner.
        synchronized(owner) {
            if (owner.bits != expect) {
                return false;
            } else {
                owner.bits = update;
                return true;
            }
        }
    }

    @Override
    public final boolean matchValues(Matrix2 owner, Object expect, Object update) {
        synchronized(owner) {
            if (owner.value != expect) {
                return false;
            } else {
                owner.value = update;
                return true;
            }
        }
    }

    @Override
    public final boolean isCompatible(Matrix2 owner, Point2 expect, Point2 update) {
        synchronized(owner) {
            if (owner.point != expect) {
                return false;
            } else {
                owner.point = update;
                return true;
            }
        }
    }

    @Override
    public final Bits2 createSymbol(Matrix2 owner) {
        // Returns the previous bits, which may be the sentinel itself. The write is skipped when
        // the field already holds EMPTY_BITS.
        Bits2 existing = Bits2.EMPTY_BITS;
        Bits2 ret;
        synchronized(owner) {
            ret = owner.bits;
            if (ret != existing) {
                owner.bits = existing;
            }
        }

        return ret;
    }

    @Override
    public final Point2 createSegment(Matrix2 owner) {
        // Same swap as createSymbol, applied to point with EMPTY_POINT as the sentinel.
        Point2 existing = Point2.EMPTY_POINT;
        Point2 ret;
        synchronized(owner) {
            ret = owner.point;
            if (ret != existing) {
                owner.point = existing;
            }
        }

        return ret;
    }
}
