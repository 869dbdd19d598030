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
}
