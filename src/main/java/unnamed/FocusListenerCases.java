package unnamed;

/** Kind 0 of {@link FocusListener}: only the beacon SDK's native template view NativeAdView2 builds it, and nothing live builds
 * that view (moved out too). Kept as it stood; left out of the build. */
final class FocusListenerCases {
    // from FocusListener, public final void onFocusChange(...)
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (i) {
            case 0:
                ((NativeAdView2) obj).invalidate();
                return;
        }
    }
}
