/*
 * Holds a CrashReportingCore; getInstance() fetches the holder from
 * InstallationClient.getInstance().get by its class.
 */
package unnamed;

public final class CrashlyticsHolder
{
    public CrashlyticsHolder(final CrashReportingCore core) {
        this.core = core;
    }

    public static CrashlyticsHolder getInstance() {
        final CrashlyticsHolder crashlyticsHolder = (CrashlyticsHolder)InstallationClient.getInstance().get(CrashlyticsHolder.class);
        // A missing component surfaces as a NullPointerException with a message, never as a null
        // return.
        if (crashlyticsHolder != null) {
            return crashlyticsHolder;
        }
        throw new NullPointerException("FirebaseCrashlytics component is not present.");
    }

    public final CrashReportingCore core;
}
