/*
 * Logging target that takes a level and a message, optionally with a throwable.
 */
package unnamed;

import java.util.logging.Level;

public interface LogSink {
    void log(Level level, String message);

    void logThrowable(Level level, String message, Throwable throwable);
}
