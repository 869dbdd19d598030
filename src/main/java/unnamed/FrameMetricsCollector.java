/*
 * Builds a histogram of one frame metric in milliseconds, but only while bit 0 of the shared
 * state's mode is set. For each frame the value is rounded, and the count for that millisecond
 * bucket goes up by one in the state's first SparseIntArray.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.FrameMetrics;
import android.view.Window;

public final class FrameMetricsCollector implements Window.OnFrameMetricsAvailableListener {
    public final FrameMetricsState metricsHolder;

    public FrameMetricsCollector(final FrameMetricsState metricsHolder) {
        this.metricsHolder = metricsHolder;
    }

    @Override
    public void onFrameMetricsAvailable(final Window w, final FrameMetrics fm, final int dropCountSinceLastInvocation) {
        final FrameMetricsState metrics = this.metricsHolder;
        if ((metrics.mode & 0x1) == 0) {
            return;
        }
        final SparseIntArray sparseIntArray = ((SparseIntArray[])metrics.source)[0];
        final long metricNanos = fm.getMetric(8);
        if (sparseIntArray != null) {
            // round nanoseconds to the nearest millisecond
            final int metricMs = (int)((500000L + metricNanos) / 1000000L);
            // For example, 16,600,000 ns gives (16,600,000 + 500,000) / 1,000,000 = 17. Negative
            // values are not counted.
            if (metricNanos >= 0L) {
                sparseIntArray.put(metricMs, sparseIntArray.get(metricMs) + 1);
            }
        }
    }
}
