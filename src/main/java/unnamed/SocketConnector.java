/*
 * Opens a connection to a socket address using the given transport options and logger, and returns
 * an AttributesProvider; implementations must also support close().
 */
package unnamed;

import java.io.Closeable;
import java.net.SocketAddress;

public interface SocketConnector extends Closeable {
    AttributesProvider connect(SocketAddress socketAddress, TransportOptions transportOptions, TransportLogger transportLogger);
}
