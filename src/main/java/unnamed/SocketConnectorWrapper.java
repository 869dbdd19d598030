/*
 * Wraps a BaseSocketConnector: connect forwards all arguments to it and wraps the result, with
 * this wrapper and the options' target, in a PendingStatusDelegate, while close forwards directly.
 */
package unnamed;

import java.net.SocketAddress;

public final class SocketConnectorWrapper implements SocketConnector {
    public final BaseSocketConnector delegate;

    public SocketConnectorWrapper(BaseSocketConnector baseSocketConnector, ThrottledExecutor throttledExecutor) {
        this.delegate = baseSocketConnector;
    }

    @Override
    public final AttributesProvider connect(SocketAddress socketAddress, SocketOptions socketOptions, ConnectCallback connectCallback) {
        return new PendingStatusDelegate(this, this.delegate.connect(socketAddress, socketOptions, connectCallback), socketOptions.target);
    }

    @Override
    public final void close() {
        this.delegate.close();
    }
}
