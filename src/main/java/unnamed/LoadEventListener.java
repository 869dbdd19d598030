/*
 * Callbacks that report the progress of a load for a window index and config key: start,
 * completion, cancellation, error, and discarding of upstream data.
 */
package unnamed;

import java.io.IOException;

public interface LoadEventListener {
    /**
     * wasCanceled reports whether cancellation happened alongside the IOException.
     */
    void onLoadError(int windowIndex, ConfigKeyC configKey, IdGenerator4 idGenerator, TrackFormatInfo trackFormat, IOException ioException, boolean wasCanceled);

    void onUpstreamDiscarded(int windowIndex, ConfigKeyC configKey, TrackFormatInfo trackFormat);

    void onLoadStarted(int windowIndex, ConfigKeyC configKey, IdGenerator4 idGenerator, TrackFormatInfo trackFormat);

    void onLoadCompleted(int windowIndex, ConfigKeyC configKey, IdGenerator4 idGenerator, TrackFormatInfo trackFormat);
    void onLoadCanceled(int windowIndex, ConfigKeyC configKey, IdGenerator4 idGenerator, TrackFormatInfo trackFormat);
}
