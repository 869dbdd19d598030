/*
 * Runnable that dispatches on kind, which is fixed at construction: 0 calls target.h(), and any
 * other value passes target to the static t3.d.
 */
package unnamed;

public final class AppLovinTask
implements Runnable {
    public final int kind;
    public final com.applovin.impl.t3 target;

    public AppLovinTask(com.applovin.impl.t3 task, int kind) {
        this.kind = kind;
        this.target = task;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                target.h();
                return;
            }
        }
        com.applovin.impl.t3 current = target;
        com.applovin.impl.t3.d(current);
    }
}
