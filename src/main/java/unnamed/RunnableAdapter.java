/*
 * Adapts one Runnable to three callback interfaces. invoke runs it directly, accept logs a failure
 * before running it, and a hands the runnable with its arguments to a static helper.
 */
package unnamed;

import com.evvotec.englisheveryday.App;

public final class RunnableAdapter implements ez1, Action2, com.applovin.impl.x4.b {
    public final Runnable runnable;

    public RunnableAdapter(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void a(boolean flag, Object obj, Object obj2) {
        com.applovin.impl.x4.c(this.runnable, flag, obj, obj2);
    }

    @Override
    public void accept(Object obj) {
        Throwable th = (Throwable) obj;
        App app = App.instance;
        h8d logger = j8d.a;
        // Logs the throwable under a debug tag, then runs the runnable anyway, so the fallback
        // path still runs after a failure.
        logger.l("SYNC_DEBUG");
        logger.j("refreshConfigFromApi failed → giữ config cũ", th);
        this.runnable.run();
    }

    @Override
    public void invoke() {
        this.runnable.run();
    }
}
