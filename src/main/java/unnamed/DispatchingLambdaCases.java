package unnamed;

/** Kind 8 of {@link DispatchingLambda}: only TemplateNativeAdView builds it, and that ads SDK view (with NativeAdView3 and
 * NativeAdRenderer) is left out of the build. Kept as it stood, out of the build too. */
final class DispatchingLambdaCases {
    // from DispatchingLambda, public final Object invoke(...)
    public final Object invoke() {
        switch (i) {
            case 8:
                return ((TemplateNativeAdView) this.target).getTemplate();
        }
    }

    // Kinds 4 and 5: only the beacon SDK's banner renderer builds them (its controller, with the native ad view it
    // creates), and that renderer is left out of the build.
    public final Object invoke() {
        switch (i) {
            case 4:
                return ((BannerController) this.target).tracker;
            case 5:
                return ((NativeAdView2) this.target).getContentAlpha();
        }
    }
}
