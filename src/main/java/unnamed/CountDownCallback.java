/*
 * One-argument callback that counts down a shared CountDownLatch each time it runs and returns
 * Unit. Every kind takes the same path: cast the argument to Throwable, then count down.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import java.util.concurrent.CountDownLatch;
import kotlin.jvm.functions.Function1;

public final class CountDownCallback extends Lambda implements Function1 {
    public final int kind;
    public final CountDownLatch latch;

    public CountDownCallback(CountDownLatch latch, int kind) {
        super(1);
        this.kind = kind;
        this.latch = latch;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // A non-Throwable argument throws ClassCastException here, before the latch is
                // counted down.
                Throwable it = (Throwable) obj;
                this.latch.countDown();
                return kotlin.Unit.INSTANCE;
            case 1:
                Throwable it2 = (Throwable) obj;
                this.latch.countDown();
                return kotlin.Unit.INSTANCE;
            default:
                Throwable it3 = (Throwable) obj;
                this.latch.countDown();
                return kotlin.Unit.INSTANCE;
        }
    }
}
