/*
 * Emits the ints from start up to, but not including, start plus count. end is computed in long so
 * the sum cannot overflow int; for example, start 5 and count 3 give end 8 and emit 5, 6, 7. A
 * fused subscriber pulls the values itself; otherwise a loop pushes them.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observer;

public final class IntRangeFlowable extends Single2 {
    public final int start;
    public final long end;

    public IntRangeFlowable(int i, int i2) {
        this.start = i;
        this.end = (long) i + ((long) i2);
    }

    @Override
    public final void subscribeActual(Observer flowableSubscriber) {
        LongRangeQueue range = new LongRangeQueue(flowableSubscriber, this.start, this.end);
        flowableSubscriber.onSubscribe(range);
        if (range.fused) {
            return;
        }
        long index = range.index;
        Observer downstream;
        while (true) {
            long end = range.end;
            downstream = range.source;
            // The state is checked before every item, so a nonzero value stops emission early.
            if (index == end || range.get() != 0) {
                break;
            }
            downstream.onNext((int) index);
            index++;
        }
        // lazySet(1) marks the range finished, so onComplete is sent only if nothing changed the
        // state first.
        if (range.get() == 0) {
            range.lazySet(1);
            downstream.onComplete();
        }
    }
}
