/*
 * Pairs a media item with the MediaSourceFactory given for it; both are set once in the
 * constructor.
 */
package unnamed;

public final class MediaTrackPair {
    public final io.bidmachine.media3.common.b mediaItem;
    public final MediaSourceFactory dataSource;

    public MediaTrackPair(MediaSourceFactory dataSource, io.bidmachine.media3.common.b mediaItem) {
        this.mediaItem = mediaItem;
        this.dataSource = dataSource;
    }
}
