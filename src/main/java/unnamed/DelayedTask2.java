/*
 * Runnable that defers one of two static calls on its target: selector 0 runs o4.a(target), and
 * any other selector runs o4.b(target), the same call on every run.
 */
package unnamed;

public final class DelayedTask2 implements Runnable {
    public final com.applovin.impl.o4 target;
    public final int selector;

    public DelayedTask2(com.applovin.impl.o4 target, int i) {
        this.selector = i;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.selector) {
            case 0:
                com.applovin.impl.o4.a(this.target);
                return;
            default:
                com.applovin.impl.o4.b(this.target);
                return;
        }
    }
}
