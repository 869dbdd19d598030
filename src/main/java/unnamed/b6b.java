/*
 * Declares pause and clear, plus queries for running, complete and cancelled state.
 */
package unnamed;

public interface b6b {
    void b();

    boolean c();

    void clear();

    void e();

    boolean isCancelled();

    boolean isComplete();

    boolean isRunning();

    void pause();
}
