package unnamed;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * A request waiting on the native ad pool (ThrottledSender's waiters): answered once, with an ad or
 * null, which goes to its listener. cancel() marks it answered, so the pool passes it over.
 */
public final class PendingRequest {
    public final NativeAdListener listener;
    public boolean completed;

    public PendingRequest(NativeAdListener listener) {
        this.listener = listener;
    }

    public void complete(Object ad) {
        if (completed) {
            return;
        }
        completed = true;
        listener.onNativeAdLoaded((NativeAd) ad);
    }

    public void cancel() {
        completed = true;
    }
}
