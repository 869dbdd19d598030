/*
 * Deadline that never fires: throwIfReached does nothing, and both setters ignore their values and
 * return this same object.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.TimeUnit;

public final class NoopDeadline extends TimeoutHelper{
    @Override
    public final void throwIfReached() {
    }

    @Override
    public final TimeoutHelper deadlineNanoTime(long deadlineNanoTime) {
        return this;
    }

    @Override
    public final TimeoutHelper timeout(long timeout, TimeUnit unit) {
        // Only the unit is null-checked; the amount is ignored.
        Intrinsics.checkNotNullParameter(unit, "unit");
        return this;
    }
}
