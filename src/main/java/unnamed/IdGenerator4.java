/*
 * Process-wide atomic counter starting at zero, which threads can share without locking.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class IdGenerator4 {

    public static final AtomicLong NEXT_ID = new AtomicLong();
}
