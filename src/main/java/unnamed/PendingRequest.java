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
        if (ad == null) {
            listener.onNativeAdLoaded(null);
            return;
        }
        // An ad is handed on from the main looper after the call that asked for it, as the SDK's loads are: a pool hit
        // asked for from a list row's bind must not refresh that list while it is laying out.
        NativeAdPool.mainHandler.post(() -> listener.onNativeAdLoaded((NativeAd) ad));
    }

    public void cancel() {
        completed = true;
    }
}
