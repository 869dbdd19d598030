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
}
