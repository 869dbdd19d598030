/*
 * Resolves, as a privileged action, the reflective Method handles for the JDK's ALPN protocol
 * APIs. The selector fixed at construction picks which method run() returns, and any other
 * selector, such as 3 in the shared ALPN_LOOKUP, defers to AlpnPlatform.resolveDefault().
 */
package unnamed;

import java.security.PrivilegedExceptionAction;

import javax.net.ssl.SSLEngine;
import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

public final class AlpnMethodLookup implements PrivilegedExceptionAction {
    public static final AlpnMethodLookup ALPN_LOOKUP = new AlpnMethodLookup(3);
    public final int selector;

    public AlpnMethodLookup(int i) {
        this.selector = i;
    }

    @Override // java.security.PrivilegedExceptionAction
    public final Object run() throws IllegalAccessException, NoSuchMethodException {
        // Cases 0 and 2 read the negotiated protocol from an engine or socket, and case 1 sets the
        // offered protocols on SSLParameters; a lookup that finds no such method throws
        // NoSuchMethodException to the caller.
        switch (this.selector) {
            case 0:
                return SSLEngine.class.getMethod("getApplicationProtocol", new Class[0]);
            case 1:
                return SSLParameters.class.getMethod("setApplicationProtocols", String[].class);
            case 2:
                return SSLSocket.class.getMethod("getApplicationProtocol", new Class[0]);
            default:
                return AlpnPlatform.resolveDefault();
        }
    }
}
