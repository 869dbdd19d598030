/*
 * Builds threads in one of three styles fixed by the constructor used. Kind 0 makes daemon threads
 * named "FirebaseDatabaseWorker" with an uncaught-exception handler, kind 1 numbers threads from a
 * counter, and any other kind takes a thread from the platform default factory and renames it
 * "ScionFrontendApi". The state field holds whatever its style needs (the host, the counter or the
 * delegate factory), and newThread casts it according to kind.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzez;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class ConfiguredThreadFactory implements ThreadFactory {
    public final int kind;
    public final Object state;

    /** Numbered disk I/O threads. */
    public ConfiguredThreadFactory() {
        this.kind = 1;
        this.state = new AtomicInteger(0);
    }

    /** Threads named "ScionFrontendApi" from the default factory. */
    public ConfiguredThreadFactory(zzez unused) {
        this.kind = 2;
        this.state = Executors.defaultThreadFactory();
    }

    /** Daemon "FirebaseDatabaseWorker" threads with an uncaught-exception handler. */
    public ConfiguredThreadFactory(DatabaseWorkerHost host) {
        this.kind = 0;
        // The host is kept in state, but the kind 0 branch never reads it; it hands this factory
        // to the exception handler instead.
        this.state = host;
    }

    @Override public Thread newThread(Runnable r) {
        switch (kind) {
            case 0: {
                Thread t = Executors.defaultThreadFactory().newThread(r);
                t.setName("FirebaseDatabaseWorker");
                t.setDaemon(true);
                t.setUncaughtExceptionHandler(new ThreadExceptionHandler(this, 1));
                return t;
            }
            case 1: {
                Thread t = new Thread(r);
                // getAndIncrement returns 0 first, so threads are named arch_disk_io_0,
                // arch_disk_io_1 and so on, and names stay distinct even when threads are created
                // concurrently.
                int n = ((AtomicInteger) this.state).getAndIncrement();
                t.setName("arch_disk_io_" + n);
                return t;
            }
            default: {
                Thread t = ((ThreadFactory) this.state).newThread(r);
                t.setName("ScionFrontendApi");
                return t;
            }
        }
    }
}
