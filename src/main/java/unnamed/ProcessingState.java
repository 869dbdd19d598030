package unnamed;

/**
 * Where the grading of a speaking session stands on the processing screen (SpeakingResultObserver kind 1 renders
 * it): ProcessingInProgress, ProcessingSuccess, EmptyValue2 (timed out), DefaultInstance (failed), DefaultOptions2
 * (the session is not active). ProgressTimer moves between them.
 */
public abstract class ProcessingState {
    /**
     * Fields start as false and 0.
     */
    public boolean active;
    public int retryCount;
}
