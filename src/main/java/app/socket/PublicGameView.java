package app.socket;

import app.error.AppException;

/**
 * Callbacks for socket lifecycle events and errors of a public game.
 */
public interface PublicGameView {
    void onStart3();

    void onFinish2();

    void onRetry();

    void onTimeout();

    void showError(String methodName, AppException e);

    void onMessage(Object... args);

    void onAuthenticated(String displayName);

    /** The socket connected (SocketManager's connect event); nothing by default. */
    default void onConnected() {
    }

    /** The socket gave up connecting (SocketManager's connect/reconnect errors); nothing by default. */
    default void onConnectionFailed() {
    }
}
