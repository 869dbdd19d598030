/*
 * Immutable record of a playback position inside a start–end window, with paused and looping
 * flags; the constructor takes paused first.
 */
package unnamed;

public final class PlaybackWindow {
    public final boolean looping;
    public final boolean paused;
    public final long position;
    public final long windowEnd;
    public final long windowStart;

    public PlaybackWindow(boolean paused, long position, long windowStart, long windowEnd, boolean looping) {
        this.position = position;
        this.paused = paused;
        this.windowStart = windowStart;
        this.windowEnd = windowEnd;
        this.looping = looping;
    }
}
