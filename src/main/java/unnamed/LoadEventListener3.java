/*
 * Callbacks for a cv7 load: completion, cancellation, optional progress, and errors, for which the
 * listener returns a RetryAction given the error and its count.
 */
package unnamed;

import java.io.IOException;

public interface LoadEventListener3 {
    RetryAction onLoadError(cv7 loadable, long elapsedRealtimeMs, long loadDurationMs, IOException error, int errorCount);

    default void onLoadProgress(cv7 loadable, long elapsedRealtimeMs, long loadDurationMs, int retryCount) {
    }

    void onLoadCanceled(cv7 loadable, long elapsedRealtimeMs, long loadDurationMs, boolean released);

    void onLoadCompleted(cv7 loadable, long elapsedRealtimeMs, long loadDurationMs);
}
