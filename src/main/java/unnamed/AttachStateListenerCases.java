package unnamed;

/** Kinds 5 of {@link AttachStateListener}: only the beacon SDK's banner renderer (its controller, the native ad view it creates and its impression tracker) builds them, and that renderer is left out of the build. Kept as they stood; left out of the build. */
final class AttachStateListenerCases {
    // Kinds 5: only the beacon SDK's banner renderer (its controller, the native ad view it creates and its impression tracker) builds them, and that renderer is left out of the build.
    // from AttachStateListener, public void onViewAttachedToWindow(...)
    public void onViewAttachedToWindow(View v) {
        switch (kind) {
            case 5: {
                // Rejects a null view before the tracker adds its listeners.
                NullCheck.checkParameter(v, "v");
                ((ImpressionTracker) target).addListeners();
                break;
            }
        }
    }
    // Kinds 5: only the beacon SDK's banner renderer (its controller, the native ad view it creates and its impression tracker) builds them, and that renderer is left out of the build.
    // from AttachStateListener, public void onViewDetachedFromWindow(...)
    public void onViewDetachedFromWindow(View v) {
        switch (kind) {
            case 5: {
                NullCheck.checkParameter(v, "v");
                ((ImpressionTracker) target).removeListeners();
                return;
            }
        }
    }
}
