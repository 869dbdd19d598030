/*
 * Stands in for the online word game's room server (the Socket.IO host behind ApiConfig.SOCKET_URL), which can't be
 * had: a Socket.IO server (the served netty-socketio) on a loopback port, started with BackendServer. It answers the
 * events that app/socket/SocketManager and the public room (unnamed/RoomConnection, RoomListeners) send: AUTHEN
 * (the user must be one of the backend's users), JOIN_ROOM, ADD_WORD, TYPING and EXIT. Its rule of the word chain is
 * its own: a word is letters only, starts with the last letter of the room's last word and was not played in the room
 * before. Rooms are the store's "gamerooms" (seed-game.json), the words played its "gamewords", and each player's count
 * of words in a room its "gameRoomScores" (which GameRoutes ranks).
 */
package backend;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIOServer;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class GameRoomServer {

    /** The system property that ApiConfig.SOCKET_URL reads. */
    public static final String URL_PROPERTY = "socket.url";
    /** Answer codes the app reads (unnamed/RoomStatus, WordGame.getMessageError). */
    static final int SUCCESS = 0, NOT_AUTHENTICATED = 3, NOT_JOIN_ROOM = 4, WORD_NOT_EXIST = 6, WRONG_RULE = 7,
            DUPLICATE = 8, CLOSE_ROOM = 18;

    private final Store store;
    private final SocketIOServer io;
    final int port;

    GameRoomServer(Store store, int port) throws IOException {
        this.store = store;
        if (port == 0) {
            try (ServerSocket free = new ServerSocket(0)) {
                port = free.getLocalPort();
            }
        }
        this.port = port;
        Configuration config = new Configuration();
        config.setHostname("127.0.0.1");
        config.setPort(port);
        // The port is taken again after a stop (ApiConfig.SOCKET_URL is read once), while closed players' connections wait.
        config.getSocketConfig().setReuseAddress(true);
        io = new SocketIOServer(config);
        io.addEventListener("AUTHEN", Map.class, (client, data, ack) -> authenticate(client, String.valueOf(data.get("userId"))));
        io.addEventListener("JOIN_ROOM", Map.class, (client, data, ack) -> join(client, String.valueOf(data.get("roomId"))));
        io.addEventListener("ADD_WORD", Map.class, (client, data, ack) ->
                client.sendEvent("ON_ADD_WORD", reply(addWord(client, String.valueOf(data.get("roomId")), String.valueOf(data.get("word"))))));
        io.addEventListener("TYPING", Map.class, (client, data, ack) ->
                io.getRoomOperations(String.valueOf(data.get("roomId"))).sendEvent("ON_SOMEONE_TYPING", client, new LinkedHashMap<>()));
        io.addEventListener("EXIT", Map.class, (client, data, ack) -> client.leaveRoom(String.valueOf(data.get("roomId"))));
        io.start();
    }

    void stop() {
        io.stop();
    }

    String url() {
        return "http://127.0.0.1:" + port + "/";
    }

    private static Map<String, Object> reply(int code) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("code", code);
        return answer;
    }

    /** AUTHEN: a backend user is let in under the display name stored for them; anyone else is not. */
    private void authenticate(SocketIOClient client, String userId) {
        JsonObject user = userId.isEmpty() ? null : store.find("users", userId);
        if (user == null) {
            client.sendEvent("ON_AUTHENTICATE", reply(NOT_AUTHENTICATED));
            return;
        }
        client.set("userId", userId);
        client.set("displayName", Store.text(user, "displayName"));
        Map<String, Object> answer = reply(SUCCESS);
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("userId", userId);
        info.put("displayName", Store.text(user, "displayName"));
        answer.put("user", info);
        client.sendEvent("ON_AUTHENTICATE", answer);
    }

    private void join(SocketIOClient client, String roomId) {
        Map<String, Object> answer;
        if (!client.has("userId")) {
            answer = reply(NOT_AUTHENTICATED);
        } else if (store.find("gamerooms", roomId) == null) {
            answer = reply(CLOSE_ROOM);
        } else {
            client.joinRoom(roomId);
            answer = reply(SUCCESS);
            answer.put("wordNumber", wordsOf(roomId, client.get("userId")));
            answer.put("nextCharacter", nextCharacter(roomId));
        }
        client.sendEvent("ON_JOIN_ROOM", answer);
    }

    /** ADD_WORD: checks the word against the room's chain; a good word is stored and told to everyone in the room. */
    private synchronized int addWord(SocketIOClient client, String roomId, String word) {
        if (!client.getAllRooms().contains(roomId)) return NOT_JOIN_ROOM;
        String played = word.trim().toLowerCase();
        if (!played.matches("[a-z]+")) return WORD_NOT_EXIST;
        if (!played.startsWith(nextCharacter(roomId))) return WRONG_RULE;
        if (!store.list("gamewords", w -> roomId.equals(Store.text(w, "roomId")) && played.equals(Store.text(w, "word"))).isEmpty()) {
            return DUPLICATE;
        }
        String userId = client.get("userId");
        JsonObject stored = new JsonObject();
        stored.addProperty("roomId", roomId);
        stored.addProperty("userId", userId);
        stored.addProperty("displayName", (String) client.get("displayName"));
        stored.addProperty("word", played);
        stored.addProperty("createdAt", System.currentTimeMillis());
        stored = store.insert("gamewords", stored);
        JsonObject score = score(roomId, userId);
        int words = wordsOf(roomId, userId) + 1;
        JsonObject count = new JsonObject();
        count.addProperty("wordNumber", words);
        if (score == null) {
            count.addProperty("roomId", roomId);
            count.addProperty("userId", userId);
            count.addProperty("displayName", (String) client.get("displayName"));
            store.insert("gameRoomScores", count);
        } else {
            store.update("gameRoomScores", Store.text(score, "id"), count);
        }
        Map<String, Object> change = new LinkedHashMap<>();
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("userId", userId);
        user.put("displayName", client.get("displayName"));
        user.put("wordNumber", words);
        change.put("user", user);
        change.put("word", played);
        change.put("wordId", Store.text(stored, store.idKey("gamewords")));
        change.put("nextCharacter", played.substring(played.length() - 1));
        change.put("createdAt", stored.get("createdAt").getAsLong());
        io.getRoomOperations(roomId).sendEvent("ON_WORD_CHANGE", change);
        return SUCCESS;
    }

    /** The player's row of counts in the room, or null. */
    private JsonObject score(String roomId, String userId) {
        return store.list("gameRoomScores", x -> roomId.equals(Store.text(x, "roomId")) && userId.equals(Store.text(x, "userId")))
                .stream().findFirst().orElse(null);
    }

    /** The player's words in the room (this week's count that the rankings show). */
    private int wordsOf(String roomId, String userId) {
        JsonObject score = score(roomId, userId);
        return score == null ? 0 : score.get("wordNumber").getAsInt();
    }

    /** The last letter of the room's last word, else the room's first letter. */
    private String nextCharacter(String roomId) {
        List<JsonObject> words = store.list("gamewords", w -> roomId.equals(Store.text(w, "roomId")));
        String last = words.isEmpty() ? Store.text(store.find("gamerooms", roomId), "firstWord") : Store.text(words.get(words.size() - 1), "word");
        return last.substring(last.length() - 1);
    }
}
