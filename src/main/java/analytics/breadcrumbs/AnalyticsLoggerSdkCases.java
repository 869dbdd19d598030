package analytics.breadcrumbs;

import android.os.Bundle;

import connector.AnalyticsConnector;
import unnamed.EventLogger;

/** The crash SDK's analytics-origin event logger role that {@link AnalyticsLogger} carried: nothing in the tree constructs it
 * with a connector (every construction is the app's no-argument logger) and AnalyticsConnector is declared nowhere. Kept as
 * it stood; left out of the build. */
public class AnalyticsLoggerSdkCases implements EventLogger {
    private final AnalyticsConnector connector;

    public AnalyticsLoggerSdkCases(AnalyticsConnector analyticsConnector) {
        this.connector = analyticsConnector;
    }

    @Override
    public void logEvent(String str, Bundle bundle) {
        // Every event goes to the connector tagged with the fixed string "clx".
        this.connector.logEvent("clx", str, bundle);
    }
}
