package unnamed;

/**
 * Wraps a cause as an IoWrapperException and adds no state or behaviour.
 */
public final class FailureResult3 extends IoWrapperException {
    public FailureResult3(Throwable cause) {
        super(cause);
    }
}
