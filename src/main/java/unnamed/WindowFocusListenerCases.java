package unnamed;

/** Kinds 0 of {@link WindowFocusListener}: only the beacon SDK's banner renderer (its controller, the native ad view it creates and its impression tracker) builds them, and that renderer is left out of the build. Kept as they stood; left out of the build. */
final class WindowFocusListenerCases {
    // Kinds 0: only the beacon SDK's banner renderer (its controller, the native ad view it creates and its impression tracker) builds them, and that renderer is left out of the build.
    // from WindowFocusListener, public final void onWindowFocusChanged(...)
    public final void onWindowFocusChanged(boolean hasFocus) {
        switch (this.action) {
            case 0:
                ((ImpressionTracker) this.target).update();
                break;
        }
    }
}
