/*
 * Connects the Google Mobile Ads SDK to the shared adapter base. Callers can check with
 * isConfigured that the app declares an application ID and that the SDK is present, then
 * initialize the SDK once. After that, createAd is called once per requested ad, and it chooses an
 * interstitial, banner or rewarded implementation by format. getVersion reports the linked SDK's
 * version as major, minor and micro numbers.
 */
package unnamed;

import android.content.Context;
import android.os.BaseBundle;
import android.text.TextUtils;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.VersionInfo;
import com.google.android.gms.ads.admanager.AdManagerAdView;

import io.bidmachine.AdsFormat;
import io.bidmachine.protobuf.Waterfall;

public final class AdMobAdapter
        extends AdapterBase {

    @Override
    public final void initialize(Context ctx) {
        MobileAds.initialize(ctx);
    }

    @Override
    public final boolean isConfigured(Context ctx) {
        boolean hasAppId;
        try {
            // Reads the app's own manifest metadata bundle; a missing package or a failing lookup
            // lands in the catch below and counts as not configured.
            BaseBundle metaData = ctx.getPackageManager().getApplicationInfo(ctx.getPackageName(), 128).metaData;
            if (metaData != null) {
                // An absent key and an empty string both count as no application ID.
                hasAppId = !TextUtils.isEmpty(metaData.getString("com.google.android.gms.ads.APPLICATION_ID"));
            } else {
                hasAppId = false;
            }
        } catch (Exception e) {
            hasAppId = false;
        }
        // Both conditions must hold: a declared application ID alone is not enough if the SDK
        // classes cannot be loaded.
        if (hasAppId) {
            boolean sdkFound = false;
            try {
                // Touching the SDK class fails when it is not on the classpath
                int probe = AdManagerAdView.a;
                sdkFound = true;
            } catch (Throwable e) {}
            if (sdkFound) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final AdResult createAd(AdContext contextProvider, AdListener3 adEventListener, AdsFormat adsFormat, Waterfall.Configuration.AdUnit adUnit,
                             DelegateWrapper unifiedEventsBridge) {
        // Each banner size maps to one fixed SDK size: 320x50 to BANNER, 300x250 to
        // MEDIUM_RECTANGLE, 728x90 to LEADERBOARD; plain Banner is treated as 320x50.
        switch (adsFormat) {
            case Interstitial:
            case InterstitialVideo:
            case InterstitialStatic:
                return new AdInterstitial(contextProvider, adEventListener, adsFormat, adUnit, unifiedEventsBridge);
            case Banner:
            case Banner_320x50:
                return new AdManagerBanner(contextProvider, adEventListener, adsFormat, adUnit, unifiedEventsBridge, AdSize.BANNER);
            case Banner_300x250:
                return new AdManagerBanner(contextProvider, adEventListener, adsFormat, adUnit, unifiedEventsBridge, AdSize.MEDIUM_RECTANGLE);
            case Banner_728x90:
                return new AdManagerBanner(contextProvider, adEventListener, adsFormat, adUnit, unifiedEventsBridge, AdSize.LEADERBOARD);
            case Rewarded:
            case RewardedVideo:
            case RewardedStatic:
                return new GamRewardedAdapter(contextProvider, adEventListener, adsFormat, adUnit, unifiedEventsBridge);
        }
        // Any format not listed above yields null, so callers must handle a null result.
        return null;
    }

    public AdMobAdapter(int adNetworkId, AdVersion adNetworkSdkVersion) {
        super(adNetworkId, adNetworkSdkVersion);
    }

    @Override
    public final AdVersion getVersion() {
        VersionInfo versionInfo = MobileAds.getVersion();
        return new AdVersion(
                versionInfo.getMajorVersion(),
                versionInfo.getMinorVersion(),
                versionInfo.getMicroVersion());
    }
}
