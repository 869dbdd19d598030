package unnamed;

// Hands out the values from index up to end, one per poll.
public final class LongRangeQueue extends NoOfferAtomicInteger {
    private static final long serialVersionUID = 396518478098735504L;
    public boolean fused;
    public long index;
    public final long end;
    public final DownstreamObserver source;

    public LongRangeQueue(DownstreamObserver source, long index, long end) {
        this.source = source;
        this.index = index;
        this.end = end;
    }

    @Override
    public final void clear() {
        // Moving index to end makes isEmpty true and poll return null. The lazySet(1) also marks
        // the queue as done.
        this.index = this.end;
        lazySet(1);
    }

    @Override
    public final void dispose() {
        set(1);
    }

    @Override
    public final int requestFusion(int mode) {
        // Fusion is accepted in mode 1 only when the requested mode includes it.
        if ((mode & 1) != 0) {
            this.fused = true;
            return 1;
        }
        return 0;
    }

    @Override
    public final boolean isEmpty() {
        return this.index == this.end;
    }

    @Override
    public final Object poll() {
        long current = this.index;
        if (current != this.end) {
            this.index = 1 + current;
            // Values are narrowed to int, so longs past the int range wrap. For example,
            // 2147483648 comes out as -2147483648.
            return (int) current;
        }
        lazySet(1);
        return null;
    }
}
