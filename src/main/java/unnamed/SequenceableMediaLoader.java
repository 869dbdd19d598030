/*
 * Contract for a loader that reports positions and loading state, and that callers can drive to
 * load more or reevaluate its buffer.
 */
package unnamed;

public interface SequenceableMediaLoader {
    long getBufferedPositionUs();

    long getNextLoadPositionUs();

    boolean isLoading();

    boolean continueLoading(MetricSnapshot metricSnapshot);

    void reevaluateBuffer(long j);
}
