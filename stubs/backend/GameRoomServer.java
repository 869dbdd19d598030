/*
 * Stands in for the online word game's room server (the Socket.IO host behind ApiConfig.SOCKET_URL), which can't be
 * had: a Socket.IO server (the served netty-socketio) on a loopback port, started with BackendServer. It answers the
 * events that app/socket/SocketManager and the public room (unnamed/RoomConnection, RoomListeners) send: AUTHEN
 * (the user must be one of the backend's users), JOIN_ROOM, ADD_WORD, TYPING and EXIT. Its rule of the word chain is
 * its own: a word is letters only, starts with the last letter of the room's last word and was not played in the room
 * before. Rooms are the store's "gamerooms" (seed-game.json), the words played its "gamewords", and each player's count
 * of words in a room its "gameRoomScores" (which GameRoutes ranks).
 * The one-to-one battles of app/socket/SoloGameManager are its own small rules too: two players who ask for MATCHING
 * (or an INVITE_FRIEND to a signed-in friend that the friend accepts with ANSWER_INVITATION) get a room of their own
 * with the rule "first to MAX_POINT words" (ON_MATCHING_RESULT / ON_INVITATION_RESULT), then ON_START after the start
 * delay with a starting letter and the first player to move; they play in turns by the same chain rule (a word out of
 * turn is code 9); the game ends (ON_RESULT_GAME, result 1 won, -1 lost) when a player reaches MAX_POINT words, or
 * loses the player whose turn timed out (ADD_WORD_TIME_OUT) or who left (EXIT; the other is told ON_FRIEND_CANCEL_GAME
 * before the game ends). Matches are kept in memory only; a finished one adds a win or a loss to each player's user
 * record and stores the two as met ("gameAcquaintances", which GameRoutes lists).
 */
package backend;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIOServer;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Predicate;

public final class GameRoomServer {

    /** The system property that ApiConfig.SOCKET_URL reads. */
    public static final String URL_PROPERTY = "socket.url";
    /** Answer codes the app reads (unnamed/RoomStatus, WordGame.getMessageError). */
    static final int SUCCESS = 0, NOT_AUTHENTICATED = 3, NOT_JOIN_ROOM = 4, WORD_NOT_EXIST = 6, WRONG_RULE = 7,
            DUPLICATE = 8, LATE = 9, CLOSE_ROOM = 18;
    /** The invitation answers of ON_INVITATION_RESULT (SoloGameManager's codes 14 and 16; GUESS: their texts are not known). */
    static final int FRIEND_OFFLINE = 14, INVITATION_GONE = 16;
    /** The battle rule's numbers (the stand-in's own): words to win, seconds a turn, seconds before the start. */
    static final int MAX_POINT = 3, TURN_SECONDS = 20, START_DELAY_SECONDS = 3, MATCHING_SECONDS = 30, INVITE_SECONDS = 10;
    private static final String FIRST_LETTERS = "abcdefghlmnoprstw";

    /** A one-to-one battle: its two players (userIds, in turn order), their clients and points. */
    private static final class Match {
        final String roomId;
        final List<SocketIOClient> clients = new ArrayList<>();
        final Map<String, Integer> points = new LinkedHashMap<>();
        final List<String> words = new ArrayList<>();
        String turn = "", next = "";
        boolean started, over;

        Match(String roomId) {
            this.roomId = roomId;
        }
    }

    private final Map<String, SocketIOClient> online = new ConcurrentHashMap<>();
    private final Map<String, Match> matches = new ConcurrentHashMap<>();
    /** Pending invitations: id -> {inviter's client, the friend's userId}. */
    private final Map<String, Object[]> invitations = new ConcurrentHashMap<>();
    private SocketIOClient waiting;
    private final AtomicInteger ids = new AtomicInteger();
    private final Random random = new Random();
    private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "game-room-timer");
        t.setDaemon(true);
        return t;
    });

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
        io.addEventListener("ADD_WORD", Map.class, (client, data, ack) -> {
            String roomId = String.valueOf(data.get("roomId")), word = String.valueOf(data.get("word"));
            client.sendEvent("ON_ADD_WORD", reply(matches.containsKey(roomId) ? playWord(client, roomId, word) : addWord(client, roomId, word)));
        });
        io.addEventListener("TYPING", Map.class, (client, data, ack) ->
                io.getRoomOperations(String.valueOf(data.get("roomId"))).sendEvent("ON_SOMEONE_TYPING", client, new LinkedHashMap<>()));
        io.addEventListener("EXIT", Map.class, (client, data, ack) -> {
            String roomId = String.valueOf(data.get("roomId"));
            leave(client, roomId);
            client.leaveRoom(roomId);
        });
        io.addEventListener("MATCHING", Map.class, (client, data, ack) -> matching(client));
        io.addEventListener("CANCEL_MATCHING", Map.class, (client, data, ack) -> cancelMatching(client));
        io.addEventListener("INVITE_FRIEND", Map.class, (client, data, ack) -> invite(client, String.valueOf(data.get("friendId"))));
        io.addEventListener("CANCEL_INVITATION", Map.class, (client, data, ack) -> invitations.values().removeIf(i -> i[0] == client));
        io.addEventListener("ANSWER_INVITATION", Map.class, (client, data, ack) ->
                answer(client, String.valueOf(data.get("invitationId")), Boolean.TRUE.equals(data.get("accept"))));
        io.addEventListener("ADD_WORD_TIME_OUT", Map.class, (client, data, ack) -> timedOut(client, String.valueOf(data.get("roomId"))));
        io.addEventListener("CANCEL_GAME", Map.class, (client, data, ack) -> leave(client, String.valueOf(data.get("roomId"))));
        io.addDisconnectListener(client -> {
            if (client.has("userId")) online.remove((String) client.get("userId"), client);
            cancelMatching(client);
            for (Match match : matches.values()) if (match.clients.contains(client)) leave(client, match.roomId);
        });
        io.start();
    }

    void stop() {
        timer.shutdownNow();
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
        online.put(userId, client);
        Map<String, Object> answer = reply(SUCCESS);
        answer.put("user", player(client));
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
        int code = check(played, nextCharacter(roomId),
                w -> !store.list("gamewords", x -> roomId.equals(Store.text(x, "roomId")) && w.equals(Store.text(x, "word"))).isEmpty());
        if (code != SUCCESS) return code;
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
        Map<String, Object> change = wordChange(client, words, played, Store.text(stored, store.idKey("gamewords")),
                stored.get("createdAt").getAsLong());
        io.getRoomOperations(roomId).sendEvent("ON_WORD_CHANGE", change);
        return SUCCESS;
    }

    /** The chain rule of rooms and battles: letters only, starts with the next letter, not played before. */
    private static int check(String played, String next, Predicate<String> playedBefore) {
        if (!played.matches("[a-z]+")) return WORD_NOT_EXIST;
        if (!played.startsWith(next)) return WRONG_RULE;
        if (playedBefore.test(played)) return DUPLICATE;
        return SUCCESS;
    }

    /** ON_WORD_CHANGE's payload: the player with their word count, the word, and the next letter (its last). */
    private static Map<String, Object> wordChange(SocketIOClient client, int words, String played, String wordId, long createdAt) {
        Map<String, Object> change = new LinkedHashMap<>();
        Map<String, Object> user = player(client);
        user.put("wordNumber", words);
        change.put("user", user);
        change.put("word", played);
        change.put("wordId", wordId);
        change.put("nextCharacter", played.substring(played.length() - 1));
        change.put("createdAt", createdAt);
        return change;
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

    // ---- one-to-one battles (SoloGameManager) ----

    private static Map<String, Object> player(SocketIOClient client) {
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("userId", client.get("userId"));
        user.put("displayName", client.get("displayName"));
        return user;
    }

    /** MATCHING: the asker waits (ON_MATCHING) until a second player asks; the two then get a battle. */
    private synchronized void matching(SocketIOClient client) {
        if (!client.has("userId")) {
            client.sendEvent("ON_MATCHING", reply(NOT_AUTHENTICATED));
            return;
        }
        Map<String, Object> answer = reply(SUCCESS);
        answer.put("delaySeconds", MATCHING_SECONDS);
        client.sendEvent("ON_MATCHING", answer);
        SocketIOClient other = waiting;
        if (other == null || other == client || !other.isChannelOpen() || other.get("userId").equals(client.get("userId"))) {
            waiting = client;
            return;
        }
        waiting = null;
        begin(other, client, "ON_MATCHING_RESULT");
    }

    private synchronized void cancelMatching(SocketIOClient client) {
        if (waiting == client) waiting = null;
    }

    /** INVITE_FRIEND: a signed-in friend is asked (ON_RECEIVE_INVITATION); a friend who is not here is answered code 14. */
    private void invite(SocketIOClient client, String friendId) {
        SocketIOClient friend = online.get(friendId);
        if (!client.has("userId") || friend == null || !friend.isChannelOpen() || friendId.equals(client.get("userId"))) {
            client.sendEvent("ON_INVITATION_RESULT", reply(client.has("userId") ? FRIEND_OFFLINE : NOT_AUTHENTICATED));
            return;
        }
        String invitationId = "inv-" + ids.incrementAndGet();
        invitations.put(invitationId, new Object[]{client, friendId});
        Map<String, Object> asked = reply(SUCCESS);
        asked.put("user", player(client));
        asked.put("invitationId", invitationId);
        asked.put("delaySeconds", INVITE_SECONDS);
        friend.sendEvent("ON_RECEIVE_INVITATION", asked);
    }

    /** ANSWER_INVITATION: a yes starts the battle for both; a no tells the inviter (invitationResult 0). */
    private void answer(SocketIOClient client, String invitationId, boolean accept) {
        Object[] invitation = invitations.get(invitationId);
        if (invitation == null || !invitation[1].equals(client.get("userId"))) {
            client.sendEvent("ON_INVITATION_RESULT", reply(INVITATION_GONE));
            return;
        }
        invitations.remove(invitationId);
        SocketIOClient inviter = (SocketIOClient) invitation[0];
        if (!accept) {
            Map<String, Object> no = reply(SUCCESS);
            no.put("invitationResult", 0);
            inviter.sendEvent("ON_INVITATION_RESULT", no);
            return;
        }
        begin(inviter, client, "ON_INVITATION_RESULT");
    }

    /** A battle room for the two players: each is told the other and the rule, and the game starts after the delay. */
    private void begin(SocketIOClient first, SocketIOClient second, String event) {
        Match match = new Match("battle-" + ids.incrementAndGet());
        for (SocketIOClient c : List.of(first, second)) {
            match.clients.add(c);
            match.points.put(c.get("userId"), 0);
            c.joinRoom(match.roomId);
        }
        matches.put(match.roomId, match);
        Map<String, Object> rule = new LinkedHashMap<>();
        rule.put("ruleId", "FIRST_POINT");
        rule.put("maxPoint", MAX_POINT);
        rule.put("delaySeconds", TURN_SECONDS);
        for (SocketIOClient c : match.clients) {
            Map<String, Object> answer = reply(SUCCESS);
            answer.put("invitationResult", 1);
            answer.put("roomId", match.roomId);
            answer.put("user", player(c == first ? second : first));
            answer.put("rule", rule);
            answer.put("startDelaySeconds", START_DELAY_SECONDS);
            c.sendEvent(event, answer);
        }
        timer.schedule(() -> start(match, first), START_DELAY_SECONDS, TimeUnit.SECONDS);
    }

    private synchronized void start(Match match, SocketIOClient first) {
        if (match.over) return;
        match.started = true;
        match.turn = first.get("userId");
        match.next = String.valueOf(FIRST_LETTERS.charAt(random.nextInt(FIRST_LETTERS.length())));
        Map<String, Object> answer = reply(SUCCESS);
        answer.put("roomId", match.roomId);
        answer.put("nextUser", match.turn);
        answer.put("nextCharacter", match.next);
        io.getRoomOperations(match.roomId).sendEvent("ON_START", answer);
    }

    /** ADD_WORD in a battle: the player in turn, the chain rule; a good word scores one and passes the turn. */
    private synchronized int playWord(SocketIOClient client, String roomId, String word) {
        Match match = matches.get(roomId);
        String userId = client.get("userId");
        if (!match.clients.contains(client)) return NOT_JOIN_ROOM;
        if (!match.started || match.over || !userId.equals(match.turn)) return LATE;
        String played = word.trim().toLowerCase();
        int code = check(played, match.next, match.words::contains);
        if (code != SUCCESS) return code;
        match.words.add(played);
        int points = match.points.merge(userId, 1, Integer::sum);
        match.next = played.substring(played.length() - 1);
        match.turn = other(match, userId);
        Map<String, Object> change = wordChange(client, points, played, roomId + "-" + match.words.size(), System.currentTimeMillis());
        Map<String, Object> roomInfo = new LinkedHashMap<>();
        roomInfo.put("players", standings(match, null));
        change.put("roomInfo", roomInfo);
        io.getRoomOperations(roomId).sendEvent("ON_WORD_CHANGE", change);
        if (points >= MAX_POINT) end(match, userId);
        return SUCCESS;
    }

    /** ADD_WORD_TIME_OUT: the player whose turn ran out loses. */
    private synchronized void timedOut(SocketIOClient client, String roomId) {
        Match match = matches.get(roomId);
        if (match == null || match.over || !match.started || !client.get("userId").equals(match.turn)) return;
        end(match, other(match, match.turn));
    }

    /** EXIT or CANCEL_GAME (or a lost connection) in a battle: the other player is told and wins. */
    private synchronized void leave(SocketIOClient client, String roomId) {
        Match match = matches.get(roomId);
        if (match == null || match.over || !match.clients.contains(client)) return;
        String winner = other(match, client.get("userId"));
        for (SocketIOClient c : match.clients) {
            if (c != client) c.sendEvent("ON_FRIEND_CANCEL_GAME", reply(SUCCESS));
        }
        end(match, winner);
    }

    private static String other(Match match, String userId) {
        for (String id : match.points.keySet()) if (!id.equals(userId)) return id;
        return userId;
    }

    /** The players with their points and, once the winner is known, result 1 (won) or -1 (lost). */
    private static List<Map<String, Object>> standings(Match match, String winner) {
        List<Map<String, Object>> players = new ArrayList<>();
        for (Map.Entry<String, Integer> e : match.points.entrySet()) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("userId", e.getKey());
            row.put("point", e.getValue());
            if (winner != null) row.put("result", e.getKey().equals(winner) ? 1 : -1);
            players.add(row);
        }
        return players;
    }

    private void end(Match match, String winner) {
        match.over = true;
        matches.remove(match.roomId);
        // Each player's wins and losses (the user record the profile shows) and the opponent met (GameRoutes' acquaintances).
        for (String userId : match.points.keySet()) {
            JsonObject user = store.find("users", userId);
            if (user != null) {
                String key = userId.equals(winner) ? "win" : "lose";
                JsonObject change = new JsonObject();
                change.addProperty(key, (user.has(key) ? user.get(key).getAsInt() : 0) + 1);
                store.update("users", userId, change);
            }
            JsonObject met = new JsonObject();
            met.addProperty("userId", userId);
            met.addProperty("friendId", other(match, userId));
            met.addProperty("createdAt", System.currentTimeMillis());
            store.insert("gameAcquaintances", met);
        }
        Map<String, Object> result = reply(SUCCESS);
        result.put("roomId", match.roomId);
        result.put("players", standings(match, winner));
        io.getRoomOperations(match.roomId).sendEvent("ON_RESULT_GAME", result);
        for (SocketIOClient c : match.clients) c.leaveRoom(match.roomId);
    }
}
