/*
 * Shows one preloaded native ad full screen with the system bars hidden, or closes at once when no
 * ad can be taken. onCreate applies the immersive flags and the cutout mode, inflates the layout,
 * and wires the pro-offer text and the close button. It then registers each asset view with the
 * NativeAdView and takes the next ad from the shared pool, which first evicts expired entries. A
 * present ad fills the text views, hides the icon, rating or advertiser views it lacks, and is
 * handed to the SDK; otherwise the activity finishes. The ad is kept in a field so onDestroy can
 * release it, and launch starts this screen and finishes the caller.
 */
package com.evvotec.englisheveryday.ads;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.widgets.WordClickableTextView;

import unnamed.ActionClickListener8;
import unnamed.ImageViewBoundsListener;
import unnamed.NativeAdPool;
import unnamed.QueuePolicy;
import unnamed.ThrottledSender;
import unnamed.TimedEntry;

import app.analytics.InsetsPadding;

public class FullScreenAdsActivity extends Hilt_FullScreenAdsActivity {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Wrapper around the ad icon; it is hidden or shown together with the icon view, so no empty
     * frame remains when the ad has no icon.
     */
    public View thumbView;
    /**
     * Root ad view; its asset views are bound in onCreate before the ad is attached to it.
     */
    public NativeAdView adView;
    public WordClickableTextView goProText;

    /**
     * Ad taken from the pool and owned by this activity from then on; it stays null when the pool
     * gave nothing, and onDestroy destroys it.
     */
    public NativeAd nativeAd;

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The flags are applied again each time the window regains focus, so the bars are hidden
        // once more after focus comes back to this screen.
        if (hasFocus) {
            // HIDE UI IMMERSIVE MODE
            View decorView = getWindow().getDecorView();
            int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE
                    | View.SYSTEM_UI_FLAG_LOW_PROFILE;
            decorView.setSystemUiVisibility(uiOptions);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // HIDE UI IMMERSIVE MODE
        View decorView = getWindow().getDecorView();
        int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE
                | View.SYSTEM_UI_FLAG_LOW_PROFILE;
        decorView.setSystemUiVisibility(uiOptions);

        // SHORT_EDGES lets the layout extend into the display cutout on the short edges, matching
        // the full-screen flags set just above.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_screen_ads);

        InsetsPadding.applyPadding(findViewById(R.id.root_layout), true, true, true, false);

        goProText = findViewById(R.id.txt_go_pro);
        String text = getString(R.string.msg_buy_pro_from_ads_full);
        String highlight = getString(R.string.short_text_pro_for_msg_update);
        goProText.setText(text);
        goProText.setHighlightedText(highlight, false);
        // The pro offer opens the purchase screen; close ends this screen.
        goProText.setOnClickListener(new ActionClickListener8(this, 4));

        // Closing only finishes this screen; the screen that launched it was already finished by
        // launch, so it is not returned to.
        findViewById(R.id.btn_close).setOnClickListener(v -> finish());

        thumbView = findViewById(R.id.thumb_bound);
        adView = findViewById(R.id.ad_view);
        // Set the media view. Media content will be automatically populated in the media view once
        // adView.setNativeAd() is called.
        adView.setMediaView(adView.findViewById(R.id.ad_media));
        adView.getMediaView().setOnHierarchyChangeListener(new ImageViewBoundsListener(1));

        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        // The headline view and these asset views must be registered before setNativeAd is called,
        // so the SDK knows which views display which assets and can track clicks on them.
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        // Take the next preloaded ad from the pool, if taking one is allowed.
        ThrottledSender sender = NativeAdPool.pool;
        // The pool is read only while its settings allow ads; expired ads are evicted first.
        QueuePolicy policy = (QueuePolicy) sender.policyProvider.invoke();
        Object nativeAdGet = null;
        // When ads are not allowed or the queue is empty, nativeAdGet stays null and the
        // screen closes.
        if (policy.enabled) {
            sender.evictExpired(policy);
            // poll takes the head entry and removes it, so each pooled ad is shown at most once;
            // on an empty queue it returns null.
            TimedEntry pendingAd = (TimedEntry) sender.pending.poll();
            if (pendingAd != null) {
                nativeAdGet = pendingAd.value();
            }
        }
        // The cast expects the pool to hold NativeAd values; a null value simply leads to the
        // finish branch below.
        nativeAd = (NativeAd) nativeAdGet;

        if (nativeAd != null) {
            // Set the text assets and ratings manually.
            ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());

            // The headline, body and call to action are set without checks, while icon, rating and
            // advertiser are optional: each is hidden when the ad lacks it and made visible again
            // when present.
            NativeAd.Image icon = nativeAd.getIcon();
            if (icon == null) {
                thumbView.setVisibility(View.GONE);
                adView.getIconView().setVisibility(View.GONE);
            } else {
                thumbView.setVisibility(View.VISIBLE);
                ((ImageView) adView.getIconView()).setImageDrawable(icon.getDrawable());
                adView.getIconView().setVisibility(View.VISIBLE);
            }

            if (nativeAd.getStarRating() == null) {
                adView.getStarRatingView().setVisibility(View.GONE);
            } else {
                ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
                adView.getStarRatingView().setVisibility(View.VISIBLE);
            }

            if (nativeAd.getAdvertiser() == null) {
                adView.getAdvertiserView().setVisibility(View.GONE);
            } else {
                ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
                adView.getAdvertiserView().setVisibility(View.VISIBLE);
            }

            // This method tells the Google Mobile Ads SDK that you have finished populating your
            // native ad view with this native ad.
            adView.setNativeAd(nativeAd);
        } else {
            finish();
        }
    }

    @Override
    public final void onDestroy() {
        // Destroying releases the ad's resources; clearing the field afterwards stops a second
        // release of the same ad.
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }
        super.onDestroy();
    }

    /**
     * Starts the ad screen and finishes the calling activity, so the caller is not left on the
     * back stack behind the ad.
     */
    public static void launch(Activity activity) {
            activity.startActivity(new Intent(activity, FullScreenAdsActivity.class));
            activity.finish();
    }
}
