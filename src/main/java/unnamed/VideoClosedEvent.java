/*
 * Describes a closed video player at a given position. get builds its log text, and invoke passes
 * the position and finished flag to a PlaybackStateListener.
 */
package unnamed;

public final class VideoClosedEvent implements ResultListener5, InsetsMapper {

    public final int position;
    public final boolean finished;

    public VideoClosedEvent(int position, boolean finished) {
        this.position = position;
        this.finished = finished;
    }

    @Override
    public Object get() {
        // For example, position 12 and finished true give "MediaView videoPlayerActivityClosed,
        // position: 12, finished: true".
        return "MediaView videoPlayerActivityClosed, position: " + this.position + ", finished: " + this.finished;
    }

    @Override
    public void invoke(Object listener) {
        ((PlaybackStateListener) listener).onVideoPlayerClosed(this.position, this.finished);
    }
}
