/*
 * Delivers one fixed volume to a listener. The kind chosen at construction decides which listener
 * type invoke casts its argument to, and each branch calls onVolumeChanged with the stored value.
 */
package unnamed;

public final class VolumeChangeListener implements TextSupplier, ResultListener5, ErrorConsumer {
    public final int kind;
    public final float volume;

    public VolumeChangeListener(float f, int i) {
        this.kind = i;
        this.volume = f;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                MediaPlayerListener mediaPlayerListener = (MediaPlayerListener) obj;
                int initState = PlayerCore.initState;
                mediaPlayerListener.onVolumeChanged(this.volume);
                return;
            case 1:
                ((PlaybackStateListener) obj).onVolumeChanged(this.volume);
                return;
            // Any kind other than 0 or 1 lands here.
            default:
                ((RepeatModeListener) obj).onVolumeChanged(this.volume);
                return;
        }
    }
}
