/*
 * Wraps one of several third-party SDK static calls as a Runnable, chosen by kind and fed the two
 * stored objects, so the call can be handed off and run later. Each case casts arg and action to
 * the parameter types of its own target call, so the object types the caller supplies must match
 * the kind it chose.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;

import com.applovin.impl.sdk.AppLovinError;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAd;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdEventListener;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdLoadListener;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.unity3d.mediation.LevelPlayAdInfo;
import com.unity3d.mediation.LevelPlayInitListener;

public final class TaskRunnable7 implements Runnable {
    // Selects which of the merged lambda bodies run executes.
    public final int kind;

    /**
     * Nothing is checked here; a mismatch between kind and the types of arg or action shows up
     * only as a ClassCastException when run executes.
     */
    public TaskRunnable7(int kind, Object arg, Object action) {
        this.kind = kind;
        this.arg = arg;
        this.action = action;
    }

    /**
     * In every case arg goes to the target as its first argument and action as its second.
     */
    public final Object arg;
    public final Object action;

    @Override
    public final void run() {
        // Each case ends with break, so exactly one call runs per invocation of run.
        switch (this.kind) {
            case 0:
                com.ironsource.u6.b((com.ironsource.u6) this.arg, (LevelPlayAdInfo) this.action);
                break;
            case 1:
                com.applovin.impl.v0.c((com.applovin.impl.v0) this.arg, (Activity) this.action);
                break;
            case 2:
                com.vungle.ads.internal.ui.x.a((com.vungle.ads.internal.ui.view.n) this.arg, (String) this.action);
                break;
            case 3:
                com.applovin.impl.x2.c((AppLovinAdClickListener) this.arg, (AppLovinAd) this.action);
                break;
            case 4:
                com.applovin.impl.x2.e((AppLovinNativeAdLoadListener) this.arg, (AppLovinError) this.action);
                break;
            case 5:
                com.applovin.impl.x2.o((AppLovinNativeAdEventListener) this.arg, (AppLovinNativeAd) this.action);
                break;
            case 6:
                com.applovin.impl.x2.n((com.applovin.impl.p2) this.arg, (String) this.action);
                break;
            case 7:
                com.applovin.impl.x2.A((AppLovinAdVideoPlaybackListener) this.arg, (AppLovinAd) this.action);
                break;
            case 8:
                com.applovin.impl.x4.d((com.applovin.impl.x4) this.arg, (com.applovin.impl.x4.b) this.action);
                break;
            case 9:
                com.inmobi.media.z90.a((com.inmobi.media.qa0) this.arg, (Bitmap) this.action);
                break;
            // Any kind outside 0 to 9, negative values included, lands here and treats arg as a
            // LevelPlayInitListener.
            default:
                com.ironsource.zb.d((LevelPlayInitListener) this.arg, (com.ironsource.db) this.action);
                break;
        }
    }
}
