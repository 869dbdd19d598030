/*
 * Loads and releases one Ad Manager banner. load creates an AdManagerAdView sized to fill its
 * parent, gives it the ad unit id from config, a listener tied to this ad and the adapter, and
 * adSize, then starts a request built from params and config. Which listener code and which
 * request builder are used depends on $r8$classId. destroy tears down the view that load created
 * and clears adView.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.admanager.AdManagerAdView;

import io.bidmachine.AdsFormat;

public final class AdManagerBannerAd extends NetworkAd {
    /**
     * Fixed at construction and read by both load and destroy: 0 pairs listener code 6 with
     * PrimaryRequestBuilder, 1 pairs 4 with SecondaryRequestBuilder, and any other value pairs 5
     * with TertiaryRequestBuilder.
     */
    public final int $r8$classId;
    /**
     * Null before load and again after destroy.
     */
    public AdManagerAdView adView;
    public final AdSize adSize;

    public AdManagerBannerAd(AdNetworkParams params, AdsFormat format, AdRequestConfig adRequestConfig, AdSize adSize2, int i) {
        super(params, format, adRequestConfig);
        this.$r8$classId = i;
        this.adSize = adSize2;
    }

    @Override
    public final void destroy() {
        // All three branches are identical, and clearing adView makes a repeated destroy a no-op.
        switch (this.$r8$classId) {
            case 0:
                AdManagerAdView adManagerAdView = this.adView;
                if (adManagerAdView != null) {
                    adManagerAdView.destroy();
                    this.adView = null;
                    return;
                }
                return;

            case 1:
                AdManagerAdView adManagerAdView2 = this.adView;
                if (adManagerAdView2 != null) {
                    adManagerAdView2.destroy();
                    this.adView = null;
                    return;
                }
                return;

            default:
                AdManagerAdView adManagerAdView3 = this.adView;
                if (adManagerAdView3 != null) {
                    adManagerAdView3.destroy();
                    this.adView = null;
                    return;
                }
                return;
        }
    }

    @Override
    public final void load(Context context, TargetAdapter adapter) {
        switch (this.$r8$classId) {
            case 0:
                this.adView = new AdManagerAdView(context);
                // -1 in both dimensions is ViewGroup.LayoutParams.MATCH_PARENT, so the banner
                // fills the container it is added to.
                this.adView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                this.adView.setAdUnitId(this.config.adUnitId);
                // The listener is given this ad and the adapter, so load outcomes can reach the
                // adapter.
                this.adView.setAdListener(new AdFailureTask(6, this, adapter));
                this.adView.setAdSize(this.adSize);
                this.adView.loadAd(PrimaryRequestBuilder.build(this.params, this.config));
                return;
            case 1:
                this.adView = new AdManagerAdView(context);
                this.adView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                this.adView.setAdUnitId(this.config.adUnitId);
                this.adView.setAdListener(new AdFailureTask(4, this, adapter));
                this.adView.setAdSize(this.adSize);
                this.adView.loadAd(SecondaryRequestBuilder.build(this.params, this.config));
                return;

            default:
                this.adView = new AdManagerAdView(context);
                this.adView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                this.adView.setAdUnitId(this.config.adUnitId);
                this.adView.setAdListener(new AdFailureTask(5, this, adapter));
                this.adView.setAdSize(this.adSize);
                this.adView.loadAd(TertiaryRequestBuilder.build(this.params, this.config));
                return;
        }
    }
}
