/*
 * Turns analytics events into breadcrumbs. Once register stores a handler, each onEvent serializes
 * the event name and bundle to JSON, prefixes it with "$A$:" and passes it to that handler. Events
 * that arrive before registration are dropped.
 */
package analytics.breadcrumbs;

import android.os.Bundle;

import breadcrumbs.BreadcrumbHandler;
import breadcrumbs.BreadcrumbSource;

import logging.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class BreadcrumbAnalyticsListener implements AnalyticsEventListener, BreadcrumbSource {
    private BreadcrumbHandler breadcrumbHandler;

    /**
     * Nests every bundle key under "parameters". For example, name "login" with bundle
     * {method="email"} gives an object with name "login" and parameters {"method":"email"}.
     */
    private static String buildEventJson(String str, Bundle bundle) throws JSONException {
        JSONObject jSONObject = new JSONObject();
        JSONObject jSONObject2 = new JSONObject();
        for (String str2 : bundle.keySet()) {
            jSONObject2.put(str2, bundle.get(str2));
        }
        jSONObject.put("name", str);
        jSONObject.put("parameters", jSONObject2);
        return jSONObject.toString();
    }

    @Override
    public void register(BreadcrumbHandler handler) {
        this.breadcrumbHandler = handler;
        Logger.getLogger().debug("Registered Firebase Analytics event receiver for breadcrumbs");
    }

    @Override
    public void onEvent(String str, Bundle bundle) {
        // Read once into a local so that the null check and the call use the same handler.
        BreadcrumbHandler handler = this.breadcrumbHandler;
        if (handler != null) {
            try {
                handler.handleBreadcrumb("$A$:" + buildEventJson(str, bundle));
            } catch (JSONException unused) {
                Logger.getLogger().warn("Unable to serialize Firebase Analytics event to breadcrumb.");
            }
        }
    }
}
