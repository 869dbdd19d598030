/*
 * Stands in for the backend's feedback box (the app's ApiService.submitSurvey, "v1/serveys", spelled so): a report of a
 * wrong word or a feedback message (deviceToken, comment, deviceType, category: the word's id for a word report, email
 * when signed in), kept as sent.
 * Data: collection "surveys" (one row a report, with the time it came).
 */
package backend;

import com.google.gson.JsonObject;

public final class FeedbackRoutes {

    private FeedbackRoutes() {
    }

    static void register(BackendServer s) {
        s.route("POST", "v1/serveys", r -> {
            JsonObject report = r.body().deepCopy();
            report.addProperty("at", System.currentTimeMillis());
            s.store.insert("surveys", report);
            return BackendServer.ok(null);
        });
    }
}
