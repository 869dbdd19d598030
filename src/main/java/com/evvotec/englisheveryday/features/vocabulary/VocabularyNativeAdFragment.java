/*
 * Shows one native ad as a pager page. onViewCreated inflates the medium native-ad layout,
 * registers each child view as the matching asset view of the NativeAdView, then asks
 * NativeAdManager for the next ad; if one comes back, populateAd fills the views and binds it.
 * With no ad the page stays as inflated.
 */
package com.evvotec.englisheveryday.features.vocabulary;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.ads.NativeAdManager;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class VocabularyNativeAdFragment extends HiltInjectedFragmentD {
    /**
     * Wrapper around the icon, hidden together with the icon view when the ad has no icon.
     */
    private View iconContainer;
    private NativeAdView adView;

    public VocabularyNativeAdFragment() {
    }

    /**
     * Needs onViewCreated to have run, since it reads the asset views registered there; a null ad
     * changes nothing. Headline, body and button text are always set, while icon, star rating and
     * advertiser are shown or hidden by whether the ad has them.
     */
    public void populateAd(NativeAd ad) {
        if (ad == null) {
            return;
        }
        ((TextView) adView.getHeadlineView()).setText(ad.getHeadline());
        ((TextView) (adView.getBodyView())).setText(ad.getBody());
        ((Button) (adView.getCallToActionView())).setText(ad.getCallToAction());

        NativeAd.Image icon = ad.getIcon();
        if (icon == null) {
            iconContainer.setVisibility(View.GONE);
            adView.getIconView().setVisibility(View.GONE);
        } else {
            iconContainer.setVisibility(View.VISIBLE);
            ((ImageView) (adView.getIconView())).setImageDrawable(
                    icon.getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (ad.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.GONE);
        } else {
            ((RatingBar) adView.getStarRatingView()).setRating(ad.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }
        if (ad.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.GONE);
        } else {
            ((TextView) (adView.getAdvertiserView())).setText(ad.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // Binding comes last, after the asset views hold the ad's content.
        adView.setNativeAd(ad);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.native_ad_medium, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        iconContainer = view.findViewById(R.id.iconContainer);
        adView = view.findViewById(R.id.ad_view);

        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
        // Images added to the media view get adjustViewBounds, so the ImageView resizes to keep
        // the picture's aspect ratio.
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
        // Asset views are registered on the NativeAdView here so populateAd can find them by role.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        NativeAd nativeAd = NativeAdManager.getInstance().nextNativeAd();
        if (nativeAd != null) {
            populateAd(nativeAd);
        }
    }
}
