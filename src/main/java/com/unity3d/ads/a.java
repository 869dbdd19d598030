/*
 * Packs an ad object and a kind number into a Kotlin no-argument function. invoke casts the object
 * to match the kind and calls the helper for that ad type.
 */
package com.unity3d.ads;


public final class a implements kotlin.jvm.functions.Function0 {
    public final int a;
    public final Object b;

    /**
     * The constructor takes the object first and the kind second, the reverse of the field order.
     */
    public a(Object ad, int kind) {
        this.a = kind;
        this.b = ad;
    }

    @Override
    public final Object invoke() {
        switch (this.a) {
            case 0:
                return BannerAd$1$1$2.a((BannerAd) this.b);
            case 1:
                return InterstitialAd$1$1$2.a((InterstitialAd) this.b);
            case 2:
                return RewardedAd$1$1$2.a((RewardedAd) this.b);
            // Any kind other than 0, 1 or 2 lands here, so the stored object must be a
            // RewardedOffersAd or the cast throws ClassCastException.
            default:
                return RewardedOffersAd$1$1$2.a((RewardedOffersAd) this.b);
        }
    }
}
