/*
 * Creates plain threads whose names join a prefix picked by the daemon flag with a counter owned
 * by each factory; the flag only picks the prefix, since setDaemon is never called.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.jvm.internal.Intrinsics;

/**
 * ThreadFactory that names threads with a prefix chosen by the flag
 * followed by a running counter.
 */
public final class NamedThreadFactory implements ThreadFactory {
    public final boolean daemon;
    public final AtomicInteger counter;

    public NamedThreadFactory(boolean daemon) {
        this.daemon = daemon;
        this.counter = this.daemon ? new AtomicInteger(0) : new AtomicInteger(0);
    }

    @Override
    public final Thread newThread(Runnable r) {
        Intrinsics.checkNotNullParameter(r, "runnable");
        String tag = this.daemon ? "WM.task-" : "androidx.work-";
        StringBuilder sb = StringUtils.newBuilder(tag);
        // incrementAndGet keeps names unique when threads are requested concurrently and makes the
        // first name end in 1; for example, the second thread from a factory built with false is
        // named androidx.work-2.
        sb.append(this.counter.incrementAndGet());
        return new Thread(r, sb.toString());
    }
}
