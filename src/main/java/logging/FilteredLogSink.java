/*
 * Filters log calls by minimum level and, for debug messages only, by tag. It then formats each
 * accepted message and hands it to a per-level hook that a subclass supplies.
 */
package logging;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** A base class for implementing {@link LogSink} that filters log messages by level and tags. */
public class FilteredLogSink implements LogSink {
  private final LogLevel minLevel;
  private final Set<String> tags;

  public FilteredLogSink(LogLevel level, List<String> tags) {
    if (tags != null) {
      // Copies the list into a set for lookups; a null list means no tag filter at all.
      this.tags = new HashSet<>(tags);
    } else {
      this.tags = null;
    }
    this.minLevel = level;
  }

  @Override
  public LogLevel getLevel() {
    return minLevel;
  }

  @Override
  public void log(LogLevel level, String tag, String message, long timestamp) {
    // Filtering happens before formatting, so rejected messages are never formatted.
    if (!isLoggable(level, tag)) {
      return;
    }
    String formatedMessage = formatMessage(level, tag, message, timestamp);
    switch (level) {
      case DEBUG:
        debug(tag, formatedMessage);
        break;

      case INFO:
        info(tag, formatedMessage);
        break;

      case WARN:
        warn(tag, formatedMessage);
        break;

      case ERROR:
        error(tag, formatedMessage);
        break;

      default:
        // Level NONE has the highest ordinal, so it always passes isLoggable and lands here;
        // passing NONE to log throws.
        throw new RuntimeException("Should not reach here!");
    }
  }

  protected boolean isLoggable(LogLevel level, String tag) {
    // Example: with minLevel DEBUG and tags {"Net"}, a DEBUG message tagged UI is dropped, while
    // an INFO message tagged UI is kept, because tags only restrict DEBUG.
    return level.ordinal() >= minLevel.ordinal()
        && (tags == null || level.ordinal() > LogLevel.DEBUG.ordinal() ||
        tags.contains(tag));
  }

  protected String formatMessage(LogLevel level, String tag, String message, long timestamp) {
    throw null;
  }

  protected void debug(String tag, String formatedMessage) {
    throw null;
  }

  protected void error(String tag, String formatedMessage) {
    throw null;
  }

  protected void info(String tag, String formatedMessage) {
    throw null;
  }

  protected void warn(String tag, String formatedMessage) {
    throw null;
  }

}
