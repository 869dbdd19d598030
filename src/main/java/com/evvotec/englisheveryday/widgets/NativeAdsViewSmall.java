package com.evvotec.englisheveryday.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.R;

/**
 * The small native ad slot (status detail top, dictionary container, AI chat, word review dialog). Its ad view is
 * the NativeAdView child with id ad_view, its image thumb and bottom_divider; a slot whose layout holds no ad view
 * stays hidden, as it does with no ad or while the trial is allowed (as NativeAdsView.bindAd).
 */
public class NativeAdsViewSmall extends LinearLayout {
    public NativeAdView adView;
    public View thumbView;
    public View bottomDivider;
    public NativeAd nativeAd;
    public AdListener adListener;

    public NativeAdsViewSmall(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        adView = findViewById(R.id.ad_view);
        thumbView = findViewById(R.id.thumb);
        bottomDivider = findViewById(R.id.bottom_divider);
    }

    public void bind(NativeAd ad) {
        nativeAd = ad;
        if (ad == null || adView == null || App.isTrialAllowed()) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        adView.setNativeAd(ad);
    }

    /** The same as bind, under the names the word review dialog and the chat screen use. */
    public void setNativeAd(NativeAd ad) {
        bind(ad);
    }

    public void loadAd(NativeAd ad) {
        bind(ad);
    }

    public void destroy() {
        removeAllViewsInLayout();
        if (adView != null) {
            adView.destroy();
        }
        adView = null;
        nativeAd = null;
        adListener = null;
    }
}
