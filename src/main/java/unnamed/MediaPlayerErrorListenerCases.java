package unnamed;

/** Kinds 0 of {@link MediaPlayerErrorListener}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class MediaPlayerErrorListenerCases {
    // from MediaPlayerErrorListener, public final boolean onError(...)
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        switch(this.kind) {
            case 0: {
                ((io.bidmachine.iab.vast.activity.f)this.target).o(VastErrors.fromMessage("MediaPlayer - onError: what - " + what + ", extra - " + extra));
                return true;
            }
        }
    }
}
