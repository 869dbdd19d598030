/*
 * Contract for an ad source: it checks support on a context, initializes, reports its version and
 * builds an ad for one waterfall ad unit and format.
 */
package unnamed;

import android.content.Context;

import io.bidmachine.AdsFormat;
import io.bidmachine.protobuf.Waterfall;

public interface AdProvider {
    AdResult createAd(AdContext adContext, AdListener3 adListener, AdsFormat adsFormat, Waterfall.Configuration.AdUnit adUnit, DelegateWrapper delegateWrapper);

    void initialize(Context context);

    boolean isSupported(Context context);

    ProviderVersion getVersion();
}
