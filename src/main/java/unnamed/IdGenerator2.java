/*
 * Process-wide atomic counter, seeded from SystemClock.elapsedRealtime milliseconds narrowed to
 * int.
 */
package unnamed;

import android.os.SystemClock;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class IdGenerator2 {
    public static final AtomicInteger counter = new AtomicInteger((int) SystemClock.elapsedRealtime());
}
