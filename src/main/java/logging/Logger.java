/*
 * Formats messages with an optional prefix and stack trace, then sends them to a LogSink with a
 * fixed tag and the current wall-clock time in milliseconds. Debug output is skipped early when
 * the sink's level is above DEBUG. Other levels are always sent, and the sink does any filtering.
 * A separate group of static methods writes straight to Timber and ignores the sink, tag and
 * prefix.
 */
package logging;

import java.io.PrintWriter;
import java.io.StringWriter;

import logging.LogSink.LogLevel;

/**
 * Simple wrapper that formats messages and forwards them to a {@link LogSink}.
 */
public class Logger {

  private final String tag;
  private final LogSink sink;
  private final String prefix;

  public Logger(LogSink sink, String tag) {
    this(sink, tag, null);
  }

  public Logger(LogSink sink, String tag, String prefix) {
    this.sink = sink;
    this.tag = tag;
    this.prefix = prefix;
  }

  private static String stackTraceOf(Throwable e) {
    StringWriter sw = new StringWriter();
    e.printStackTrace(new PrintWriter(sw));
    return sw.toString();
  }

  private long currentTime() {
    return System.currentTimeMillis();
  }

  /**
   * String.format runs only when args are given, so without args a message containing a literal %
   * passes through unchanged. Example: prefix "Db", message "open %d" and arg 3 give "Db - open
   * 3".
   */
  private String formatWithPrefix(String message, Object... args) {
    if (args.length > 0) {
      message = String.format(message, args);
    }
    return prefix != null ? prefix + " - " + message : message;
  }

  public void debug(String message, Throwable es, Object... args) {
    // Checked first, so a disabled debug call skips formatting and stack-trace printing.
    if (!isDebugEnabled()) {
      return;
    }
    message = formatWithPrefix(message, args);
    if (es != null) {
      message += "\n" + stackTraceOf(es);
    }
    sink.log(LogLevel.DEBUG, tag, message, currentTime());
  }

  public void debugFormat(String message, Object... args) {
    debug(message, null, args);
  }

  /**
   * es is required: its stack trace is appended unconditionally, unlike in debug and
   * warnWithThrowable, which skip a null throwable.
   */
  public void error(String message, Throwable es) {
    message = formatWithPrefix(message) + "\n" + stackTraceOf(es);
    sink.log(LogLevel.ERROR, tag, message, currentTime());
  }

  public void info(String message) {
    message = formatWithPrefix(message);
    sink.log(LogLevel.INFO, tag, message, currentTime());
  }

  /**
   * Check if the underlying {@link LogSink} accepts logging of debug messages.
   */
  public boolean isDebugEnabled() {
    // True only when the sink's level is DEBUG, the lowest ordinal.
    return sink.getLevel().ordinal() <= LogLevel.DEBUG.ordinal();
  }

  public void warn(String message) {
    warnWithThrowable(message, null);
  }

  public void warnWithThrowable(String message, Throwable es) {
    message = formatWithPrefix(message);
    if (es != null) {
      message += "\n" + stackTraceOf(es);
    }
    sink.log(LogLevel.WARN, tag, message, currentTime());
  }

  // The static calls of the lucky wheel's view model (Logger.debug/warning/error/exception), to the app's Timber log.

  public static void debug(String message) {
    // These one-string statics overload the instance methods, so a call such as debug(msg) or
    // error(msg) with one string resolves here and never reaches the sink.
    timber.log.Timber.d(message);
  }

  public static void warning(String message) {
    timber.log.Timber.w(message);
  }

  public static void error(String message) {
    timber.log.Timber.e(message);
  }

  public static void exception(Throwable e, String message) {
    timber.log.Timber.e(e, message);
  }
}
