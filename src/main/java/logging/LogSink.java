package logging;

/**
 * Abstraction layer for logging library to customize log destination.
 */
public interface LogSink {

  /**
   * Ordered by severity; ordinals are compared, so NONE as a minimum blocks every real level.
   */
  enum LogLevel {
    DEBUG, INFO, WARN, ERROR, NONE
  }

  LogLevel getLevel();

  void log(LogLevel level, String tag, String message, long timestamp);
}
