/*
 * Banner ad adapter that builds a Google Ad Manager view on load and tears it down on destroy.
 * loadAd must run before getAdView returns non-null. It sends load callbacks to an AdFailureTask
 * bound to the caller's listener and paid events to a PaidEventForwarder2, then requests an ad
 * built from the waterfall ad unit.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.admanager.AdManagerAdView;

import io.bidmachine.AdsFormat;
import io.bidmachine.protobuf.Waterfall;

public final class AdManagerBanner extends AdBannerBase {

    public final AdSize adSize;
    public AdManagerAdView adView;

    public AdManagerBanner(final AdContext adContext, final AdListener3 networkListener, final AdsFormat adFormat, final Waterfall.Configuration.AdUnit adUnit, final DelegateWrapper wrapper, final AdSize adSize) {
        super(adContext, networkListener, adFormat, adUnit, wrapper);
        this.adSize = adSize;
    }

    @Override
    public final void destroy() {
        // Clearing the paid listener before destroying and then nulling the field makes repeated
        // destroy calls no-ops.
        if (adView != null) {
            adView.setOnPaidEventListener(null);
            adView.destroy();
            adView = null;
        }
    }

    @Override
    public final void loadAd(final Context context, final AdLoadListener adLoadListener) {
        final Waterfall.Configuration.AdUnit unit = this.adUnit;
        adView = new AdManagerAdView(context);
        // -1 is MATCH_PARENT for both width and height, so the banner fills its container.
        adView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        adView.setAdUnitId(unit.getAdUnitId());
        adView.setAdListener(new AdFailureTask(3, this, adLoadListener));
        adView.setOnPaidEventListener(new PaidEventForwarder2(this));
        adView.setAdSize(adSize);
        adView.loadAd(BannerPriceExtractor.extract(unit));
    }

    @Override
    public final AdManagerAdView getAdView() {
        return adView;
    }
}
