/*
 * One listener class serving two connection outcomes chosen by switchId: 0 handles the engine
 * opening and any other value a connect error. On open it calls cleanup, sets state 3, emits open,
 * and registers six listeners on the engine and decoder, pairing each with a DestroyTask in the
 * socket's subscriptions list. Both paths report to the ConnectCallback held in the listener's mgr
 * field when one is set.
 */
package unnamed;

import app.error.AppException;
import java.util.LinkedList;

public final class SocketConnectionHandler implements EventListener3 {
    public final int switchId;
    public final DispatchRunnable12 listener;
    public final Dispatcher socket;

    public SocketConnectionHandler(DispatchRunnable12 listener, Dispatcher socket, int switchId) {
        this.switchId = switchId;
        this.listener = listener;
        this.socket = socket;
    }

    @Override
    public final void call(Object... args) {
        switch (this.switchId) {
            case 0:
                {
                    // Connection opened: subscribe to engine and decoder events.
                    Dispatcher.logger.fine("open");
                    Dispatcher socket = this.socket;
                    // cleanup runs before the new subscriptions are created, so it cannot touch
                    // them.
                    socket.cleanup();
                    socket.readyState = 3;
                    socket.emit("open");
                    PlayerBase engine = socket.engine;
                    LinkedList subscriptions = socket.subscriptions;
                    // The int given to each SocketEventListener picks its event: 1 data, 2 ping, 3
                    // pong, 4 error, 5 close, 6 decoded.
                    SocketEventListener onData = new SocketEventListener(socket, 1);
                    engine.addEventListener("data", onData);
                    subscriptions.add(new DestroyTask(engine, "data", onData));
                    SocketEventListener onPing = new SocketEventListener(socket, 2);
                    engine.addEventListener("ping", onPing);
                    subscriptions.add(new DestroyTask(engine, "ping", onPing));
                    SocketEventListener onPong = new SocketEventListener(socket, 3);
                    engine.addEventListener("pong", onPong);
                    subscriptions.add(new DestroyTask(engine, "pong", onPong));
                    SocketEventListener onError = new SocketEventListener(socket, 4);
                    engine.addEventListener("error", onError);
                    subscriptions.add(new DestroyTask(engine, "error", onError));
                    SocketEventListener onClose = new SocketEventListener(socket, 5);
                    engine.addEventListener("close", onClose);
                    subscriptions.add(new DestroyTask(engine, "close", onClose));
                    PlayerBase decoder = socket.decoder;
                    SocketEventListener onDecoded = new SocketEventListener(socket, 6);
                    decoder.addEventListener("decoded", onDecoded);
                    subscriptions.add(new DestroyTask(decoder, "decoded", onDecoded));
                    // On a successful open the callback receives null.
                    ConnectCallback callback = (ConnectCallback) listener.mgr;
                    if (callback != null) {
                        callback.onResult(null);
                    }
                    return;
                }
            default:
                {
                    ConnectCallback callback = (ConnectCallback) listener.mgr;
                    // The first argument, when present, is the error payload; with no arguments it
                    // is null.
                    Object data = args.length > 0 ? args[0] : null;
                    Dispatcher.logger.fine("connect_error");
                    Dispatcher socket = this.socket;
                    socket.cleanup();
                    // A failed connect leaves state 1, as opposed to 3 after an open.
                    socket.readyState = 1;
                    socket.emitAll("connect_error", data);
                    // With a callback the error is wrapped in an AppException, keeping data as its
                    // cause only when it is an Exception; without one, a reconnect starts only if
                    // reconnection is enabled, none is running and the backoff has made zero
                    // attempts.
                    if (callback != null) {
                        callback.onResult(new AppException("Connection error", data instanceof Exception ? (Exception) data : null));
                    } else if (!socket.reconnecting && socket.reconnection && socket.backoff.attempts == 0) {
                        socket.reconnect();
                    }
                    return;
                }
        }
    }

}
