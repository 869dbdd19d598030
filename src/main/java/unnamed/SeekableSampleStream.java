package unnamed;

/**
 * A stream whose current position can be set.
 */
public interface SeekableSampleStream extends StreamBase {

    /**
     * Sets the current position, in microseconds.
     */
    void setPositionUs(long positionUs);
}
