/*
 * Stands in for the backend's home-screen widget words (the app's WidgetWordsApi, "v1/widget/words"): up to
 * limit words (WidgetWordDto: word, type, phonetics, meaning, example, level, imageUrl) under data.words.
 * Data: seed-widget.json, collection "widgetWords".
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

public final class WidgetRoutes {

    private WidgetRoutes() {
    }

    static void register(BackendServer s) {
        s.route("GET", "v1/widget/words", r -> {
            List<JsonObject> all = s.store.list("widgetWords");
            JsonArray words = new JsonArray();
            all.subList(0, Math.min(all.size(), Math.max(0, r.queryInt("limit", 50)))).forEach(words::add);
            JsonObject data = new JsonObject();
            data.add("words", words);
            return BackendServer.ok(data);
        });
    }
}
