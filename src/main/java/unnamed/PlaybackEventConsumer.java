/*
 * Delivers one playback event to the PlaybackStateListener passed to invoke: type 0 reports an
 * index change, and any other type reports the owner's playWhenReady, read at call time, together
 * with the index.
 */
package unnamed;

public final class PlaybackEventConsumer implements ResultListener5 {
    public final int type;
    public final PlaybackHolder owner;
    public final int index;

    public PlaybackEventConsumer(PlaybackHolder playbackHolder, int i, int i2) {
        this.type = i2;
        this.owner = playbackHolder;
        this.index = i;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.type) {
            case 0:
                ((PlaybackStateListener) obj).onIndexChanged(this.index);
                break;
            default:
                ((PlaybackStateListener) obj).onPlayWhenReadyChanged(this.owner.playWhenReady, this.index);
                break;
        }
    }
}
