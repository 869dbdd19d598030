/*
 * Abstract base for objects that expose a Throwable through getFailure.
 */
package app.errors;

public abstract class FailureHolder {
    protected FailureHolder() {
    }

    protected abstract Throwable getFailure();
}
