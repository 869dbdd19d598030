package analytics.breadcrumbs;

import android.os.Bundle;

import connector.AnalyticsConnector;
import unnamed.EventLogger;

public class AnalyticsLogger implements EventLogger {
    private final AnalyticsConnector connector;

    public AnalyticsLogger(AnalyticsConnector analyticsConnector) {
        this.connector = analyticsConnector;
    }

    @Override
    public void logEvent(String str, Bundle bundle) {
        // Every event goes to the connector tagged with the fixed string "clx".
        this.connector.logEvent("clx", str, bundle);
    }
}
