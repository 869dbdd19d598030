// Stand-in for the TikTok Business SDK's purchase tracking (com.github.tiktok:tiktok-business-android-sdk), which
// is not served here. Written from the app's call: the switch for automatic purchase tracking.
package com.tiktok.iap;

public final class TTInAppPurchaseWrapper {
    public static boolean autoTrackPaymentEnable = true;

    private TTInAppPurchaseWrapper() {
    }
}
