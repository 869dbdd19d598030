package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class StaleTimestampPredicate extends Lambda implements Function1 {
    public final long startTime;

    public StaleTimestampPredicate(long currentTime) {
        super(1);
        this.startTime = currentTime;
    }

    // True when the timestamp lies more than ten minutes before startTime.
    @Override
    public final Object invoke(Object obj) {
        long timestamp = ((Number) obj).longValue();
        // A gap of exactly ten minutes (600000 ms) is not stale. Timestamps after startTime are
        // never stale.
        return startTime - timestamp > 600000;
    }
}
