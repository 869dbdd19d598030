/*
 * Static logging helpers that forward to one shared OtherToolsBinding created with "VastLog".
 * logVerbose passes level 1 and logInfo passes level 4, along with the tag, message and arguments.
 */
package unnamed;

public abstract class VastLogger {

  public static final OtherToolsBinding logger = new OtherToolsBinding("VastLog");

  public static void logVerbose(final String tag, final String message, final Object... args) {
    logger.log(1, tag, message, args);
  }

  public static void logInfo(final String tag, final String message, final Object... args) {
    logger.log(4, tag, message, args);
  }

}
