/*
 * Mutable snapshot of player state. Its helpers work out whether playback has ended, whether a
 * position is known and whether work is pending from the stored fields.
 */
package unnamed;

public final class PlaybackInfo {
    public int playbackState;
    public long durationUs;
    public long positionUs;
    public int windowIndex;
    public boolean isPlaying;
    public boolean playWhenReady;
    public boolean isBuffering;
    public boolean isSeeking;

    public final boolean isEnded() {
        return this.playbackState == 4;
    }

    public final boolean hasPosition() {
        // Long.MIN_VALUE + 1 marks an unset position.
        return this.positionUs != -9223372036854775807L;
    }

    public final boolean hasPendingOperation() {
        return this.isPlaying || hasPosition();
    }
}
