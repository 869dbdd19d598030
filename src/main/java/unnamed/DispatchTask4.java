/*
 * Receives a native ad load result for one slot and forwards it to a callback, keeping the pool's
 * pending-request set in step. A failed load, a null ad, puts the slot's listener back in the set
 * and gives the callback null. A successful load removes the listener, stores the ad on the slot
 * and logs it.
 */
package unnamed;

import timber.log.Timber;
import android.os.Trace;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;

import java.util.Date;
import java.util.Set;
import java.util.concurrent.ExecutorService;

public final class DispatchTask4 implements NativeAdListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchTask4(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public DispatchTask4(int kind, Object second, String first) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // first must be the slot and second the callback; an instance built with the String-taking
        // constructor fails this cast.
        NativeAdSlot slot = (NativeAdSlot) this.first;
        NativeAdCallback2 callback = (NativeAdCallback2) this.second;
        // Cleared on success and on failure alike, before either branch runs.
        slot.loader = null;
        TaskRunnable4 taskRunnable4 = slot.listener;
        if (nativeAd == null) {
            callback.onNativeAdLoaded2(null);
            NativeAdPool.pendingRequests.add(taskRunnable4);
            return;
        }
        NativeAdPool.pendingRequests.remove(taskRunnable4);
        slot.nativeAd = nativeAd;
        Timber.Forest logger = Timber.Forest;
        logger.tag("AdsGate");
        logger.d("native slot %s (%s) ← ad #%s", slot.adUnitId, slot.placement, NativeAdPool.adId(nativeAd));
        callback.onNativeAdLoaded2(nativeAd);
    }

    // apply (Transformer2: a Firestore query's document filter, SDK code; the tree builds DispatchTask4 with kind 18 only,
    // which is no Transformer2) moved to DispatchTask4SdkCases.

}
