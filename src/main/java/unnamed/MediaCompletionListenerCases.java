package unnamed;

/** Kinds 0 of {@link MediaCompletionListener}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kind 1: built only by MediaPlayerWrapper, which nothing constructs. Kept as they stood; left out of the build. */
final class MediaCompletionListenerCases {
    // from MediaCompletionListener, public final void onCompletion(...)
    public final void onCompletion(MediaPlayer mp) {
        switch (kind) {
            case 0: {
                io.bidmachine.iab.vast.activity.f activity = (io.bidmachine.iab.vast.activity.f) target;
                VastLogger.logVerbose(activity.a, "MediaPlayer - onCompletion");
                io.bidmachine.iab.vast.activity.f.w(activity);
                break;
            }

            // The cast throws if target is not a MediaPlayerWrapper.
        }
    }

    // from MediaCompletionListener, public final void onCompletion(...): kind 1 (the default branch)
    public final void onCompletionKind1(MediaPlayer mp) {
        switch (kind) {
            default: {
                MediaPlayerWrapper wrapper = (MediaPlayerWrapper) target;
                wrapper.onPlaybackCompleted();
                break;
            }
        }
    }
}
