/*
 * Sends each accepted message to Android's Log at the matching priority, with the message text
 * left as given.
 */
package logging;

import android.util.Log;

import java.util.List;

/** A {@link LogSink} implementation that wraps around Android's builtin log wrapper class. */
public class AndroidLogSink extends FilteredLogSink {

  public AndroidLogSink(LogLevel level, List<String> tags) {
    super(level, tags);
  }

  @Override
  protected String formatMessage(LogLevel level, String tag, String message, long timestamp) {
    // Level and timestamp are dropped here; Log receives the tag separately and records its own
    // time.
    return message;
  }

  @Override
  protected void debug(String tag, String message) {
    Log.d(tag, message);
  }

  @Override
  protected void error(String tag, String message) {
    Log.e(tag, message);
  }

  @Override
  protected void info(String tag, String message) {
    Log.i(tag, message);
  }

  @Override
  protected void warn(String tag, String message) {
    Log.w(tag, message);
  }
}
