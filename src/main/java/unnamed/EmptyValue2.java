package unnamed;

/**
 * The processing screen's grading timed out. Use the shared INSTANCE rather than new instances.
 */
public final class EmptyValue2 extends ProcessingState {

    public static final EmptyValue2 INSTANCE = new EmptyValue2();
}
