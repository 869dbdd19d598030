/*
 * RandomBase backed by ThreadLocalRandom, so each thread draws from its own generator and no state
 * is shared between threads.
 */
package unnamed;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;
import kotlin.jvm.internal.Intrinsics;

public final class ThreadLocalRandomProvider extends RandomBase {
    @Override
    public int nextIntRange(int from, int until) {
        // The range is half-open: from is included and until is excluded. from must be below
        // until, or IllegalArgumentException is thrown. For example, (3, 6) yields 3, 4 or 5.
        return ThreadLocalRandom.current().nextInt(from, until);
    }

    @Override
    public long nextLongRange(long from, long until) {
        return ThreadLocalRandom.current().nextLong(from, until);
    }

    @Override
    public Random random() {
        ThreadLocalRandom threadLocalRandomCurrent = ThreadLocalRandom.current();
        // Checks the platform call's result, so a null fails here with the expression text as the
        // message.
        Intrinsics.checkNotNullExpressionValue(threadLocalRandomCurrent, "current(...)");
        return threadLocalRandomCurrent;
    }
}
