/*
 * Names the kinds of report; toString gives each constant its own name, and any unmatched constant
 * reads as Unknown.
 */
package unnamed;

public enum ReportKind {
  Unknown,
  Analysis,
  AnrReport,
  CrashReport,
  CrashShield,
  ThreadCheck;

  @Override
  public final String toString() {
    switch (this) {
      case Analysis:
        return "Analysis";
      case AnrReport:
        return "AnrReport";
      case CrashReport:
        return "CrashReport";
      case CrashShield:
        return "CrashShield";
      case ThreadCheck:
        return "ThreadCheck";
      default:
        return "Unknown";
    }
  }
}
