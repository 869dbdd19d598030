/*
 * Thread factory with three modes, set by mode and argument. Mode 0 wraps each task in a
 * WrappedRunnable and names the thread with a counter taken from an AtomicLong. Mode 1 uses the
 * given string as the thread name. Any other mode delegates to a wrapped ThreadFactory and adds a
 * prefix to the name that factory gave.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzfq;

import java.io.Serializable;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory5 implements ThreadFactory {
    public final int mode;
    public final Object argument;

    public final Thread newThread(Runnable runnable) {
        int i = this.mode;
        Object obj = this.argument;
        switch (i) {
            case 0:
                Thread newThread = Executors.defaultThreadFactory().newThread(new WrappedRunnable(runnable));
                // getAndIncrement takes the counter's current value and advances it by one, so
                // threads from one factory get increasing suffixes.
                newThread.setName("awaitEvenIfOnMainThread task continuation executor" + ((AtomicLong) obj).getAndIncrement());
                return newThread;
            case 1:
                String str = zzfq.a;
                return new Thread(runnable, (String) obj);
            default:
                Thread newThread2 = ((ThreadFactory) obj).newThread(runnable);
                if (newThread2 != null) {
                    newThread2.setName("punch".concat(String.valueOf(newThread2.getName())));
                    return newThread2;
                }
                throw new NullPointerException("Default ThreadFactory returned null thread");
        }
    }

    /**
     * The no-argument form uses mode 2 with the platform's default factory, which falls in the
     * delegating branch.
     */
    public NamedThreadFactory5() {
        this.mode = 2;
        this.argument = Executors.defaultThreadFactory();
    }

    public NamedThreadFactory5(int i, Serializable serializable) {
        this.mode = i;
        this.argument = serializable;
    }
}
