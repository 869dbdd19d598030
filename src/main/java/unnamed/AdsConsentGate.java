package unnamed;

import com.evvotec.englisheveryday.App;
import com.google.android.gms.ads.MobileAds;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import java.util.concurrent.atomic.AtomicBoolean;

/** The ads consent gate: the UMP consent state and whether the Mobile Ads SDK has started. */
public final class AdsConsentGate {
    public static volatile boolean sdkStarted;
    public static final AtomicBoolean initStarted = new AtomicBoolean(false);

    private static ConsentInformation consentInformation() {
        return UserMessagingPlatform.getConsentInformation(App.instance);
    }

    public static boolean canRequestAds() {
        return consentInformation().canRequestAds();
    }

    public static int getConsentStatus() {
        return consentInformation().getConsentStatus();
    }

    public static boolean isConsentFormAvailable() {
        return consentInformation().isConsentFormAvailable();
    }

    /** Starts the Mobile Ads SDK once consent allows ad requests; a second call does nothing. */
    public static void initializeAds() {
        if (canRequestAds() && initStarted.compareAndSet(false, true)) {
            MobileAds.initialize(App.instance, status -> {
                MobileAds.setAppMuted(true);
                sdkStarted = true;
            });
        }
    }
}
