package unnamed;

/**
 * Extends BufferCodec with the ability to set a playback position in microseconds.
 */
public interface PositionSeekable extends BufferCodec {
    void setPositionUs(long positionUs);
}
