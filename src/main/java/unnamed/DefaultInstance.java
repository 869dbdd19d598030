package unnamed;

public final class DefaultInstance extends ProcessingState {
    /**
     * The processing screen's grading failed. Shared instance; the class adds no members of its own to ProcessingState.
     */
    public static final DefaultInstance INSTANCE = new DefaultInstance();
}
