package unnamed;

public abstract class Logs {
  public static volatile BoundedCache releaseSink = new BoundedCache(8);
  /**
   * Starts on the release sink; only setEnabled(true) sends calls to debugSink.
   */
  public static volatile ErrorLogger sink = Logs.releaseSink;

  // Static members that nothing in the tree references and that name classes no file declares: moved to LogsCases.

  public static void logEventFor(final Object o, final InsetsMapper insetsMapper) {
    Logs.sink.logVerbose(o, insetsMapper);
  }

  public static void logTagged(final Object o, final String s) {
    Logs.sink.logWithTag(o, s);
  }

  public static void logMessage(final String s) {
    Logs.sink.logMessage(s);
  }

  public static void logEntry(final InsetsMapper event) {
    Logs.sink.logInfo(event);
  }

  public static void logWarning(final String s) {
    Logs.sink.logNotice(s);
  }

  public static void logError(final Throwable throwable) {
    Logs.sink.logError(throwable);
  }
}
