/*
 * Holds one shared AnalyticsLogger, created with the argument 15 when the class loads.
 */
package unnamed;

import analytics.breadcrumbs.AnalyticsLogger;

public abstract class SharedDefaults {

    public static final AnalyticsLogger defaults = new AnalyticsLogger(15);
}
