// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads). The served versions
// load ads only from Google's servers, which this machine cannot reach.
// No ad network is reached: the native ad an AdLoader hands on while AdsMain.fill is set (a test's own call), with the
// texts of a test ad and no image or media.
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.MediaContent;

public final class LoadedNativeAd extends NativeAd {
    private final String adUnitId;
    private boolean destroyed;

    public LoadedNativeAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    @Override
    public String getHeadline() {
        return "Test Ad";
    }

    @Override
    public String getBody() {
        return "A test native ad.";
    }

    @Override
    public String getCallToAction() {
        return "Open";
    }

    @Override
    public String getAdvertiser() {
        return "Test advertiser";
    }

    @Override
    public String getStore() {
        return null;
    }

    @Override
    public String getPrice() {
        return null;
    }

    @Override
    public Double getStarRating() {
        return null;
    }

    @Override
    public Image getIcon() {
        return null;
    }

    @Override
    public void destroy() {
        destroyed = true;
    }

    @Override
    public MediaContent getMediaContent() {
        return null;
    }
}
