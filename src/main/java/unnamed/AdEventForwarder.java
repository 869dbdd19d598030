/*
 * Receives ad callbacks through the zzcdd overrides and routes each one to one of four handler
 * objects given to the constructor. Each override that does something makes a single call on one
 * handler; M0, k, Y1 and A2 do nothing. Q1 and q2 both end in fullScreenCallback.N: Q1 passes null
 * and q2 passes its zzcdf argument. The IObjectWrapper arguments are never read.
 */
package unnamed;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.ads.zzcdd;
import com.google.android.gms.internal.ads.zzcdf;
import com.google.android.gms.internal.ads.zzdea;
import com.google.android.gms.internal.ads.zzdfj;
import com.google.android.gms.internal.ads.zzdgn;
import com.google.android.gms.internal.ads.zzdms;
import com.google.android.gms.internal.ads.zzerw;

/** Forwards ad listener callbacks to the given handlers. */
public final class AdEventForwarder extends zzcdd {
    public final zzdgn rewardCallback;
    public final zzdea bannerCallback;
    public final zzdfj interstitialCallback;
    public final zzdms fullScreenCallback;

    /**
     * The zzerw argument is not stored. The four handlers are kept exactly as given, so a null
     * handler only fails when a callback that uses it fires.
     */
    public AdEventForwarder(
            zzerw unused,
            zzdgn rewardCallback,
            zzdea bannerCallback,
            zzdfj interstitialCallback,
            zzdms fullScreenCallback) {
        this.rewardCallback = rewardCallback;
        this.bannerCallback = bannerCallback;
        this.interstitialCallback = interstitialCallback;
        this.fullScreenCallback = fullScreenCallback;
    }

    @Override
    public final void l(IObjectWrapper ignored) {
        rewardCallback.zzh();
    }

    @Override
    public final void Q1(IObjectWrapper ignored) {
        fullScreenCallback.N(null);
    }

    @Override
    public final void zzj(IObjectWrapper ignored) {
        // The fixed argument 4 is passed on every call; nothing from the incoming callback reaches
        // the handler.
        rewardCallback.zzdX(4);
    }

    @Override
    public final void M0(IObjectWrapper ignored1, int ignored2) {}

    @Override
    public final void V2(IObjectWrapper ignored) {
        bannerCallback.onAdClicked();
    }

    @Override
    public final void v1(IObjectWrapper ignored) {
        // The handler receives the shared AdListenerEvents.FORWARD_EVENT constant rather than
        // anything derived from the call.
        interstitialCallback.Y(AdListenerEvents.FORWARD_EVENT);
    }

    @Override
    public final void k(IObjectWrapper ignored) {}

    @Override
    public final void G2(IObjectWrapper ignored) {
        fullScreenCallback.zza();
    }

    @Override
    public final void Y1() {}

    @Override
    public final void A2(IObjectWrapper ignored) {}

    @Override
    public final void q2(IObjectWrapper ignored, zzcdf errorCode) {
        fullScreenCallback.N(errorCode);
    }

    @Override
    public final void N0() {
        interstitialCallback.l0();
    }
}
