/*
 * Stands in for the backend's notification schedule (the app's NotiApi, "v3/notifications/*"): the server plans the
 * local "auto" notifications of an owner (a signed-in user, else "guest:" and the device id) and the app holds them
 * as alarms. An owner with no plan gets the "off" answers (app-open: version 0, no sync; schedule: version 0, no
 * slots), so the app keeps its own daily reminder.
 * - POST v3/notifications/app-open: the plan's schedule_version and needs_sync (the app holds another version); the
 *   device's timezone is kept for the plan's local times.
 * - GET v3/notifications/schedule?days=N: the plan's version, valid_until (N days on), settings, rules and slots. A
 *   slot template with "local_time" ("HH:mm") gives one slot a day at that time in the device's timezone (slot id
 *   "<slot_id>-<date>"), one with "fire_at" (epoch ms) one slot then; past ones are left out.
 * - POST v3/notifications/schedule/ack: the slot ids the app holds for a version (accepted when it is the plan's).
 * - POST v3/notifications/schedule/events: the shown / dismissed events of the slots, kept in "notiEvents".
 * - PUT v3/notifications/settings: the owner's auto switch and delivery window, answered back.
 * Data: seed-noti.json, collection "notiPlans" (owner, version, settings, rules, slots; none seeded: tests add the
 * plan of their own device).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;

public final class NotiRoutes {

    private NotiRoutes() {
    }

    /** The owner key the app uses: the signed-in user's id, else "guest:" and the deviceId header. */
    static String owner(BackendServer.Request r) {
        JsonObject user = r.userOrNull();
        return user != null ? Store.text(user, "userId") : "guest:" + r.header("deviceId");
    }

    static void register(BackendServer s) {
        Store store = s.store;
        s.route("POST", "v3/notifications/app-open", r -> {
            JsonObject plan = store.find("notiPlans", owner(r));
            JsonObject data = new JsonObject();
            data.addProperty("server_time", System.currentTimeMillis());
            data.add("language", r.body().get("native_language"));
            if (plan == null) {
                data.addProperty("schedule_version", 0);
                data.addProperty("needs_sync", false);
                return BackendServer.ok(data);
            }
            if (r.field("timezone") != null) {
                JsonObject zone = new JsonObject();
                zone.addProperty("timezone", r.field("timezone"));
                store.update("notiPlans", owner(r), zone);
            }
            int version = plan.get("version").getAsInt();
            data.addProperty("schedule_version", version);
            data.addProperty("needs_sync", !String.valueOf(version).equals(r.field("held_version")));
            return BackendServer.ok(data);
        });
        s.route("GET", "v3/notifications/schedule", r -> {
            JsonObject plan = store.find("notiPlans", owner(r));
            JsonObject data = new JsonObject();
            data.addProperty("generated_at", System.currentTimeMillis());
            if (plan == null) {
                data.addProperty("version", 0);
                data.add("slots", new JsonArray());
                return BackendServer.ok(data);
            }
            int days = Math.max(1, r.queryInt("days", 7));
            ZoneId zone = plan.has("timezone") ? ZoneId.of(Store.text(plan, "timezone")) : ZoneId.systemDefault();
            LocalDate today = LocalDate.now(zone);
            long now = System.currentTimeMillis();
            JsonArray slots = new JsonArray();
            for (JsonElement e : plan.getAsJsonArray("slots")) {
                JsonObject template = e.getAsJsonObject();
                if (template.has("fire_at")) {
                    if (template.get("fire_at").getAsLong() > now) slots.add(template.deepCopy());
                    continue;
                }
                LocalTime at = LocalTime.parse(Store.text(template, "local_time"));
                for (int d = 0; d < days; d++) {
                    ZonedDateTime fire = ZonedDateTime.of(today.plusDays(d), at, zone);
                    if (fire.toInstant().toEpochMilli() <= now) continue;
                    JsonObject slot = template.deepCopy();
                    slot.addProperty("slot_id", Store.text(template, "slot_id") + "-" + today.plusDays(d));
                    slot.addProperty("local_date", today.plusDays(d).toString());
                    slot.addProperty("fire_at", fire.toInstant().toEpochMilli());
                    slots.add(slot);
                }
            }
            data.add("version", plan.get("version"));
            data.addProperty("valid_from", Instant.ofEpochMilli(now).toString());
            data.addProperty("valid_until", ZonedDateTime.of(today.plusDays(days), LocalTime.MIDNIGHT, zone).toInstant().toString());
            data.addProperty("timezone", zone.getId());
            data.add("settings", plan.get("settings"));
            data.add("rules", plan.get("rules"));
            data.add("priority_windows", new JsonArray());
            data.add("slots", slots);
            return BackendServer.ok(data);
        });
        s.route("POST", "v3/notifications/schedule/ack", r -> {
            JsonObject plan = store.find("notiPlans", owner(r));
            JsonObject data = new JsonObject();
            boolean accepted = plan != null && plan.get("version").getAsInt() == r.body().get("version").getAsInt();
            if (accepted) {
                JsonObject held = new JsonObject();
                held.add("held_slot_ids", r.body().get("scheduled_slot_ids"));
                store.update("notiPlans", owner(r), held);
            }
            data.addProperty("accepted", accepted);
            data.addProperty("version", plan == null ? 0 : plan.get("version").getAsInt());
            return BackendServer.ok(data);
        });
        s.route("POST", "v3/notifications/schedule/events", r -> {
            String owner = r.field("owner");
            JsonArray events = r.body().getAsJsonArray("events");
            for (JsonElement e : events) {
                JsonObject event = e.getAsJsonObject().deepCopy();
                event.addProperty("owner", owner);
                store.insert("notiEvents", event);
            }
            JsonObject plan = owner == null ? null : store.find("notiPlans", owner);
            JsonObject data = new JsonObject();
            data.addProperty("accepted", events.size());
            data.addProperty("ignored", 0);
            data.addProperty("schedule_version", plan == null ? 0 : plan.get("version").getAsInt());
            return BackendServer.ok(data);
        });
        s.route("PUT", "v3/notifications/settings", r -> {
            JsonObject plan = store.find("notiPlans", owner(r));
            JsonObject settings = plan != null && plan.has("settings") ? plan.getAsJsonObject("settings").deepCopy() : new JsonObject();
            for (String key : new String[] {"auto_enabled", "window_start", "window_end"}) {
                if (r.body().has(key) && !r.body().get(key).isJsonNull()) settings.add(key, r.body().get(key));
            }
            if (plan != null) {
                JsonObject changed = new JsonObject();
                changed.add("settings", settings);
                store.update("notiPlans", owner(r), changed);
                settings.add("schedule_version", plan.get("version"));
            }
            return BackendServer.ok(settings);
        });
    }
}
