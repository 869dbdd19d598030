package unnamed;

/**
 * Factory for creating {@link MediaPeriod MediaPeriods}.
 */
public interface MediaPeriodFactory {
    /**
     * Creates a new {@link MediaPeriod}.
     */
    MediaPeriod createPeriod(DataReader loadParams, long allocator);

    /**
     * Releases resources; does nothing by default.
     */
    default void releaseResources() {
    }
}
