/*
 * Stands in for the backend's lucky wheel (the app's LuckySpinApi on the functions host): the user's wheel
 * ("getLuckySpin": isTrial, numberTicket, the days with their three missions and the rewards received, the
 * reward rates) and its sync ("syncLuckySpin": completed missions, the ticket count, rewards received).
 * Its own rules (the real server's are not known): a new user starts with the event's startTickets and the
 * trial spin; each of today's missions (STUDY_10_WORDS, COMPLETE_2_EXERCISE, COMPLETE_READING_LISTENING)
 * completed for the first time adds one ticket; a sync may not claim more tickets than the user holds plus
 * the missions it completes, and each reward it reports must be paid with a ticket (code 400 otherwise,
 * nothing changed); a reward's key must be one of the reward rates. Days are the UTC dates; "days" lists
 * today first, then the earlier days, newest first. A user not signed in counts as "guest".
 * Data: seed-luckyspin.json, collection "luckySpinRates" (key, rate), "luckySpinEvent" (one row: startTickets),
 * "luckySpinUsers" (one row a user: isTrial, numberTicket) and "luckySpinDays" (one row a user and day:
 * missions by key, receivedRewards).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.List;
import java.util.Set;

public final class LuckySpinRoutes {

    static final List<String> MISSIONS = List.of("STUDY_10_WORDS", "COMPLETE_2_EXERCISE", "COMPLETE_READING_LISTENING");

    private LuckySpinRoutes() {
    }

    static void register(BackendServer s) {
        Store store = s.store;
        s.route("GET", "getLuckySpin", r -> BackendServer.ok(wheel(store, uid(r))));
        s.route("POST", "syncLuckySpin", r -> {
            String uid = uid(r);
            JsonObject body = r.body();
            JsonObject user = user(store, uid);
            JsonObject day = day(store, uid, today());
            JsonObject missions = day.getAsJsonObject("missions");
            int newlyDone = 0;
            JsonObject done = new JsonObject();
            for (JsonElement e : array(body, "missions")) {
                JsonObject m = e.getAsJsonObject();
                String key = Store.text(m, "key");
                if (!MISSIONS.contains(key) || !m.has("is_complete") || !m.get("is_complete").getAsBoolean()) continue;
                if (missions.getAsJsonObject(key).get("is_complete").getAsBoolean() || done.has(key)) continue;
                done.add(key, m);
                newlyDone++;
            }
            int allowed = user.get("numberTicket").getAsInt() + newlyDone;
            int tickets = body.has("numberTicket") ? body.get("numberTicket").getAsInt() : allowed;
            JsonArray rewards = array(body, "receivedRewards");
            if (tickets < 0 || tickets > allowed) {
                throw BackendServer.error(400, 400, "numberTicket " + tickets + " is more than the " + allowed + " tickets held");
            }
            if (rewards.size() > allowed - tickets) {
                throw BackendServer.error(400, 400, "no ticket was spent for the reward");
            }
            Set<String> keys = new java.util.HashSet<>();
            for (JsonObject rate : store.list("luckySpinRates")) keys.add(Store.text(rate, "key"));
            for (JsonElement e : rewards) {
                if (!keys.contains(Store.text(e.getAsJsonObject(), "key"))) {
                    throw BackendServer.error(400, 400, "unknown reward " + Store.text(e.getAsJsonObject(), "key"));
                }
            }
            for (String key : done.keySet()) {
                JsonObject m = missions.getAsJsonObject(key);
                m.addProperty("is_complete", true);
                if (done.getAsJsonObject(key).has("data")) m.add("data", done.getAsJsonObject(key).get("data"));
            }
            JsonArray received = day.getAsJsonArray("receivedRewards");
            for (JsonElement e : rewards) received.add(e.deepCopy());
            JsonObject dayFields = new JsonObject();
            dayFields.add("missions", missions);
            dayFields.add("receivedRewards", received);
            store.update("luckySpinDays", Store.text(day, "id"), dayFields);
            JsonObject userFields = new JsonObject();
            userFields.addProperty("numberTicket", tickets);
            if (body.has("isTrial") && !body.get("isTrial").isJsonNull()) userFields.add("isTrial", body.get("isTrial"));
            store.update("luckySpinUsers", uid, userFields);
            return BackendServer.ok(null);
        });
    }

    private static JsonObject wheel(Store store, String uid) {
        JsonObject user = user(store, uid);
        String today = today();
        day(store, uid, today);
        List<JsonObject> days = store.list("luckySpinDays", d -> uid.equals(Store.text(d, "userId")));
        days.sort((a, b) -> Store.text(b, "date").compareTo(Store.text(a, "date")));
        JsonArray dayList = new JsonArray();
        for (JsonObject d : days) {
            JsonObject out = new JsonObject();
            out.addProperty("date", Store.text(d, "date"));
            JsonArray missions = new JsonArray();
            for (String key : MISSIONS) missions.add(d.getAsJsonObject("missions").get(key).deepCopy());
            out.add("missions", missions);
            out.add("receivedRewards", d.get("receivedRewards").deepCopy());
            dayList.add(out);
        }
        JsonArray rates = new JsonArray();
        for (JsonObject rate : store.list("luckySpinRates")) rates.add(rate.deepCopy());
        JsonObject data = new JsonObject();
        data.add("isTrial", user.get("isTrial"));
        data.add("numberTicket", user.get("numberTicket"));
        data.add("days", dayList);
        data.add("rewardRates", rates);
        return data;
    }

    private static String uid(BackendServer.Request r) {
        JsonObject user = r.userOrNull();
        return user == null ? "guest" : Store.text(user, "userId");
    }

    public static String today() {
        return LocalDate.now(ZoneOffset.UTC).toString();
    }

    private static JsonObject user(Store store, String uid) {
        JsonObject row = store.find("luckySpinUsers", uid);
        if (row != null) return row;
        JsonObject event = store.list("luckySpinEvent").get(0);
        JsonObject fresh = new JsonObject();
        fresh.addProperty("id", uid);
        fresh.addProperty("isTrial", true);
        fresh.add("numberTicket", event.get("startTickets"));
        return store.insert("luckySpinUsers", fresh);
    }

    private static JsonObject day(Store store, String uid, String date) {
        JsonObject row = store.find("luckySpinDays", uid + "/" + date);
        if (row != null) return row;
        JsonObject fresh = new JsonObject();
        fresh.addProperty("id", uid + "/" + date);
        fresh.addProperty("userId", uid);
        fresh.addProperty("date", date);
        JsonObject missions = new JsonObject();
        for (String key : MISSIONS) {
            JsonObject m = new JsonObject();
            m.addProperty("key", key);
            m.addProperty("is_complete", false);
            missions.add(key, m);
        }
        fresh.add("missions", missions);
        fresh.add("receivedRewards", new JsonArray());
        return store.insert("luckySpinDays", fresh);
    }

    private static JsonArray array(JsonObject body, String field) {
        return body.has(field) && body.get(field).isJsonArray() ? body.getAsJsonArray(field) : new JsonArray();
    }
}
