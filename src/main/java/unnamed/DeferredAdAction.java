/*
 * When run, calls one of three static methods of com.inmobi.media.lo on the stored host, chosen by
 * the actionId fixed at construction: 0 calls c, 1 calls a, and any other id calls b.
 */
package unnamed;

public final class DeferredAdAction implements Runnable {
    public final int actionId;
    public final com.inmobi.media.lo adHost;

    public DeferredAdAction(com.inmobi.media.lo host, int actionId) {
        this.actionId = actionId;
        this.adHost = host;
    }

    @Override
    public final void run() {
        switch (this.actionId) {
            case 0:
                com.inmobi.media.lo.c(this.adHost);
                return;
            case 1:
                com.inmobi.media.lo.a(this.adHost);
                return;
            default:
                com.inmobi.media.lo.b(this.adHost);
        }
    }
}
