/*
 * Declares operations for logging events with Bundle parameters, counting and removing events by
 * name, reading and setting user properties, subscribing listeners and creating callback handles.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface EventBridge {
    void addListener(EventSubscriber eventSubscriber);

    int countEvents(String str);

    EventHandle createHandle(String str, BundleCallback bundleCallback);

    List getConditionalProperties(String str);

    Map getUserProperties(boolean z);

    void logEvent(String str, String str2, Bundle bundle);

    void removeEvents(String str);

    void setUserProperty(Object obj, String str);
}
