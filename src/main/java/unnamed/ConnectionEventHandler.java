/*
 * Handles one kind of socket event for an InviteManager, selected by the eventId fixed at
 * construction. Each branch updates state shared on the manager: retryCount, reconnectAttempts,
 * the socket, the auth fields or the listener callbacks. Events 0 to 3 all clear retryCount, which
 * restarts the retry counting done in the default branch.
 */
package unnamed;

import com.facebook.FacebookSdk;
import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.utils.common.NativeUtils;

import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class ConnectionEventHandler implements EventListener3 {
    public final int eventId;
    public final InviteManager client;

    public ConnectionEventHandler(InviteManager inviteManager, int eventId) {
        this.eventId = eventId;
        this.client = inviteManager;
    }

    @Override
    public final void call(Object... args) {
        int eventId = this.eventId;
        InviteManager inviteManager = this.client;
        switch (eventId) {
            case 0:
                inviteManager.retryCount = 0;
                break;
            case 1:
                inviteManager.retryCount = 0;
                break;
            case 2:
                inviteManager.retryCount = 0;
                inviteManager.uiHandler.hideProgress();
                break;
            case 3: {
                inviteManager.retryCount = 0;
                int attempts = inviteManager.reconnectAttempts;
                // Repeated event 3 moves reconnectAttempts from 0 up to 5, one step per call. The
                // sixth call since the last reset finds 5, gives up, clears the socket's handler
                // map and drops the connection.
                if (attempts > 4) {
                    inviteManager.reconnectAttempts = 0;
                    ((ConcurrentHashMap) inviteManager.socket.handlerMap).clear();
                    // The socket is captured before the field is nulled, so the background
                    // ConnectTask2 still receives it.
                    SocketClient socketClient = inviteManager.socket;
                    BackgroundTaskRunner.runSafely(new ConnectTask2(socketClient, 1));
                    inviteManager.socket = null;
                    // Giving up shows the connect-failure string and calls onConnectFailed on the
                    // listener when one is set.
                    inviteManager.uiHandler.showMessage(new StringFlag(App.instance.getString(R.string.game_msg_connect_server_fail), false));
                    Object listener = inviteManager.listener;
                    if (listener != null) {
                        ((InviteSocketCallbacks) listener).onConnectFailed();
                    }
                } else {
                    inviteManager.reconnectAttempts = attempts + 1;
                }
                break;
            }
            case 4: {
                Object listener = inviteManager.listener;
                if (listener != null) {
                    ((InviteSocketCallbacks) listener).onMessage(args);
                }
                break;
            }
            case 5:
                inviteManager.uiHandler.resetUi();
                // Resetting reconnectAttempts lets event 3 count afresh. The signature is derived
                // from the same millisecond value that is sent as timestamp, so both fields
                // describe one moment. Nothing is sent if the socket has already been dropped.
                inviteManager.reconnectAttempts = 0;
                try {
                    long currentTimeMillis = System.currentTimeMillis();
                    String timestamp = String.valueOf(currentTimeMillis);
                    JSONObject jsonObject = new JSONObject();
                    String signature = NativeUtils.secret(String.valueOf(currentTimeMillis), UserSession.getAppSecret(FacebookSdk.getApplicationContext()));
                    jsonObject.put("version", 425);
                    jsonObject.put("timestamp", timestamp);
                    jsonObject.put("signature", signature);
                    jsonObject.put("userId", UserSession.getUserId());
                    jsonObject.put("deviceType", "android");
                    SocketClient socketClient = inviteManager.socket;
                    if (socketClient != null) {
                        socketClient.send("AUTHEN", jsonObject);
                    }
                } catch (JSONException e) {
                    // A JSON failure is only printed, and no AUTHEN message is sent.
                    e.printStackTrace();
                }
                break;
            case 6:
                inviteManager.authed = false;
                inviteManager.pendingUserId = "";
                break;
            default: {
                // Every default event calls onRetry, but onConnectFailed fires only when the count
                // reaches exactly 2. For example, three events in a row with no reset give one
                // onConnectFailed and three onRetry calls.
                int retries = inviteManager.retryCount + 1;
                inviteManager.retryCount = retries;
                if (retries == 2) {
                    Object failedListener = inviteManager.listener;
                    if (failedListener != null) {
                        ((InviteSocketCallbacks) failedListener).onConnectFailed();
                    }
                }
                Object listener = inviteManager.listener;
                if (listener != null) {
                    ((InviteSocketCallbacks) listener).onRetry();
                }
                break;
            }
        }
    }
}
