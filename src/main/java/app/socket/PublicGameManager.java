/*
 * Connects the multiplayer word-game screen to the shared SocketManager. Outgoing actions (join,
 * add word, typing, exit) are emitted as JSON carrying a roomId. Incoming ON_JOIN_ROOM,
 * ON_ADD_WORD, ON_WORD_CHANGE and ON_SOMEONE_TYPING events are parsed by listener fields and
 * turned into MultiplayerGameView calls, with result codes mapped to specific exceptions. The
 * manager also registers itself as the SocketManager listener for authentication, timeout and
 * error callbacks. Every view call is null-checked, so setView can come at any time, and
 * disconnect is the only place the socket listeners are removed.
 */
package app.socket;

import io.reactivex.rxjava3.core.Single;

import util.EventTracker;

import android.os.Handler;
import android.widget.Toast;

import app.analytics.AppPrefs;
import app.error.AppException;
import app.resources2.ToastUtils;

import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.entities.WordGame;
import com.evvotec.englisheveryday.features.game.GameNotFoundException;
import com.evvotec.englisheveryday.features.game.InvalidGameCodeException;
import com.evvotec.englisheveryday.features.game.PlayerNotFoundException;

import io.socket.emitter.Emitter;

import org.json.JSONException;
import org.json.JSONObject;

public class PublicGameManager implements OnlineRoomClient, PublicGameView {
    private MultiplayerGameView view;

    public PublicGameManager() {
        SocketManager.getInstance();
        // Makes this object the SocketManager's PublicGameView listener.
        SocketManager.getInstance().setListener(this);

        // The listener fields are declared later in the class, but field initializers run before
        // the constructor body, so all four are non-null here.
        registerListeners();
    }

    /**
     * Each event is registered for every delivery; later server events of the same name
     * keep reaching these listeners.
     */
    private void registerListeners() {
        // Each listener object is kept in a field so that disconnect can pass the same instance to
        // off.
        SocketManager.getInstance().addEventListener("ON_ADD_WORD", addWordListener);
        SocketManager.getInstance().addEventListener("ON_SOMEONE_TYPING", typingListener);
        SocketManager.getInstance().addEventListener("ON_JOIN_ROOM", joinRoomListener);
        SocketManager.getInstance().addEventListener("ON_WORD_CHANGE", wordChangeListener);
    }

    @Override
    public void onAuthenticated(String displayName) {
        // The authenticated display name is shown as a hint, the same value refresh shows when the
        // socket is already connected.
        if (view != null) {
            view.onHint(displayName);
        }
    }

    @Override
    public void refresh() {
        // When already connected, the hint is shown immediately; otherwise a connection is started
        // and no hint is shown from this call.
        if (SocketManager.getInstance().isConnected()) {
            if (view != null) {
                view.onHint(SocketManager.getInstance().getDisplayName());
            }
        } else {
            SocketManager.getInstance().connectSocket();
        }
    }

    @Override
    public void onStart3() {

    }

    @Override
    public void joinRoom(String roomId) {
        // The payload is {"roomId": roomId}; join results are parsed by joinRoomListener.
        JSONObject object = new JSONObject();
        try {
            object.put("roomId", roomId);
            SocketManager.getInstance().emit("JOIN_ROOM", object);
        } catch (JSONException e) {
            // A JSON failure is only printed, so nothing is emitted and the view is not told.
            e.printStackTrace();
        }
    }

    @Override
    public void addWord(String roomId, String wordText) {
        // current user not typing now
        typingSent = false;
        // Clearing the flag lets the next sendTyping emit TYPING at once instead of waiting out
        // the two-second window.
        JSONObject data = new JSONObject();
        try {
            data.put("roomId", roomId);
            data.put("word", wordText);
            SocketManager.getInstance().emit("ADD_WORD", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFinish2() {

    }

    @Override
    public void onRetry() {

    }

    @Override
    public void onTimeout() {
        // A socket timeout ends the round on the view.
        if (view != null) {
            view.onRoundEnd();
        }
    }

    private Emitter.Listener joinRoomListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
           EventTracker.trackEvent("PublicGameManager", "onJoinRoom");

            // A join event without a payload is reported as a generic join failure.
            if (args == null || args.length == 0) {
                if (view != null) {
                    view.onJoinFailed("", new GameNotFoundException(App.getInstance().getString(R.string.alert_word_game_join_error)));
                }
                return;
            }

            JSONObject object = (JSONObject) args[0];
            EventTracker.trackEvent("PublicGameManager", "onJoinRoom data: " + object.toString());
            try {
                // Code 0 carries the current word number and next character. Code 2 becomes a
                // PlayerNotFoundException with message "isUnSupportedVer" and 18 an invalid game
                // code. Any other code becomes a join error with the code appended, so code 7
                // yields the join message followed by " 7".
                int code = object.getInt("code");
                if (code == 0) {
                    int wordNumber = object.getInt("wordNumber");
                    String nextCharacter = object.getString("nextCharacter");
                    if (view != null) {
                        view.onNewWord(wordNumber, nextCharacter);
                    }
                } else if (code == 2) {
                    if (view != null) {
                        view.onJoinFailed("", new PlayerNotFoundException("isUnSupportedVer"));
                    }
                } else if (code == 18) {
                    if (view != null) {
                        view.onJoinFailed("", new InvalidGameCodeException(App.getInstance().getString(R.string.alert_word_game_invalid_game_code)));
                    }
                } else {
                    if (view != null) {
                        view.onJoinFailed("", new GameNotFoundException(App.getInstance().getString(R.string.alert_word_game_join_error) + " " + code));
                    }
                }
            } catch (JSONException e) {
                // Missing or mistyped fields surface as the generic join error rather than being
                // ignored.
                if (view != null) {
                    view.onJoinFailed("", new com.evvotec.englisheveryday.features.game.GameNotFoundException(App.getInstance().getString(R.string.alert_word_game_join_error)));
                }

                e.printStackTrace();
            }
        }
    };
    private Emitter.Listener wordChangeListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            // onWordRejected is called before the payload is parsed, on every ON_WORD_CHANGE
            // event, even if parsing then fails.
            if (view != null) {
                view.onWordRejected("", "");
            }

            EventTracker.trackEvent("PublicGameManager", "onWordChange");

            JSONObject object = (JSONObject) args[0];
            EventTracker.trackEvent("PublicGameManager", "onWordChange data: " + object.toString());

            try {
                // Player data sits in a nested user object while the word fields are top-level;
                // any missing field aborts the whole update silently.
                String userId = object.getJSONObject("user").getString("userId");
                String displayName = object.getJSONObject("user").getString("displayName");
                int wordNumber = object.getJSONObject("user").getInt("wordNumber");
                String word = object.getString("word");
                String wordId = object.getString("wordId");
                String nextCharacter = object.getString("nextCharacter");
                long createdAt = object.getLong("createdAt");

                if (view != null) {
                    // wordId comes from the payload, but roomId is passed as an empty string.
                    view.onWordChanged("", word, wordId, displayName, userId, wordNumber, nextCharacter, createdAt);
                }
            } catch (JSONException e) {
            }
        }
    };
    private Emitter.Listener addWordListener = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            EventTracker.trackEvent("PublicGameManager", "ON_ADD_WORD");
            JSONObject object = (JSONObject) args[0];
            EventTracker.trackEvent("PublicGameManager",  "ON_ADD_WORD data: " + object.toString());
            try {
                // Code 0 calls onWordError, and codes 2, 4 and 18 are reported through
                // onJoinFailed. Every other code goes to onWordFailed with WordGame's message for
                // that code.
                int code = object.getInt("code");
                if (code == 0) {
                    if (view != null) {
                        view.onWordError("", "");
                    }
                } else if (code == 2) {
                    if (view != null) {
                        view.onJoinFailed("", new PlayerNotFoundException("isUnSupportedVer"));
                    }
                } else if (code == 4) {
                    if (view != null) {
                        view.onJoinFailed("", new GameNotFoundException(App.getInstance().getString(R.string.alert_word_game_network)));
                    }
                } else if (code == 18) {
                    if (view != null) {
                        view.onJoinFailed("", new InvalidGameCodeException(App.getInstance().getString(R.string.alert_word_game_invalid_game_code)));
                    }
                } else {
                    // Codes 12 and 13 also clear the stored updated-info flag and show a long
                    // toast with the same message before the view is told.
                    if (code == 12 || code == 13) {
                        AppPrefs.getInstance().setUpdatedInfoGame(false);
                        ToastUtils.makeToast(App.getInstance(), WordGame.getMessageError(code), Toast.LENGTH_LONG, true).show();
                    }
                    if (view != null) {
                        view.onWordFailed("", "", new GameNotFoundException(WordGame.getMessageError(code)));
                    }
                }
            } catch (JSONException e) {
                // An unparsable reply is only printed, and the view hears nothing.
                e.printStackTrace();
            }
        }
    };
    /**
     * call exit game to leave room
     */
    @Override
    public void exitRoom(String roomId) {
        // Only EXIT is emitted; the event listeners stay registered until disconnect.
        JSONObject object = new JSONObject();
        try {
            object.put("roomId", roomId);
            SocketManager.getInstance().emit("EXIT", object);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * True while a TYPING notice has been sent within the last two seconds.
     */
    private boolean typingSent = false;
    /**
     * Runs stopTypingTask; a no-argument Handler binds to the constructing thread's Looper.
     */
    private Handler handler = new Handler();
    @Override
    public void sendTyping(String roomId) {
        try {
            // Throttles typing notices to at most one TYPING emit per two-second window. Example:
            // keystrokes at 0, 0.5 and 1.9 s emit once, and one at 2.1 s emits again.
            if (!typingSent) {
                JSONObject object = new JSONObject();
                object.put("roomId", roomId);
                typingSent = true;
                SocketManager.getInstance().emit("TYPING", object);
                // Removing first restarts the two-second window, for instance when addWord cleared
                // the flag while a reset was still queued.
                handler.removeCallbacks(stopTypingTask);
                handler.postDelayed(stopTypingTask, 2000L);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private Runnable stopTypingTask = new Runnable() {
        @Override
        public void run() {
            // Reopens the window so that the next sendTyping emits again.
            typingSent = false;
        }
    };

    private Emitter.Listener typingListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
           EventTracker.trackEvent("PublicGameManager", "onSomeOneTyping");
            // Any typing event, whatever its payload, is shown through onWordAdded with empty ids.
            if (view != null) {
                view.onWordAdded("", "");
            }
        }
    };

    @Override
    public void disconnect() {
        // Drops a pending typing reset; each off call uses the same listener instance that
        // registerListeners added.
        handler.removeCallbacks(stopTypingTask);
        SocketManager.getInstance().off("ON_ADD_WORD", addWordListener);
        SocketManager.getInstance().off("ON_SOMEONE_TYPING", typingListener);
        SocketManager.getInstance().off("ON_JOIN_ROOM", joinRoomListener);
        SocketManager.getInstance().off("ON_WORD_CHANGE", wordChangeListener);
    }

    @Override
    public void setView(MultiplayerGameView multiplayerGameView) {
        // The view may be set or replaced at any time, because each callback reads the field when
        // it runs.
        this.view = multiplayerGameView;
    }

    @Override
    public void onMessage(Object... args) {

    }

    @Override
    public void showError(String method, AppException e) {
        // Socket-layer errors are logged and shown to the view as a join failure, whatever the
        // method name.
        EventTracker.trackEvent("PublicGameManager", "joinRoomError: " + e.getMessage());
        if (view != null) {
            view.onJoinFailed("", e);
        }
    }
}
