package unnamed;

/** Static members of {@link Logs} that nothing in the tree references and whose bodies name classes no file of the tree
 * declares (or that only such members use). Kept as they stood; left out of the build. */
final class LogsCases
{
  public static void logEvent(final InsetsMapper event) {
    Logs.sink.logEvent(event);
  }

  public static void logEntryFor(final Object o, final InsetsMapper insetsMapper) {
    Logs.sink.logFine(o, insetsMapper);
  }

    // from Logs: static members that nothing in the tree references (tools/movedead.py)
  public static boolean enabled;
  public static volatile MiscHelper debugSink = new MiscHelper(7);

  /**
   * Switches every static log call between the debug and release sinks, and copies the same flag
   * into ChannelHelper.instance.enabled.
   */
  public static void setEnabled(final boolean b) {
    ErrorLogger sink;
    if (b) {
      sink = Logs.debugSink;
    } else {
      sink = Logs.releaseSink;
    }
    // The three writes are separate, so a concurrent caller may briefly see the flag and the sink
    // disagree.
    Logs.enabled = b;
    Logs.sink = sink;
    ChannelHelper.instance.enabled = b;
  }
}
