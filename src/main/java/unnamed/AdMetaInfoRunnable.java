/*
 * Wraps a w6 owner and an AdMetaInfo in a Runnable so they can be handed over later; the kind
 * fixed at construction picks the static w6 method that receives both.
 */
package unnamed;

import com.inmobi.ads.AdMetaInfo;

public final class AdMetaInfoRunnable implements Runnable {
    public final int kind;
    public final com.inmobi.media.w6 owner;
    public final AdMetaInfo info;

    public AdMetaInfoRunnable(com.inmobi.media.w6 owner, AdMetaInfo info, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.info = info;
    }

    @Override
    public final void run() {
        // Only kind 0 selects w6.b; any other value, negatives included, selects w6.a.
        switch (kind) {
            case 0:
                com.inmobi.media.w6.b(owner, info);
                return;
            default:
                com.inmobi.media.w6.a(owner, info);
                return;
        }
    }
}
