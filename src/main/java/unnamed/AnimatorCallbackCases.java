package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Kind 1 of {@link AnimatorCallback}: only the beacon SDK's banner renderer (its controller) builds it, and that renderer is left out of the build. Kept as it stood; left out of the build. */
final class AnimatorCallbackCases {
    // from AnimatorCallback, onAnimationEnd(...)
    public final void onAnimationEnd(Animator animator) {
        Object obj = this.$outerInstance;
        switch (this.$handlerIndex) {
            case 1: {
                Intrinsics.checkNotNullParameter(animator, "animation");
                BannerRenderer bannerRenderer = (BannerRenderer) obj;
                // A cancelFade failure is reported, then the banner is cleared. Failures during
                // cleanup are swallowed so nothing escapes the animation callback.
                try {
                    bannerRenderer.cancelFade(true);
                    return;
                } catch (Throwable th) {
                    BeaconSdk beaconSdk = AppInitializer.client;
                    BeaconSdk reporter = null;
                    // Errors are only reported while reporting is not disabled.
                    if (beaconSdk != null && AppInitializer.getState() != LogLevel.DISABLED) {
                        reporter = beaconSdk;
                    }
                    if (reporter != null) {
                        reporter.reportError("render.layout", th);
                    }
                    try {
                        bannerRenderer.clearBanner();
                        bannerRenderer.trackEvent("render_failed");
                        return;
                    } catch (Throwable unused) {
                        return;
                    }
                }
            }
        }
    }
}
