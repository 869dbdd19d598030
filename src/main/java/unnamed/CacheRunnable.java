/*
 * Defers one of two static calls on cp with the stored cache and key: kind 0 calls c, and any
 * other kind calls a.
 */
package unnamed;

public final class CacheRunnable implements Runnable {
    public final int kind;
    public final com.inmobi.media.cp cache;
    public final String key;

    public CacheRunnable(com.inmobi.media.cp cache, String key, int kind) {
        this.kind = kind;
        this.cache = cache;
        this.key = key;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                com.inmobi.media.cp.c(cache, key);
                return;
            default:
                com.inmobi.media.cp.a(cache, key);
                return;
        }
    }
}
