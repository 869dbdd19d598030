package jobs;

import static jobs.IeltsJobsTest.idle;
import static jobs.IeltsJobsTest.tap;
import static jobs.IeltsJobsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.evvotec.englisheveryday.LaunchMain;
import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.features.game.GameActivity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evvotec.englisheveryday.features.game.ConnectWordFragment;
import com.evvotec.englisheveryday.features.game.GameWordModel;
import com.evvotec.englisheveryday.features.game.ui.MyKeyboard;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import app.socket.SocketManager;
import backend.BackendServer;
import backend.GameRoomServer;
import dialogs.DuelResultDialog;
import io.socket.client.IO;
import io.socket.client.Socket;
import unnamed.ChatMessage2;
import unnamed.PlayGameFragment;
import unnamed.UserSession;

/** The online word game (J66): the public room, played over the game socket against the room server stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class GameJobsTest {

    /** The game socket closes and the stand-in stops (its words played and counts do not outlive the test). */
    @After
    public void leave() throws Exception {
        if (opponent != null) opponent.socket.close();
        // The word database goes with the install (a static): the next test starts as a fresh install.
        java.lang.reflect.Field words = app.database2.UserDatabase.class.getDeclaredField("instance");
        words.setAccessible(true);
        words.set(null, null);
        opponent = null;
        SocketManager.getInstance().release();
        IeltsJobsTest.clearUse(unnamed.AppServices.getInstance(), "connectWord");
        UserSession.store.clearUser();
        BackendServer.stop();
    }

    /**
     * J66: a signed-in player with a game name opens the public room from the game hub: the socket signs in, the room
     * is joined and its next letter shows; a word played is told back to the room and listed; a word the room refuses
     * shows the room's reason.
     */
    @Test
    public void j66_publicRoom() throws Exception {
        // Earlier game screens were finished, not destroyed: their game socket (a static) outlives them.
        SocketManager.getInstance().release();
        IeltsJobsTest.signIn();
        ((android.content.SharedPreferences) unnamed.AppPreferences.getInstance().prefs).edit().putBoolean("markUpdatedInfoGame", true).commit();
        FragmentActivity game = (FragmentActivity) LaunchMain.start(new Intent(RuntimeEnvironment.getApplication(), GameActivity.class));
        tap(waitFor(() -> game.getSupportFragmentManager().findFragmentByTag("WelcomeGameFragment")).requireView().findViewById(R.id.btn_public_mode));
        PlayGameFragment play = (PlayGameFragment) waitFor(() -> game.getSupportFragmentManager().findFragmentByTag("PlayGameFragment"));
        // The seed room's first word is "word": the chain goes on from its last letter.
        assertEquals("d", waitFor(() -> play.keyboard.nextChar.getText().length() > 0 ? play.keyboard.nextChar.getText().toString() : null));
        play.messageInput.setText("og");
        assertOnScreen(play.requireView().findViewById(R.id.send_button));
        tap(play.requireView().findViewById(R.id.send_button));
        assertEquals("g", waitFor(() -> "g".equals(play.keyboard.nextChar.getText().toString()) ? "g" : null));
        assertTrue(play.messages.stream().map(m -> m.text).anyMatch("dog"::equals));
        assertEquals("dog", BackendServer.get().store.list("gamewords", w -> "u-auth-0001".equals(w.get("userId").getAsString())).get(0).get("word").getAsString());
        // The player's words this week (17 in the seed) count the word: the room's rankings show it.
        assertEquals("18", play.totalWordsView.getText().toString());

        play.messageInput.setText("o2");
        tap(play.requireView().findViewById(R.id.send_button));
        String refused = game.getString(R.string.game_msg_word_not_exist);
        assertEquals(refused, waitFor(() -> refused.equals(play.keyboard.resultWord.getText().toString()) ? refused : null));
        game.finish();
        idle();
    }

    /** The other player: a second game client (the app's own Socket.IO client library) signed in as a seed player. */
    static final class Opponent {
        final Socket socket;
        final Map<String, LinkedBlockingQueue<JSONObject>> events = new ConcurrentHashMap<>();

        Opponent(String userId) throws Exception {
            IO.Options options = new IO.Options();
            options.forceNew = true;
            socket = IO.socket(System.getProperty(GameRoomServer.URL_PROPERTY), options);
            for (String name : new String[]{"ON_AUTHENTICATE", "ON_MATCHING", "ON_MATCHING_RESULT", "ON_START", "ON_ADD_WORD",
                    "ON_WORD_CHANGE", "ON_RESULT_GAME", "ON_RECEIVE_INVITATION", "ON_INVITATION_RESULT", "ON_FRIEND_CANCEL_GAME"}) {
                LinkedBlockingQueue<JSONObject> queue = new LinkedBlockingQueue<>();
                events.put(name, queue);
                socket.on(name, args -> queue.add((JSONObject) args[0]));
            }
            socket.on(Socket.EVENT_CONNECT, args -> socket.emit("AUTHEN", json("userId", userId)));
            socket.connect();
            assertEquals(0, next("ON_AUTHENTICATE").getInt("code"));
        }

        /** The next event of that name (the app's main looper runs while waiting). */
        JSONObject next(String name) throws InterruptedException {
            for (int i = 0; i < 150; i++) {
                JSONObject got = events.get(name).poll(100, TimeUnit.MILLISECONDS);
                if (got != null) return got;
                ShadowLooper.idleMainLooper();
            }
            throw new AssertionError("no " + name);
        }

        void emit(String name, Object... keyValues) throws Exception {
            socket.emit(name, json(keyValues));
        }
    }

    static JSONObject json(Object... keyValues) {
        try {
            JSONObject o = new JSONObject();
            for (int i = 0; i < keyValues.length; i += 2) o.put((String) keyValues[i], keyValues[i + 1]);
            return o;
        } catch (org.json.JSONException e) {
            throw new RuntimeException(e);
        }
    }

    Opponent opponent;

    /** A word for each starting letter the room server gives, each ending in "e" (the player answers "egg"). */
    static String wordFrom(String letter) {
        for (String w : new String[]{"apple", "blue", "cake", "dance", "eagle", "face", "game", "house", "lake", "make",
                "nice", "orange", "page", "rice", "size", "time", "wave"}) {
            if (w.startsWith(letter)) return w;
        }
        throw new AssertionError(letter);
    }

    /** The signed-in reader with a game name, on the game's welcome screen. */
    static FragmentActivity openGame() {
        SocketManager.getInstance().release();
        IeltsJobsTest.signIn();
        ((android.content.SharedPreferences) unnamed.AppPreferences.getInstance().prefs).edit()
                .putBoolean("markUpdatedInfoGame", true).putString("CurrentDisplayName", "Rita Reader").commit();
        FragmentActivity game = (FragmentActivity) LaunchMain.start(new Intent(RuntimeEnvironment.getApplication(), GameActivity.class));
        tap(waitFor(() -> game.getSupportFragmentManager().findFragmentByTag("WelcomeGameFragment")).requireView().findViewById(R.id.btn_solo_mode));
        return game;
    }

    static ConnectWordFragment battle(FragmentActivity game) {
        return (ConnectWordFragment) waitFor(() -> game.getSupportFragmentManager().findFragmentByTag("PlayGameSoloFragment"));
    }

    @SuppressWarnings("unchecked")
    static List<GameWordModel> words(ConnectWordFragment battle) throws Exception {
        java.lang.reflect.Field f = ConnectWordFragment.class.getDeclaredField("wordItems");
        f.setAccessible(true);
        return (List<GameWordModel>) f.get(battle);
    }

    static String text(Fragment f, int id) {
        return ((TextView) f.requireView().findViewById(id)).getText().toString();
    }

    /**
     * J66: random matching. The player taps "play random" on the battle screen while another player waits: the room server
     * pairs them, the screen shows the opponent, the opponent's word appears on the board, the player's answer reaches the
     * opponent, and when the opponent's time runs out the game ends: the result shows the player won, 1 word each; "play
     * again" invites the same player; later the battle screen counts the win and lists the opponent among the recent players.
     */
    @Test
    public void j66_randomMatch() throws Exception {
        opponent = new Opponent("u-game-0001");
        opponent.emit("MATCHING", "temp", "");
        assertEquals(0, opponent.next("ON_MATCHING").getInt("code"));
        FragmentActivity game = openGame();
        Fragment solo = waitFor(() -> game.getSupportFragmentManager().findFragmentByTag("SoloGameFragment"));
        tap(solo.requireView().findViewById(R.id.btn_play_random));
        ConnectWordFragment battle = battle(game);

        JSONObject matched = opponent.next("ON_MATCHING_RESULT");
        assertEquals("Rita Reader", matched.getJSONObject("user").getString("displayName"));
        assertEquals("Minh Word", waitFor(() -> "Minh Word".equals(text(battle, R.id.invite_name)) ? "Minh Word" : null));
        JSONObject start = opponent.next("ON_START");
        // The one who waited first moves first.
        assertEquals("u-game-0001", start.getString("nextUser"));
        String roomId = matched.getString("roomId");
        String theirs = wordFrom(start.getString("nextCharacter"));
        opponent.emit("ADD_WORD", "roomId", roomId, "word", theirs);
        assertEquals(0, opponent.next("ON_ADD_WORD").getInt("code"));
        assertEquals(theirs, waitFor(() -> {
            try {
                return words(battle).stream().map(GameWordModel::getWord).filter(theirs::equals).findFirst().orElse(null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }));
        MyKeyboard keyboard = battle.requireView().findViewById(R.id.keyboard_view);
        assertEquals("e", keyboard.nextChar.getText().toString());

        keyboard.messageInput.setText("gg");
        assertOnScreen(battle.requireView().findViewById(R.id.btnSend));
        tap(battle.requireView().findViewById(R.id.btnSend));
        JSONObject change;
        do {
            change = opponent.next("ON_WORD_CHANGE");
        } while (!"egg".equals(change.getString("word")));
        assertEquals("u-auth-0001", change.getJSONObject("user").getString("userId"));

        // The opponent's turn times out: the player wins.
        opponent.emit("ADD_WORD_TIME_OUT", "roomId", roomId);
        JSONObject result = opponent.next("ON_RESULT_GAME");
        assertEquals(-1, result.getJSONArray("players").getJSONObject(0).getInt("result"));
        DuelResultDialog shown = (DuelResultDialog) waitClock(() -> game.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DuelResultDialog).findFirst().orElse(null));
        idle();
        assertEquals("1", text(shown, R.id.txt_my_score));
        assertEquals("1", text(shown, R.id.txt_their_score));
        assertEquals(View.VISIBLE, shown.requireView().findViewById(R.id.rl_won).getVisibility());
        // "Play again" invites the same player to a new game.
        tap(shown.requireView().findViewById(R.id.btn_replay));
        assertEquals("u-auth-0001", opponent.next("ON_RECEIVE_INVITATION").getJSONObject("user").getString("userId"));
        game.finish();
        idle();

        // Back on the battle screen later: the win counts on the profile and the opponent is among the recent players.
        FragmentActivity again = openGame();
        unnamed.GameWelcomeFragment profile = (unnamed.GameWelcomeFragment) waitFor(() ->
                again.getSupportFragmentManager().findFragmentByTag("SoloGameFragment"));
        assertEquals("1", waitFor(() -> "1".equals(profile.winText.getText().toString()) ? "1" : null));
        assertEquals("Minh Word", waitFor(() -> profile.friends.isEmpty() ? null
                : ((com.evvotec.englisheveryday.entities.UserInfo) profile.friends.get(0)).getDisplayName()));
        again.finish();
        idle();
    }

    /**
     * J67: a friend battle by the friend's id. On the battle screen the player looks a friend up by their short id, sees
     * their name and challenges them: the friend (signed in on another device) gets the invitation, accepts, and the
     * battle starts on both sides with the player to move first. When the friend leaves, a free player who has used the
     * day's free results (feature lock "connectWord") gets the paywall, not the result.
     */
    @Test
    public void j67_challengeFriend() throws Exception {
        opponent = new Opponent("u-game-0002");
        FragmentActivity game = openGame();
        ConnectWordFragment battle = challengeHoaChain(game);

        JSONObject asked = opponent.next("ON_RECEIVE_INVITATION");
        assertEquals("u-auth-0001", asked.getJSONObject("user").getString("userId"));
        opponent.emit("ANSWER_INVITATION", "invitationId", asked.getString("invitationId"), "accept", true);
        JSONObject accepted = opponent.next("ON_INVITATION_RESULT");
        assertEquals(1, accepted.getInt("invitationResult"));
        assertEquals("Hoa Chain", waitFor(() -> "Hoa Chain".equals(text(battle, R.id.invite_name)) ? "Hoa Chain" : null));
        JSONObject start = opponent.next("ON_START");
        // The one who invited moves first: the player's keyboard shows the starting letter.
        assertEquals("u-auth-0001", start.getString("nextUser"));
        MyKeyboard keyboard = battle.requireView().findViewById(R.id.keyboard_view);
        String letter = start.getString("nextCharacter");
        assertEquals(letter, waitFor(() -> letter.equals(keyboard.nextChar.getText().toString()) ? letter : null));

        // The day's free results are used up; the friend leaves: the player is told, and the result is behind the paywall.
        unnamed.AppServices quota = unnamed.AppServices.getInstance();
        quota.getPrefs().edit().putInt(quota.clickCountKey("connectWord"), 3).commit();
        opponent.emit("EXIT", "roomId", accepted.getString("roomId"));
        assertEquals(-1, opponent.next("ON_RESULT_GAME").getJSONArray("players").getJSONObject(1).getInt("result"));
        assertTrue(waitClock(() -> game.getSupportFragmentManager().findFragmentByTag("UpgradeProDialogFragment")) != null);
        assertTrue(game.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof DuelResultDialog));
        game.finish();
        idle();
    }

    /**
     * J67: a friend challenge brought back from its saved state (the screen made again while the friend has not yet
     * answered) keeps the friend: the battle still shows the friend's name, and the invitation goes to the friend again.
     */
    @Test
    public void j67_challengeFriendRestored() throws Exception {
        opponent = new Opponent("u-game-0002");
        FragmentActivity game = openGame();
        ConnectWordFragment battle = challengeHoaChain(game);
        opponent.next("ON_RECEIVE_INVITATION");
        android.os.Bundle saved = new android.os.Bundle();
        battle.onSaveInstanceState(saved);
        android.os.Parcel parcel = android.os.Parcel.obtain();
        saved.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        android.os.Bundle restored = parcel.readBundle(GameActivity.class.getClassLoader());
        parcel.recycle();
        // The battle's own saved state is what onCreate reads back, as from its arguments.
        ConnectWordFragment again = new ConnectWordFragment();
        again.setArguments(restored);
        battle.getParentFragmentManager().beginTransaction().remove(battle).add(battle.getId(), again, "PlayGameSoloFragment").commitNow();
        idle();
        assertEquals("Hoa Chain", text(again, R.id.invite_name));
        assertEquals("u-auth-0001", opponent.next("ON_RECEIVE_INVITATION").getJSONObject("user").getString("userId"));
        game.finish();
        idle();
    }

    /** From the battle screen: looks the friend 30000002 (Hoa Chain) up by id and challenges them. */
    static ConnectWordFragment challengeHoaChain(FragmentActivity game) throws Exception {
        Fragment solo = waitFor(() -> game.getSupportFragmentManager().findFragmentByTag("SoloGameFragment"));
        tap(solo.requireView().findViewById(R.id.btn_find_friend));
        androidx.fragment.app.DialogFragment invite = (androidx.fragment.app.DialogFragment) waitFor(() ->
                solo.getParentFragmentManager().findFragmentByTag("dialogInviteFriendFragment"));
        idle();
        ((EditText) invite.requireView().findViewById(R.id.input_friend_id)).setText("30000002");
        tap(invite.requireView().findViewById(R.id.btn_search));
        assertEquals("Hoa Chain", waitFor(() -> "Hoa Chain".equals(text(invite, R.id.friend_name)) ? "Hoa Chain" : null));
        tap(invite.requireView().findViewById(R.id.btn_challenge));
        return battle(game);
    }

    /**
     * J67: an invitation received. While the player is on the game screen a friend invites them: the banner shows the
     * friend's name; "decline" tells the friend no; a second invitation accepted opens the battle against that friend.
     */
    @Test
    public void j67_invitationReceived() throws Exception {
        opponent = new Opponent("u-game-0001");
        FragmentActivity game = openGame();
        GameActivity host = (GameActivity) game;
        // The player's game client is signed in (the friend can only invite a player who is there).
        waitFor(() -> SocketManager.getInstance().isConnected() ? true : null);
        opponent.emit("INVITE_FRIEND", "friendId", "u-auth-0001");
        String banner = String.format(game.getString(R.string.msg_invite_game), "Minh Word");
        assertEquals(banner, waitFor(() -> host.inviteNotification.getVisibility() == View.VISIBLE
                ? host.inviteMessage.getText().toString() : null));
        tap(host.declineButton);
        assertEquals(0, opponent.next("ON_INVITATION_RESULT").getInt("invitationResult"));

        opponent.emit("INVITE_FRIEND", "friendId", "u-auth-0001");
        waitFor(() -> host.inviteNotification.getVisibility() == View.VISIBLE && host.invitationId != null ? true : null);
        tap(host.acceptButton);
        ConnectWordFragment battle = battle(game);
        JSONObject accepted = opponent.next("ON_INVITATION_RESULT");
        assertEquals(1, accepted.getInt("invitationResult"));
        assertEquals("Rita Reader", accepted.getJSONObject("user").getString("displayName"));
        assertEquals("Minh Word", waitFor(() -> "Minh Word".equals(text(battle, R.id.invite_name)) ? "Minh Word" : null));
        assertEquals("u-game-0001", opponent.next("ON_START").getString("nextUser"));
        game.finish();
        idle();
    }

    /** Waits like waitFor, while the main looper's clock moves on (the game's delayed steps and count-downs). */
    static <T> T waitClock(java.util.function.Supplier<T> what) {
        T found = null;
        for (int i = 0; i < 80 && (found = what.get()) == null; i++) {
            ShadowLooper.idleMainLooper(250, TimeUnit.MILLISECONDS);
            idle();
        }
        return found;
    }

    /** The words of the bot game's board: the rows of one side (0 the bot's, 3 the player's). */
    static List<String> rows(unnamed.ChatView play, int type) {
        List<String> out = new java.util.ArrayList<>();
        for (Object row : play.messages) if (((ChatMessage2) row).type == type) out.add(((ChatMessage2) row).text);
        return out;
    }

    /** A game word of the word file that starts with the letter, fits the length and is not yet played. */
    static String gameWord(String letter, List<String> played) {
        java.io.File file = new java.io.File(app.analytics.AppUtils.getEncryptedWordDbPath());
        try (android.database.sqlite.SQLiteDatabase db = android.database.sqlite.SQLiteDatabase.openDatabase(file.getPath(), null, 1);
             android.database.Cursor c = db.rawQuery("SELECT word FROM words WHERE game = 1 AND word LIKE ? AND length(word) >= 3", new String[]{letter + "%"})) {
            while (c.moveToNext()) if (!played.contains(c.getString(0))) return c.getString(0);
        }
        throw new AssertionError(letter);
    }

    /** Offline, the first bot, its first rule: the game against the bot. */
    static unnamed.ChatView playBot(FragmentActivity game) {
        Fragment welcome = waitFor(() -> game.getSupportFragmentManager().findFragmentByTag("WelcomeGameFragment"));
        tap(welcome.requireView().findViewById(R.id.btn_offline_mode));
        Fragment bots = waitFor(() -> game.getSupportFragmentManager().findFragmentByTag("ListBotGameFragment"));
        androidx.recyclerview.widget.RecyclerView botList = bots.requireView().findViewById(R.id.bot_list_view);
        RecyclerView.ViewHolder botRow = waitClock(() -> botList.findViewHolderForAdapterPosition(0));
        assertTrue("the bot list shows its bots", botRow != null);
        tap(botRow.itemView);
        Fragment rules = waitFor(() -> game.getSupportFragmentManager().findFragmentByTag("ListBotGameRuleFragment"));
        androidx.recyclerview.widget.RecyclerView ruleList = rules.requireView().findViewById(R.id.rule_list_view);
        tap(waitClock(() -> ruleList.findViewHolderForAdapterPosition(0)).itemView.findViewById(R.id.container));
        return (unnamed.ChatView) waitFor(() -> game.getSupportFragmentManager().findFragmentByTag("PlayGameOfflineFragment"));
    }

    /**
     * J67: playing the bot on a fresh install. The player opens the game from the home's other tools (the host has put
     * the game's word file in place), then "offline", the first bot and its first rule: the bot greets and plays a
     * word; the player's answer from the bot's last letter is taken and scored by its length, and the bot answers it;
     * a banned word, a word not in the word file and a word already played are refused with their reasons.
     */
    @Test
    public void j67_botGame() throws Exception {
        IeltsJobsTest.signIn();
        android.app.Activity host = IeltsJobsTest.host();
        RecyclerView tools = waitFor(() -> host.findViewById(R.id.rv_other_tools));
        View gameTool = waitClock(() -> {
            for (int i = 0; i < tools.getChildCount(); i++) if (LaunchMain.texts(tools.getChildAt(i)).contains(host.getString(R.string.game))) return tools.getChildAt(i);
            return null;
        });
        tap(gameTool);
        FragmentActivity game = (FragmentActivity) LaunchMain.start(org.robolectric.Shadows.shadowOf(host).getNextStartedActivity());
        unnamed.ChatView play = playBot(game);

        // After its greeting (3 s) the bot plays first.
        String botWord = waitClock(() -> rows(play, 0).isEmpty() ? null : rows(play, 0).get(0));
        assertTrue(botWord, botWord.length() >= 2 && botWord.length() <= 4);
        List<String> played = new java.util.ArrayList<>(List.of(botWord));

        play.keyboard.messageInput.setText("damn");
        assertOnScreen(play.requireView().findViewById(R.id.send_button));
        tap(play.requireView().findViewById(R.id.send_button));
        String banned = game.getString(R.string.alert_word_game_is_banned);
        assertEquals(banned, waitClock(() -> banned.equals(play.keyboard.resultWord.getText().toString()) ? banned : null));
        play.keyboard.messageInput.setText(botWord.charAt(botWord.length() - 1) + "qqzv");
        tap(play.requireView().findViewById(R.id.send_button));
        String unknown = game.getString(R.string.alert_word_game_is_unknown);
        assertEquals(unknown, waitClock(() -> unknown.equals(play.keyboard.resultWord.getText().toString()) ? unknown : null));
        play.keyboard.messageInput.setText(botWord);
        tap(play.requireView().findViewById(R.id.send_button));
        String used = game.getString(R.string.alert_word_game_is_used);
        assertEquals(used, waitClock(() -> used.equals(play.keyboard.resultWord.getText().toString()) ? used : null));
        assertTrue(rows(play, 3).isEmpty());

        String mine = gameWord(botWord.substring(botWord.length() - 1), played);
        play.keyboard.messageInput.setText(mine);
        tap(play.requireView().findViewById(R.id.send_button));
        assertEquals(mine, waitClock(() -> rows(play, 3).isEmpty() ? null : rows(play, 3).get(0)));
        assertEquals(String.valueOf(mine.length()), play.myTotalWords.getText().toString());
        // The bot answers from the player's last letter.
        String answer = waitClock(() -> rows(play, 0).size() < 2 ? null : rows(play, 0).get(1));
        assertTrue(answer, answer.startsWith(mine.substring(mine.length() - 1)) && !answer.equals(botWord));
        game.finish();
        idle();
    }

    /**
     * J67: a bot game brought back from its saved state after the app's process was gone (the state came back through
     * a parcel) keeps its rule: the bot's greeting states the first rule's target, 40 points.
     */
    @Test
    public void j67_botGameRestored() throws Exception {
        IeltsJobsTest.signIn();
        FragmentActivity game = (FragmentActivity) LaunchMain.start(new Intent(RuntimeEnvironment.getApplication(), GameActivity.class));
        unnamed.ChatView play = playBot(game);
        android.os.Bundle saved = new android.os.Bundle();
        play.onSaveInstanceState(saved);
        android.os.Parcel parcel = android.os.Parcel.obtain();
        saved.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        android.os.Bundle restored = parcel.readBundle(GameActivity.class.getClassLoader());
        parcel.recycle();
        // The game's own saved state (the rule and the bot) is what onCreate reads back, as from its arguments.
        unnamed.ChatView again = new unnamed.ChatView();
        again.setArguments(restored);
        game.getSupportFragmentManager().beginTransaction().remove(play).add(R.id.container, again, "PlayGameOfflineFragment").commitNow();
        idle();
        String target = String.format(game.getString(R.string.rule_reach), 40);
        assertEquals(target, waitClock(() -> target.equals(again.keyboard.resultWord.getText().toString()) ? target : null));
        game.finish();
        idle();
    }

    /** The view lies on the screen with a size (the game's send button lay below the word list, 0 px high). */
    static void assertOnScreen(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        assertTrue(v.getWidth() + "x" + v.getHeight() + " at " + at[1], v.getHeight() > 0 && at[1] + v.getHeight() <= v.getRootView().getHeight());
    }

    /**
     * J67: a game opened before the word file was in place (the word database could not open, the bot had no word)
     * plays once a word search has copied the file: the open is tried again.
     */
    @Test
    public void j67_botGameAfterSearch() throws Exception {
        IeltsJobsTest.signIn();
        FragmentActivity first = (FragmentActivity) LaunchMain.start(new Intent(RuntimeEnvironment.getApplication(), GameActivity.class));
        playBot(first);
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        first.finish();
        idle();
        new app.news.pager.WordSearchViewModel().search("ca");
        idle();
        FragmentActivity game = (FragmentActivity) LaunchMain.start(new Intent(RuntimeEnvironment.getApplication(), GameActivity.class));
        unnamed.ChatView play = playBot(game);
        String botWord = waitClock(() -> rows(play, 0).isEmpty() ? null : rows(play, 0).get(0));
        assertTrue(botWord, botWord.length() >= 2);
        game.finish();
        idle();
    }

    /** J66: the game hub turned (the activity made again from its saved state) shows one welcome screen, not two. */
    @Test
    public void j66_hubRotated() throws Exception {
        SocketManager.getInstance().release();
        org.robolectric.android.controller.ActivityController<GameActivity> game =
                org.robolectric.Robolectric.buildActivity(GameActivity.class).setup();
        game.recreate();
        idle();
        assertEquals(1, game.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof unnamed.WelcomeGameFragment).count());
        game.get().finish();
        idle();
    }

    /** The message of the newest AlertDialogFragment2 on the screen, or null. */
    static String alert(FragmentActivity game) {
        String shown = null;
        for (Fragment f : game.getSupportFragmentManager().getFragments()) {
            if (f instanceof unnamed.AlertDialogFragment2 && f.getArguments() != null) shown = f.getArguments().getString("extra_msg");
        }
        return shown;
    }

    /**
     * J67: the bot rules' gates. A signed-out player who picks a bot's first rule is asked to sign in and no game opens; a
     * signed-in player's next rule stays locked ("complete the last game") until the one before is won.
     */
    @Test
    public void j67_botRulesGates() throws Exception {
        SocketManager.getInstance().release();
        UserSession.store.clearUser();
        FragmentActivity game = (FragmentActivity) LaunchMain.start(new Intent(RuntimeEnvironment.getApplication(), GameActivity.class));
        tap(waitFor(() -> game.getSupportFragmentManager().findFragmentByTag("WelcomeGameFragment")).requireView().findViewById(R.id.btn_offline_mode));
        Fragment bots = waitFor(() -> game.getSupportFragmentManager().findFragmentByTag("ListBotGameFragment"));
        RecyclerView botList = bots.requireView().findViewById(R.id.bot_list_view);
        // A bot's row starts with its name (a blank leftover text stood above it).
        View bot = waitClock(() -> botList.findViewHolderForAdapterPosition(0)).itemView;
        assertTrue(bot.findViewById(R.id.name).getHeight() > 0 && bot.findViewById(R.id.name).getTop() == 0);
        tap(waitClock(() -> botList.findViewHolderForAdapterPosition(0)).itemView);
        Fragment rules = waitFor(() -> game.getSupportFragmentManager().findFragmentByTag("ListBotGameRuleFragment"));
        RecyclerView ruleList = rules.requireView().findViewById(R.id.rule_list_view);
        tap(waitClock(() -> ruleList.findViewHolderForAdapterPosition(0)).itemView.findViewById(R.id.container));
        String login = game.getString(R.string.title_require_login);
        assertEquals(login, waitFor(() -> login.equals(alert(game)) ? login : null));
        assertTrue(game.getSupportFragmentManager().findFragmentByTag("PlayGameOfflineFragment") == null);

        IeltsJobsTest.signIn();
        tap(waitClock(() -> ruleList.findViewHolderForAdapterPosition(1)).itemView.findViewById(R.id.container));
        String locked = game.getString(R.string.msg_require_complete_last_game);
        assertEquals(locked, waitFor(() -> locked.equals(alert(game)) ? locked : null));
        idle();
        assertTrue(game.getSupportFragmentManager().findFragmentByTag("PlayGameOfflineFragment") == null);
        game.finish();
        idle();
    }
}
