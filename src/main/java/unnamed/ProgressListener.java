/*
 * Exposes a quiz state with reset and a limit that defaults to 0.
 */
package unnamed;

public interface ProgressListener {

    default int getLimit() {
        return 0;
    }

    QuizState getState();

    void reset();

    void setLimit(int limit);
}
