/*
 * Stands in for the backend's word-game room rankings (ApiService.getGameroomRankings, "v1/gamerooms/{gameroomId}/rankings"):
 * the room's players by the words they played this week, most first (ranking 1, 2, ...), the asking player's own row
 * ("userRanking": their row, else their name with 0 words after the last), and when the week's count starts again
 * ("resetTime", epoch milliseconds: the next Monday 00:00 UTC, the stand-in's own rule). The words themselves are played
 * over the game's Socket.IO server (GameRoomServer), which adds one to the player's count for each word it takes.
 * Data: seed-game.json, collection "gameRoomScores" (id, roomId, userId, displayName, wordNumber).
 * Also the game's recent players (ApiService.getAcquaintances, "v1/acquaintances?userId="): the players the user met in
 * one-to-one battles (GameRoomServer's "gameAcquaintances"), the last met first, each once, as their public user records.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.temporal.TemporalAdjusters;
import java.util.Comparator;
import java.util.List;

public final class GameRoutes {

    private GameRoutes() {
    }

    static void register(BackendServer s) {
        Store store = s.store;
        // The players the user met in battles (GameRoomServer), the last met first, each once: the game's recent players.
        s.route("GET", "v1/acquaintances", r -> {
            String uid = r.query("userId", "");
            List<JsonObject> met = store.list("gameAcquaintances", x -> uid.equals(Store.text(x, "userId")));
            java.util.Collections.reverse(met);
            java.util.Set<String> seen = new java.util.HashSet<>();
            JsonArray players = new JsonArray();
            for (JsonObject m : met) {
                JsonObject friend = store.find("users", Store.text(m, "friendId"));
                if (friend != null && seen.add(Store.text(m, "friendId"))) players.add(AuthRoutes.publicUser(friend));
            }
            return BackendServer.ok(players);
        });
        s.route("GET", "v1/gamerooms/{gameroomId}/rankings", r -> {
            String room = r.path("gameroomId");
            List<JsonObject> rows = store.list("gameRoomScores", x -> room.equals(Store.text(x, "roomId")));
            rows.sort(Comparator.comparingInt((JsonObject x) -> x.get("wordNumber").getAsInt()).reversed());
            JsonObject user = r.userOrNull();
            String uid = user == null ? null : Store.text(user, "userId");
            JsonArray rankings = new JsonArray();
            JsonObject own = null;
            for (int i = 0; i < rows.size(); i++) {
                JsonObject row = item(i + 1, Store.text(rows.get(i), "userId"), Store.text(rows.get(i), "displayName"),
                        rows.get(i).get("wordNumber").getAsInt());
                if (uid != null && uid.equals(Store.text(rows.get(i), "userId"))) {
                    row.addProperty("displayName", Store.text(user, "displayName"));
                    own = row;
                }
                rankings.add(row);
            }
            if (own == null && user != null) own = item(rows.size() + 1, uid, Store.text(user, "displayName"), 0);
            JsonObject data = new JsonObject();
            data.add("rankings", rankings);
            if (own != null) data.add("userRanking", own);
            LocalDate monday = LocalDate.now(ZoneOffset.UTC).with(TemporalAdjusters.next(DayOfWeek.MONDAY));
            data.addProperty("resetTime", String.valueOf(monday.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli()));
            return BackendServer.ok(data);
        });
    }

    private static JsonObject item(int ranking, String userId, String name, int words) {
        JsonObject row = new JsonObject();
        row.addProperty("ranking", ranking);
        row.addProperty("userId", userId);
        row.addProperty("displayName", name);
        row.addProperty("wordNumber", words);
        return row;
    }
}
