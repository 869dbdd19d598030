// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads). The served versions
// load ads only from Google's servers, which this machine cannot reach.
// Written from the app's calls. No ad network is reached: the stand-in's shared helpers.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/** Runs the ad callbacks on the main thread, after the call that asked for them, as the SDK does. */
public final class AdsMain {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /**
     * Whether the network has an ad to give for banner and native loads (set only by a test's own call): false by
     * default, when those loads report no fill, as with no network.
     */
    public static volatile boolean fill = false;

    private AdsMain() {
    }

    public static void post(Runnable r) {
        MAIN.post(r);
    }

    /** The error a load gets when there is no ad to show (the SDK's "no fill", code 3). */
    public static LoadAdError noFill() {
        return new LoadAdError(3, "No ad to show.", "com.google.android.gms.ads");
    }
}
