/*
 * Stands in for the backend's IELTS test bank (the app's IeltsApi): the list of tests by skill with the
 * signed-in user's attempt counts and last attempts ("v1/ielts/tests"), and one test with its sections and the user's attempts at it
 * ("v1/ielts/tests/{testId}": test, history).
 * Data: seed-ielts.json, collection "ieltsTests" (one test a row, its "skill" reading, listening, writing or
 * speaking; the list shows a test without its sections) and "ieltsAttempts" (finished attempts, by user).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public final class IeltsRoutes {

    private IeltsRoutes() {
    }

    static void register(BackendServer s) {
        Store store = s.store;
        s.route("GET", "v1/ielts/tests", r -> {
            JsonObject user = r.userOrNull();
            JsonObject data = new JsonObject();
            for (String skill : new String[] {"reading", "listening", "writing", "speaking"}) {
                JsonArray tests = new JsonArray();
                for (JsonObject test : store.list("ieltsTests", t -> skill.equals(Store.text(t, "skill")))) {
                    JsonObject summary = test.deepCopy();
                    summary.remove("sections");
                    JsonArray attempts = new JsonArray();
                    if (user != null) {
                        store.list("ieltsAttempts", a -> Store.text(test, "id").equals(Store.text(a, "testId"))
                                && Store.text(user, "userId").equals(Store.text(a, "userId"))).forEach(attempts::add);
                    }
                    summary.addProperty("attemptCount", attempts.size());
                    if (attempts.size() > 0) summary.add("lastAttempt", attempts.get(attempts.size() - 1));
                    tests.add(summary);
                }
                data.add(skill, tests);
            }
            return BackendServer.ok(data);
        });
        s.route("GET", "v1/ielts/tests/{testId}", r -> {
            JsonObject test = store.find("ieltsTests", r.path("testId"));
            if (test == null) throw BackendServer.error(404, 404, "No such test");
            JsonObject user = r.userOrNull();
            JsonArray history = new JsonArray();
            if (user != null) {
                store.list("ieltsAttempts", a -> r.path("testId").equals(Store.text(a, "testId"))
                        && Store.text(user, "userId").equals(Store.text(a, "userId"))).forEach(history::add);
            }
            JsonObject data = new JsonObject();
            data.add("test", test);
            data.add("history", history);
            return BackendServer.ok(data);
        });
    }
}
