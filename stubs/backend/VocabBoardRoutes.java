/*
 * Stands in for the backend's vocabulary-board stage (the app's StagesApi, "v1/vocab-board/stage";
 * GUESS: route, the tree names none): the current stage's id, which the board's "new stage" badge
 * compares with the id last seen.
 * Data: seed-vocabboard.json, collection "vocabBoardStages" (id, startAt); the current stage is the
 * one started last, up to now.
 */
package backend;

import com.google.gson.JsonObject;

public final class VocabBoardRoutes {

    private VocabBoardRoutes() {
    }

    static void register(BackendServer s) {
        s.route("GET", "v1/vocab-board/stage", r -> {
            long now = System.currentTimeMillis();
            JsonObject current = null;
            for (JsonObject stage : s.store.list("vocabBoardStages", st -> st.get("startAt").getAsLong() <= now)) {
                if (current == null || stage.get("startAt").getAsLong() > current.get("startAt").getAsLong()) current = stage;
            }
            JsonObject data = new JsonObject();
            data.addProperty("stageId", current == null ? null : Store.text(current, "id"));
            return BackendServer.ok(data);
        });
    }
}
