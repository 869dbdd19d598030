/*
 * Stands in for the backend's AI conversation list (the app's SpeakApiService, "v2/speak-topics" and "v1/conversations"):
 * the topics (chips of the AI tab's conversation list) and the conversations in pages, filtered by topic name, level and
 * whether the signed-in user made them (is_created: the seeded ones are the library's, made by no one). A conversation
 * a user finished is marked completed from the user's "conversationsDone". Data: seed-conversations.json.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

public final class ConversationRoutes {

    private ConversationRoutes() {
    }

    static void register(BackendServer s) {
        Store store = s.store;
        s.route("GET", "v2/speak-topics", r -> {
            JsonArray topics = new JsonArray();
            for (JsonObject topic : store.list("speakTopics")) topics.add(topic);
            return BackendServer.ok(topics);
        });
        s.route("GET", "v1/conversations", r -> {
            JsonObject user = r.userOrNull();
            String topic = r.query("topic", null);
            String level = r.query("level", null);
            boolean mine = "true".equals(r.query("is_created", null));
            String owner = user == null ? null : Store.text(user, "userId");
            List<JsonObject> all = store.list("conversations", c -> (topic == null || topic.equals(Store.text(c, "topic")))
                    && (level == null || level.equalsIgnoreCase(Store.text(c, "level")))
                    && (!mine || (owner != null && owner.equals(Store.text(c, "createdBy")))));
            int perPage = Math.max(1, r.queryInt("perPage", 20));
            int page = Math.max(0, r.queryInt("page", 0));
            JsonArray done = user != null && user.has("conversationsDone") ? user.getAsJsonArray("conversationsDone") : new JsonArray();
            JsonArray rows = new JsonArray();
            for (int i = page * perPage; i < Math.min(all.size(), (page + 1) * perPage); i++) {
                JsonObject c = all.get(i);
                JsonObject row = new JsonObject();
                for (String key : new String[] {"id", "title", "topic", "description", "level"}) row.add(key, c.get(key));
                row.addProperty("completed", done.contains(c.get("id")));
                row.addProperty("isCreated", owner != null && owner.equals(Store.text(c, "createdBy")));
                rows.add(row);
            }
            JsonArray topics = new JsonArray();
            for (JsonObject t : store.list("speakTopics")) topics.add(t.get("name"));
            JsonObject data = new JsonObject();
            data.add("topics", topics);
            data.add("conversations", rows);
            return BackendServer.ok(data);
        });
    }
}
