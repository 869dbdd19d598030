package unnamed;

public final class DefaultOptions2 extends ProcessingState {
    /**
     * The processing screen's session is not active (not submitted or abandoned). One shared instance that adds
     * nothing to ProcessingState.
     */
    public static final DefaultOptions2 DEFAULT = new DefaultOptions2();
}
