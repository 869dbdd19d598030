/*
 * Runs one of three static methods on the given manager, chosen by action: 0 calls d, 1 calls e,
 * and any other value calls b.
 */
package unnamed;

public final class SdkManagerRunnable implements Runnable {
    public final int action;
    public final com.applovin.impl.sdk.m manager;

    public SdkManagerRunnable(com.applovin.impl.sdk.m manager, int action) {
        this.action = action;
        this.manager = manager;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                com.applovin.impl.sdk.m.d(this.manager);
                return;
            case 1:
                com.applovin.impl.sdk.m.e(this.manager);
                return;
            default:
                com.applovin.impl.sdk.m.b(this.manager);
                return;
        }
    }
}
