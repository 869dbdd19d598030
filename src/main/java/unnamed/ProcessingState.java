package unnamed;

public final class ProcessingState {
    /**
     * Plain mutable holder; fields start as false and 0.
     */
    public boolean active;
    public int retryCount;
}
