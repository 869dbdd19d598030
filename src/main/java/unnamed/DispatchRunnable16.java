package unnamed;

import android.content.Context;
import android.view.WindowInsets;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.applovin.impl.mediation.MaxErrorImpl;
import com.google.android.gms.ads.AdValue;
import com.ironsource.U9;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.unity3d.ironsourceads.banner.BannerAdView;
import com.unity3d.mediation.LevelPlayAdInfo;
import com.unity3d.mediation.impression.LevelPlayImpressionData;
import com.unity3d.mediation.impression.LevelPlayImpressionDataListener;

import java.util.Map;

/**
 * One Runnable serving many call sites. caseId picks the target and how first and second are cast.
 * A caseId paired with the wrong argument types fails with ClassCastException when run, not when
 * built.
 */
public final class DispatchRunnable16 implements Runnable {
    public final int caseId;
    public final Object first;
    public final Object second;

    public DispatchRunnable16(int caseId, Object first, Object second) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Argument order is not uniform: cases 4, 7, 14, 26 and 27 pass the receiving object
        // second.
        switch (this.caseId) {
            case 0:
                // Cases 0 and 1 both forward an AdValue, but each converts it with a different
                // extractor, one for rewarded and one for banner listeners.
                AdPaidEventListener adPaidEventListener = (AdPaidEventListener) this.first;
                AdValue adValue = (AdValue) this.second;
                adPaidEventListener.adapter.onPaidEvent(RewardedPriceExtractor.extract(adValue));
                return;
            case 1:
                PaidEventForwarder paidEventForwarder = (PaidEventForwarder) this.first;
                AdValue adValue2 = (AdValue) this.second;
                paidEventForwarder.outerListener.onPaidEvent(BannerPriceExtractor.extract(adValue2));
                return;
            case 2:
                com.mbridge.msdk.config.component.info.provider.subprovider.e.b((com.mbridge.msdk.config.component.info.provider.subprovider.e) this.first,
                        (com.mbridge.msdk.config.component.info.provider.listener.a) this.second);
                return;
            case 3:
                com.mbridge.msdk.config.component.info.provider.subprovider.e.a((com.mbridge.msdk.config.component.info.provider.subprovider.e) this.first,
                        (Context) this.second);
                return;
            case 4:
                com.inmobi.media.e9.a((com.inmobi.media.n8) this.first, (com.inmobi.media.e9) this.second);
                return;
            case 5:
                CreativeSession creativeSession = (CreativeSession) this.first;
                BrokenCreativeEvent brokenCreativeEvent = (BrokenCreativeEvent) this.second;
                CreativeEventListener listener = creativeSession.listener;
                // With no listener attached, the event is dropped. A set listener must be a
                // ListenerWrapper whose delegate is a BrokenCreativeHandler.
                if (listener != null) {
                    ((BrokenCreativeHandler) ((ListenerWrapper) listener).delegate).onBrokenCreative(brokenCreativeEvent);
                }
                return;
            case 6:
                com.ironsource.fb.h((com.ironsource.fb) this.first, (LevelPlayImpressionDataListener) this.second);
                return;
            case 7:
                com.ironsource.fb.g((com.ironsource.k0) this.first, (com.ironsource.fb) this.second);
                return;
            case 8:
                com.ironsource.fb.k((com.ironsource.fb) this.first, (LevelPlayAdInfo) this.second);
                return;
            case 9:
                com.ironsource.fb.a.c((com.ironsource.p0) this.first, (String) this.second);
                return;
            case 10:
                com.ironsource.g9.b((com.ironsource.g9) this.first, (LevelPlayImpressionData) this.second);
                return;
            case 11:
                com.applovin.impl.mediation.h.f((com.applovin.impl.mediation.h) this.first, (Runnable) this.second);
                return;
            case 12:
                com.ironsource.h0.b((com.ironsource.h0) this.first, (com.ironsource.f9) this.second);
                return;
            case 13:
                com.ironsource.he.h((com.ironsource.he) this.first, (IronSourceError) this.second);
                return;
            case 14:
                com.ironsource.ic.L((Throwable) this.first, (com.ironsource.ic) this.second);
                return;
            case 15:
                com.inmobi.media.ie.b((WindowInsets) this.first, (Context) this.second);
                return;
            case 16:
                // Cases 16 and 17 call the same method name. The overload is chosen by the type of
                // first.
                com.inmobi.media.ie.a((Integer) this.first, (Context) this.second);
                return;
            case 17:
                com.inmobi.media.ie.a((Map) this.first, (Context) this.second);
                return;
            case 18:
                com.ironsource.j3.b((com.ironsource.j3) this.first, (IronSourceError) this.second);
                return;
            case 19:
                com.ironsource.je.c((com.ironsource.je) this.first, (IronSourceError) this.second);
                return;
            case 20:
                com.ironsource.je.b((com.ironsource.je) this.first, (U9) this.second);
                return;
            case 21:
                com.vungle.ads.internal.load.k.a((com.vungle.ads.internal.load.l) this.first, (Throwable) this.second);
                return;
            case 22:
                com.applovin.impl.k4.g((com.applovin.impl.k4) this.first, (String) this.second);
                return;
            case 23:
                com.applovin.impl.k4.c((com.applovin.impl.k4) this.first, (WebView) this.second);
                return;
            case 24:
                com.applovin.impl.k6.e((com.applovin.impl.k6) this.first, (MaxErrorImpl) this.second);
                return;
            case 25:
                com.ironsource.kg.b((com.ironsource.kg) this.first, (String) this.second);
                return;
            case 26:
                com.ironsource.l3.b((IronSourceError) this.first, (com.ironsource.l3) this.second);
                return;
            case 27:
                com.ironsource.l3.c((BannerAdView) this.first, (com.ironsource.l3) this.second);
                return;
            case 28:
                com.inmobi.media.l6.a((com.inmobi.media.l6) this.first, (RelativeLayout) this.second);
                return;
            // Every caseId outside 0 to 28 ends up here, so a new case must be added above
            // default.
            default:
                com.applovin.impl.l6.f((com.applovin.impl.l6) this.first, (MaxErrorImpl) this.second);
                return;
        }
    }
}
