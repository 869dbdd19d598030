package unnamed;

import com.inmobi.ads.AdMetaInfo;

// Runs one of two l6 callbacks with the ad's meta info, chosen by kind.
public final class AdEventTask implements Runnable {
    public final int kind;
    public final com.inmobi.media.l6 target;
    public final AdMetaInfo adMetaInfo;

    public AdEventTask(com.inmobi.media.l6 target, AdMetaInfo adMetaInfo, int kind) {
        this.kind = kind;
        this.target = target;
        this.adMetaInfo = adMetaInfo;
    }

    @Override
    public final void run() {
        // Kind 0 calls l6.b. Every other value, negatives included, calls l6.a.
        switch (kind) {
            case 0:
                com.inmobi.media.l6.b(target, adMetaInfo);
                return;
            default:
                com.inmobi.media.l6.a(target, adMetaInfo);
                return;
        }
    }
}
