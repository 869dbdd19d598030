package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/** Kind 15: runs the interstitial flow's done action once (first = the AtomicBoolean flag, second = the action, may be null). */
public final class TestLaunchAction implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public TestLaunchAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        if (kind == 15 && ((AtomicBoolean) first).compareAndSet(false, true) && second != null) {
            ((Runnable) second).run();
        }
    }
}
