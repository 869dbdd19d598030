/*
 * Hosts a Google Mobile Ads NativeAdView and fills it from a NativeAd. onFinishInflate registers
 * each asset view with the ad view. bindAd then writes the headline, body and call to action, plus
 * the icon, rating and advertiser, hiding the last three when they are absent, and hands the ad
 * over with setNativeAd. clearAd removes the children, destroys the ad view and drops the stored
 * references.
 */
package com.evvotec.englisheveryday.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.R;

public class NativeAdsView extends LinearLayout {

    private NativeAdView adView;
    private View iconContainer;
    private View attributionView;

    public NativeAdsView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public void clearAd() {
        // removeAllViewsInLayout detaches the children without requesting a new layout pass.
        removeAllViewsInLayout();
        if (adView != null) {
            adView.destroy();
        }
        adView = null;
        attributionView = null;
        iconContainer = null;
    }

    public void bindAd(NativeAd nativeAd, boolean showAttribution) {
        // With no ad, or when App.isTrialAllowed is true, the ad view is hidden and given 0x0
        // layout params so it takes no space.
        if (nativeAd == null || App.isTrialAllowed()) {
            adView.setVisibility(GONE);
            adView.setLayoutParams(new LinearLayout.LayoutParams(0, 0));
            return;
        }
        // The attribution label is toggled only when the layout provided one.
        if (attributionView != null) {
            if (showAttribution) {
                attributionView.setVisibility(View.VISIBLE);
            } else {
                attributionView.setVisibility(View.GONE);
            }
        }
        adView.setVisibility(VISIBLE);
        // Restores full-width, wrap-content params, replacing the 0x0 params the hidden path may
        // have set.
        adView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        NativeAd.Image img = nativeAd.getIcon();
        // With no icon, both the icon and its container are hidden so no empty frame is left.
        if (img == null) {
            iconContainer.setVisibility(GONE);
            adView.getIconView().setVisibility(GONE);
        } else {
            iconContainer.setVisibility(VISIBLE);
            ((ImageView) adView.getIconView()).setImageDrawable(img.getDrawable());
            adView.getIconView().setVisibility(VISIBLE);
        }
        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(GONE);
        } else {
            ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(VISIBLE);
        }
        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(GONE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(VISIBLE);
        }
        // Called after the asset views are filled, handing the ad to the view that shows it.
        adView.setNativeAd(nativeAd);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        iconContainer = findViewById(R.id.icon_container);
        adView = findViewById(R.id.ad_view);
        // The media view is registered before the listener below is attached to it through
        // getMediaView.
        adView.setMediaView((MediaView) adView.findViewById(R.id.mediaView));
        attributionView = findViewById(R.id.tv_attribution);
        // Any ImageView that the media view adds gets adjustViewBounds, so it keeps its aspect
        // ratio.
        adView.getMediaView().setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                if (child instanceof ImageView) {
                    ((ImageView) child).setAdjustViewBounds(true);
                }
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {

            }
        });
        // These registrations tell NativeAdView which child shows each asset, and bindAd reads
        // them back through the matching getters.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
    }
}
