/*
 * Runnable whose run calls runUnsafe and passes any Throwable to onError, which ignores it by
 * default. Anything that onError throws is swallowed too.
 */
package unnamed;

public interface ThrowingRunnable extends Runnable {
    void runUnsafe();

    @Override
    default void run() {
        try {
            runUnsafe();
        } catch (Throwable t) {
            try {
                onError(t);
            } catch (Throwable ignored) {
            }
        }
    }

    default void onError(Throwable e) {
    }
}
