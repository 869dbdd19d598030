/*
 * Callback receiving the list of native ads once they have loaded.
 */
package com.evvotec.englisheveryday.fragments;

import com.google.android.gms.ads.nativead.NativeAd;

import java.util.List;

public interface NativeAdsListener {
    public void onNativeAdsLoaded(List<NativeAd> ads);
}
