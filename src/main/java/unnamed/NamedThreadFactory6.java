/*
 * Creates daemon threads that run each task wrapped first in a DispatchRunnable4 built with kind
 * and then in a TaskRunnable4.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory6 implements ThreadFactory {


    public final String prefix;
    public final AtomicInteger counter;

    public final int kind;

    public NamedThreadFactory6(TaggedHolder2 holder2, String prefix, AtomicInteger counter, int kind) {
            this.prefix = prefix;
            this.counter = counter;
        this.kind = kind;
    }

    @Override
    public final Thread newThread(final Runnable taskRunnable) {

        DispatchRunnable4 dispatchedTask = new DispatchRunnable4(this.kind, taskRunnable);


        Runnable wrappedTask = new TaskRunnable4(dispatchedTask, 22);


        String threadName;
        // Only the "beacon-net" prefix gets numbered names; the shared counter is bumped before
        // use, so starting from 0 the first thread is beacon-net-1, while any other prefix gives
        // every thread the same name.
        if (prefix.equals("beacon-net")) {
            threadName = prefix + "-" + counter.incrementAndGet();
        } else {
            threadName = prefix;
        }
        Thread th = new Thread(wrappedTask, threadName);


        th.setDaemon(true);
        return th;
    }
}
