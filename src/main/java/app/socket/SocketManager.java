/*
 * Keeps one shared Socket.IO connection for the app and turns its lifecycle and server events into
 * callbacks on two PublicGameView listeners. initSocket builds the socket with a signed query
 * string and registers the fixed handlers. connectSocket opens it, and the connect handler then
 * emits an AUTHEN payload. The reply is handled in onAuthenticateListener, which either sets
 * connected and displayName or reports an error. The connected flag, displayName and the two retry
 * counters are shared by all handlers, and the reconnect_error handler can discard the socket so
 * that the next connectSocket builds a fresh one.
 */
package app.socket;

import unnamed.UserWrapper;

import util.EventTracker;

import android.content.Context;
import android.text.TextUtils;

import com.facebook.FacebookSdk;
import com.google.gson.Gson;
import com.evvotec.englisheveryday.ApiConfig;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.entities.WordGame;
import com.evvotec.englisheveryday.features.game.GameNotFoundException;
import com.evvotec.englisheveryday.features.game.PlayerNotFoundException;
import com.evvotec.englisheveryday.utils.common.NativeUtils;

import java.net.URISyntaxException;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import app.analytics.AccountUtils;
import app.analytics.AppPrefs;
import events.MessageEvent;
import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;

public class SocketManager {

    private static final String TAG = "SocketManager";

    /**
     * Created lazily by getInstance and cleared by release, so the first getInstance after release
     * builds a new manager and socket.
     */
    private static SocketManager instance;
    private Socket socket;
    /**
     * Set true only after a successful ON_AUTHENTICATE reply and false again on disconnect; the
     * transport connecting does not set it, so connectSocket can call connect again while
     * authentication is still pending.
     */
    private boolean connected;
    /**
     * Receives failure, retry and invitation callbacks; every use checks it for null, so it may be
     * left unset.
     */
    private PublicGameView gameListener;

    public SocketManager() {
        initSocket();
    }

    /**
     * Counts reconnect_error events since the last successful connect; the connect handler and the
     * max-retry teardown reset it.
     */
    private int reconnectCount = 0;
    private String displayName = "";
    /**
     * Reset by every reconnect, reconnect_attempt, reconnecting and reconnect_error event, so it
     * reaches 2 only when two connect errors arrive with none of those in between.
     */
    private int errorCount = 0;

    // emitter listener
    private Emitter.Listener onConnectListener = new Emitter.Listener() {

        @Override
        public void call(Object... args) {
            listener.onConnected();
            reconnectCount = 0;

            try {
                JSONObject data = new JSONObject();
                // The value is in milliseconds since the epoch, and the same number feeds both the
                // timestamp field and the signature input, so the two sent values always match.
                long timeStampInSeconds = System.currentTimeMillis();
                String timestamp = String.valueOf(timeStampInSeconds);

                Context context = FacebookSdk.getApplicationContext();

                String signature = NativeUtils.secret(String.valueOf(timeStampInSeconds), AccountUtils.getAppSignatureHash(context));
                // The same fixed version number that initSocket puts in the connection query.
                data.put("version", 331);
                data.put("timestamp", timestamp);
                data.put("signature", signature);
                data.put("userId", AccountUtils.getUserId2());
                data.put("deviceType", "android");

                if (socket != null) {
                    socket.emit("AUTHEN", data);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            EventTracker.trackEvent(TAG, "onConnect");
        }

    };

    private Emitter.Listener onDisconnectListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            EventTracker.trackEvent(TAG, "diconnected");

            // Clearing both makes isConnected and getDisplayName report an unauthenticated state
            // until the next successful ON_AUTHENTICATE.
            connected = false;
            displayName = "";
        }
    };

    private Emitter.Listener onConnectErrorListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            errorCount++;
            // The check uses == rather than >=: the first error only retries, the second reports
            // failure and then retries, and from the third on only onRetry fires again.
            if (errorCount == 2 && gameListener != null) {
                gameListener.onConnectionFailed();
            }
            if (gameListener != null) {
                gameListener.onRetry();
            }
            EventTracker.trackEvent(TAG, "Error connecting");
        }
    };

    private Emitter.Listener onAuthenticateListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            String logMsg = "onAuthenticate";
            EventTracker.trackEvent(TAG, logMsg);
            if (args != null && args.length != 0 && args[0] != null) {
                // The first argument is cast to JSONObject and turned back into a string so Gson
                // can map it onto UserWrapper.
                JSONObject data = (JSONObject) args[0];
                EventTracker.trackEvent(TAG, logMsg + " data: " + data.toString());
                UserWrapper response = new Gson().fromJson(data.toString(), UserWrapper.class);
                int code = response.getCode();
                EventTracker.trackEvent(TAG, logMsg + " code: " + code);
                // Success needs both the success flag and a non-null user info; a success reply
                // without user info falls through to the code checks below.
                if (response.isSuccess() && response.getUserInfo() != null) {
                    connected = true;
                    displayName = response.getUserInfo().getDisplayName();
                    listener.onAuthenticated(getDisplayName());
                    // The listener gets the name even when it is empty, but only a non-empty name
                    // overwrites the stored preference.
                    if (!TextUtils.isEmpty(getDisplayName())) {
                        AppPrefs.getInstance().setCurrentDisplayName(getDisplayName());
                    }

                } else if (code == 10) {
                    // DEVICE_LIMIT - Too many concurrent devices
                    EventTracker.trackEvent(TAG, logMsg + ": DEVICE_LIMIT, code=" + code);
                    // After disconnecting, the server's message, or a default text when the field
                    // is absent, is posted on the EventBus instead of going to listener.
                    if (socket != null) {
                        socket.disconnect();
                    }
                    String message = data.optString("message", "Too many concurrent devices");
                    EventBus.getDefault().post(new MessageEvent(message));
                } else if (code == 12 || code == 13) {
                    // BAD_DISPLAY_NAME or BAD_AVATAR
                    EventTracker.trackEvent(TAG, logMsg + ": BAD_DISPLAY_NAME or BAD_AVATAR, code=" + code);
                    // The updated-info flag is reset before disconnecting, and the message shown
                    // comes from WordGame for the specific code.
                    AppPrefs.getInstance().setUpdatedInfoGame(false);

                    if (socket != null) {
                        socket.disconnect();
                    }
                    listener.showError("", new GameNotFoundException(WordGame.getMessageError(code)));
                } else if (response.isAuthenFail()) {
                    // The explicit code checks run first, so codes 10, 12 and 13 never reach these
                    // flag-based branches.
                    listener.showError("", new GameNotFoundException(App.getInstance().getString(R.string.cannot_connect_to_server)));
                } else if (response.isFail()) {
                    listener.showError("", new GameNotFoundException(App.getInstance().getString(R.string.cannot_connect_to_server)));
                } else if (response.isUnSupportedVer()) {
                    // Reported as PlayerNotFoundException rather than GameNotFoundException, so
                    // the listener can tell an unsupported version from other failures.
                    listener.showError("", new PlayerNotFoundException("isUnSupportedVer"));
                } else {
                    // Handle any other error codes
                    EventTracker.trackEvent(TAG, logMsg + ": unhandled code=" + code);
                    listener.showError("", new GameNotFoundException(App.getInstance().getString(R.string.cannot_connect_to_server)));
                }
            } else {
                // Handle null or empty args
                EventTracker.trackEvent(TAG, logMsg + ": args is null or empty");
                // An empty message marks a reply that carried no data at all.
                listener.showError("", new GameNotFoundException(""));
            }
        }
    };

    /**
     * Builds a new socket but does not connect it. It runs from the constructor and again from
     * connectSocket after the max-retry teardown has nulled the socket.
     */
    private void initSocket() {
        try {
            IO.Options options = new IO.Options();
            long timeStampInSeconds = System.currentTimeMillis();
            String timestamp = String.valueOf(timeStampInSeconds);
            Context context = FacebookSdk.getApplicationContext();
            String signature = NativeUtils.secret(String.valueOf(timeStampInSeconds), AccountUtils.getAppSignatureHash(context));
            // The timestamp and signature are fixed when the socket is built, so reconnects of the
            // same socket reuse them; only the AUTHEN emit computes fresh ones on each connect.
            options.query = "version=" + 331 + "&timestamp=" + timestamp +
                    "&signature=" + signature +
                    "&userId=" + AccountUtils.getUserId2() +
                    "&deviceType=android";
            EventTracker.trackEvent(TAG, "SOCKET_CONNECT");
            socket = IO.socket(ApiConfig.SOCKET_URL, options);

            socket.on(Socket.EVENT_CONNECT, onConnectListener);
            socket.on(Socket.EVENT_DISCONNECT, onDisconnectListener);

            socket.on(Socket.EVENT_CONNECT_ERROR, onConnectErrorListener);

            socket.on("ON_AUTHENTICATE", onAuthenticateListener);

            // Each reconnect-phase event clears errorCount, so connect errors are counted afresh
            // within each reconnect cycle.
            socket.on("reconnect", new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    EventTracker.trackEvent(TAG, "EVENT_RECONNECT");
                    errorCount = 0;
                }
            });

            socket.on("reconnect_attempt", new Emitter.Listener() {

                @Override
                public void call(Object... args) {
                    EventTracker.trackEvent(TAG, "EVENT_RECONNECT_ATTEMPT");
                    errorCount = 0;
                }
            });

            socket.on("reconnecting", new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    EventTracker.trackEvent(TAG, "EVENT_RECONNECTING");
                    errorCount = 0;
                    // Each reconnecting event is reported to listener as a timeout.
                    listener.onTimeout();
                }
            });

            socket.on("reconnect_error", new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    errorCount = 0;
                    // Example: errors one to five raise reconnectCount from 0 to 5; the sixth sees
                    // 5 > 4, resets the count and tears the socket down.
                    if (reconnectCount > 4) {
                        reconnectCount = 0;
                        EventTracker.trackEvent(TAG, "EVENT_RECONNECT_ERROR MAX_RETRY_TIME");
                        // off() removes every handler, including those added through
                        // addEventListener. Once socket is null, emit and the add methods do
                        // nothing until connectSocket rebuilds it, and the rebuilt socket gets
                        // only the handlers registered in initSocket.
                        socket.off();
                        socket.disconnect();
                        socket = null;
                        listener.showError("", new GameNotFoundException(App.getInstance().getString(R.string.try_again_later_well_text)));
                        if (gameListener != null) {
                            gameListener.onConnectionFailed();
                        }
                    } else {
                        reconnectCount++;
                        EventTracker.trackEvent(TAG, "EVENT_RECONNECT_ERROR");
                    }
                }
            });

            socket.on("ON_RECEIVE_INVITATION", new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    if (gameListener != null) {
                        // The raw event arguments are passed through unparsed.
                        gameListener.onMessage(args);
                    }

                }
            });

        } catch (URISyntaxException e) {
            // A malformed socket URL surfaces as an unchecked exception from the constructor or
            // from connectSocket.
            throw new RuntimeException(e);
        }
    }

    public static SocketManager getInstance() {
        if (instance == null) {
            instance = new SocketManager();
        }
        return instance;
    }

    public void answerInvitation(String invitationId, boolean accept) {
        JSONObject data = new JSONObject();
        try {
            data.put("invitationId", invitationId);
            data.put("accept", accept);

            emit("ANSWER_INVITATION", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * All handlers are removed before disconnecting, so the disconnect handler does not run here
     * and connected keeps its last value on this object.
     */
    public void release() {
        if (socket != null) {
            socket.off();
            socket.disconnect();
        }
        instance = null;
    }

    /**
     * When the socket has been discarded, events are dropped without any error.
     */
    public void emit(String eventName, Object eventData) {
        if (socket != null) {
            socket.emit(eventName, eventData);
        }
    }

    public String getDisplayName() {
        return displayName;
    }

    public Socket connectSocket() {
        // Once authenticated, the call simply returns the current socket; otherwise it rebuilds
        // the socket if it was discarded and calls connect.
        if (!connected) {
            if (socket == null) {
                initSocket();
            }

            socket.connect();
        }

        return socket;
    }

    public void inviteFriend(String friendId) {
        JSONObject data = new JSONObject();
        try {
            data.put("friendId", friendId);
            emit("INVITE_FRIEND", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public boolean isConnected() {
        return connected;
    }

    /**
     * These registrations belong to the current socket only and are lost when the reconnect_error
     * handler discards it.
     */
    public void addEventListener(String event, Emitter.Listener listener) {
        if (socket != null) {
            socket.on(event, listener);
        }
    }

    /**
     * The listener is removed by the library after it fires once.
     */
    public void addOneTimeListener(String event, Emitter.Listener listener) {
        if (socket != null) {
            socket.once(event, listener);
        }
    }

    public void off(String event, Emitter.Listener listener) {
        if (socket != null) {
            socket.off(event, listener);
        }
    }

    /**
     * The main listener for connect, authentication, timeout and error callbacks; the connect,
     * authenticate and reconnect handlers call it without a null check, so it must be set before
     * connectSocket.
     */
    private PublicGameView listener;

    public void setListener(PublicGameView listener) {
        this.listener = listener;
    }

    public void setGameListener(PublicGameView listener) {
        this.gameListener = listener;
    }
}
