/*
 * Logging contract whose methods take a plain message, an InsetsMapper, a LogDetail or a
 * Throwable, many of them with an extra tag object, plus a flush method.
 */
package unnamed;

public interface ErrorLogger {
    void logEvent(InsetsMapper message);

    void logWithTag(Object tag, String message);

    void logMessage(String message);

    void logError(Throwable error);

    void logInfo(InsetsMapper message);

    void logWarning(String message);

    void logDetail(LogDetail detail);

    void logFailure(Object tag, Throwable error);

    void logTrace(Object tag, InsetsMapper message);

    void logException(Throwable error);

    void logNotice(String message);

    void logVerbose(Object tag, InsetsMapper message);

    void logFine(Object tag, InsetsMapper message);

    void flush();
}
