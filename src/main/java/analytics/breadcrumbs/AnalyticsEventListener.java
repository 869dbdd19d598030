/*
 * Callback contract for receiving an analytics event name with its parameter bundle.
 */
package analytics.breadcrumbs;

import android.os.Bundle;

public interface AnalyticsEventListener {

    public void onEvent(String eventName, Bundle params);
}
