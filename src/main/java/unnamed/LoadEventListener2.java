package unnamed;

import java.io.IOException;

// Callbacks for the lifecycle of a load task.
public interface LoadEventListener2 {

  // Returns the action to take after a failed load.
  RetryAction onLoadError(
      LoadableTask loadEventInfo,
      IOException error,
      int errorCount);

  void onLoadStarted(
      LoadableTask loadEventInfo,
      long retryElapsedMs,
      long retryDelayMs);

  /**
   * Reports a canceled load with its elapsed realtime in milliseconds and its byte count.
   */
  void onLoadCanceled(LoadableTask loadEventInfo, long elapsedRealtimeMs, long byteCount, boolean loadCanceled);
}
