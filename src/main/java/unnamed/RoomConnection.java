package unnamed;

import android.content.SharedPreferences;
import android.view.View;

import app.socket.SocketManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One player's place in a public word-chain room: it joins the room over the shared game socket,
 * hears the room's events through {@link RoomListeners} and reports them to the game screen
 * (listener) on its input view's thread. target plays the game sounds.
 */
public final class RoomConnection {
    public final String roomId;
    public final ViewHost listener;
    public final GameSoundPlayer target = new GameSoundPlayer();
    public final RoomListeners listeners;

    public RoomConnection(String roomId, ViewHost listener) {
        this.roomId = roomId;
        this.listener = listener;
        this.listeners = new RoomListeners(this);
    }

    /**
     * Run once the screen is set up: the socket is connected and the room events heard. A player
     * who has not confirmed a game name yet is asked for it first (the name dialog joins the room
     * when it is saved); otherwise the room is joined now.
     */
    public final void checkGameState() {
        SocketManager.getInstance().connectSocket();
        listeners.register();
        AppPreferences preferences = AppPreferences.getInstance();
        boolean nameConfirmed = ((SharedPreferences) preferences.prefs).getBoolean("markUpdatedInfoGame", false);
        if (!nameConfirmed) {
            PlayGameFragment view = (PlayGameFragment) listener;
            view.updateMessage = preferences.getCurrentDisplayName();
            view.showUpdateDialog(view.updateMessage);
            return;
        }
        joinRoom();
    }

    /** Connects the socket, hears the room events and joins the room. */
    public final void connect() {
        SocketManager.getInstance().connectSocket();
        listeners.register();
        joinRoom();
    }

    public final void joinRoom() {
        JSONObject object = new JSONObject();
        try {
            object.put("roomId", roomId);
            SocketManager.getInstance().emit("JOIN_ROOM", object);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The room was joined: it holds wordNumber words and the next word starts with nextCharacter.
     * The screen shows the count and the letter, and the keyboard is ready to send.
     */
    public final void fetchRoomInfo(int wordNumber, String nextCharacter) {
        PlayGameFragment view = (PlayGameFragment) listener;
        View input = view.messageInput;
        if (input != null) {
            input.post(() -> {
                PlayGameFragment.updateTotalWords(view, wordNumber, false);
                view.keyboard.setNextChar(nextCharacter);
                new PlayGameRunnable(view, 3).run();
            });
        }
    }

    /**
     * A failure from the room: an outdated app version asks the player to update; any other
     * failure shows its message on the keyboard with the error sound.
     */
    public final void postToView(Throwable error) {
        PlayGameFragment view = (PlayGameFragment) listener;
        View input = view.messageInput;
        if (input == null) {
            return;
        }
        if (error instanceof UnsupportedVersionError) {
            input.post(() -> new UpdateAppDialogHandler(view).onUpdateRequired());
            return;
        }
        input.post(new ResultRunnable(view, error.getMessage(), 1));
        target.play(target.wordFailSoundId);
    }

    /** The player's word was taken: one more word played in public games. */
    public final void incrementPublicGames() {
        SharedPreferences prefs = (SharedPreferences) AppPreferences.getInstance().prefs;
        prefs.edit().putInt("num_game_public", prefs.getInt("num_game_public", 0) + 1).apply();
        target.play(target.wordSentSoundId);
    }
}
