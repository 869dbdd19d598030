/*
 * Resolves a socket address to an AddressResolution, or throws UnknownHostException.
 */
package unnamed;

import java.net.InetSocketAddress;
import java.net.UnknownHostException;

public interface AddressResolver {
    AddressResolution resolve(InetSocketAddress address) throws UnknownHostException;
}
