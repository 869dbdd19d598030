/*
 * Records a media source and format together with a start position and a total duration.
 * remainingDuration starts equal to totalDuration, elapsedMs starts at zero, and startTimeMs is
 * taken from com.facebook.a0.a() at construction.
 */
package unnamed;

public final class PlaybackSession {

    public final MediaSource source;
    public final MediaFormat format;
    public final long startPosition;
    public final long totalDuration;
    public long remainingDuration;
    public long startTimeMs;
    public long elapsedMs;
    public GenericHolder listener;

    public PlaybackSession(MediaSource source, MediaFormat format,
                           long startPosition, long totalDuration) {
        this.source = source;
        this.format = format;
        this.startPosition = startPosition;
        this.totalDuration = totalDuration;
        this.remainingDuration = totalDuration;
        this.startTimeMs = com.facebook.a0.a();
        this.elapsedMs = 0L;
    }
}
