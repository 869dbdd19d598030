/*
 * Forwards a banner ad view's load events to a zzeez callback. A failure passes the error,
 * converted by d3, to a3. A successful load passes the view and its ad unit id to Z2.
 */
package unnamed;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.internal.ads.zzeez;

import java.util.Objects;

public final class AdLoadListener2 extends AdListener {
    public final zzeez callback;
    public final String adUnitId;
    public final BaseAdView adView;

    public AdLoadListener2(zzeez callback, String adUnitId, BaseAdView adView) {
        this.adUnitId = adUnitId;
        this.adView = adView;
        // A null callback fails here with NullPointerException, so both event methods can call it
        // unchecked.
        this.callback =  Objects.requireNonNull(callback);
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        this.callback.a3(zzeez.d3(error));
    }

    @Override
    public final void onAdLoaded() {
        this.callback.Z2(this.adView, this.adUnitId);
    }
}
