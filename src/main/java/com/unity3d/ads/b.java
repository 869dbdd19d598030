/*
 * Packs a load listener, an error and a kind into a Runnable. When run, it hands the listener and
 * the error to the load helper that the kind selects.
 */
package com.unity3d.ads;

public final class b implements Runnable {
    public final int a;
    public final LoadListener b;
    public final Throwable c;

    public b(LoadListener loadListener, Throwable error, int kind) {
        this.a = kind;
        this.b = loadListener;
        this.c = error;
    }

    @Override
    public final void run() {
        // Kind 0 selects the interstitial path and 1 the rewarded path. Every other value,
        // including negatives, selects the rewarded-offers path.
        switch (this.a) {
            case 0:
                InterstitialAd$Companion$load$1.a(this.b, this.c);
                return;
            case 1:
                RewardedAd$Companion$load$1.a(this.b, this.c);
                return;
            default:
                RewardedOffersAd$Companion$load$1.a(this.b, this.c);
                return;
        }
    }
}
