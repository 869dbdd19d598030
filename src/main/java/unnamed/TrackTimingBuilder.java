package unnamed;

/**
 * Builder for {@link TrackTiming}s.
 *
 */
public final class TrackTimingBuilder {

    public long startUs;
    public long endUs;
    public long positionUs;
    public float speed;
    public float volume;

    /**
     * Creates a builder with default field values.
     */
    public TrackTimingBuilder() {
        // Defaults are sentinels rather than zero: Long.MIN_VALUE + 1 for the three times and
        // -Float.MAX_VALUE for speed and volume. The int constructor leaves every field at zero
        // instead.
        startUs = -9223372036854775807L;
        endUs = -9223372036854775807L;
        positionUs = -9223372036854775807L;
        speed = -3.4028235E38F;
        volume = -3.4028235E38F;
    }

    public TrackTimingBuilder(
            long startPositionUs,
            long endPositionUs,
            long relativeStartPositionUs,
            float speed,
            float volume) {
        this.startUs = startPositionUs;
        this.endUs = endPositionUs;
        this.positionUs = relativeStartPositionUs;
        this.speed = speed;
        this.volume = volume;
    }

    /**
     * Builds a {@link TrackTiming} instance.
     */
    public TrackTiming build() {
        return new TrackTiming(startUs, endUs, positionUs, speed, volume);
    }

    /**
     * Converts itself to an {@link SecondaryTrackTiming}.
     */
    public SecondaryTrackTiming toSecondaryBuilder() {
        return new SecondaryTrackTiming(this);
    }

    /**
     * Converts itself to an {@link TertiaryTrackTiming}.
     */
    public TertiaryTrackTiming toTertiaryBuilder() {
        return new TertiaryTrackTiming(this);
    }

    /**
     * Creates a builder with all fields left at zero.
     */
    public TrackTimingBuilder(int ignored) {}
}
