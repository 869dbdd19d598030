/*
 * Drives TLS ALPN through a reflectively loaded API whose static set, get and remove methods each
 * take the socket. configureProtocols registers, for a socket, a dynamic proxy that implements
 * both the client and the server provider interfaces and is backed by an AlpnSelectionHandler
 * holding the offered protocol names. getSelectedProtocol later fetches that same proxy back for
 * the socket and reads what its handler recorded. releaseSocket drops the socket's registration.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.security.Provider;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;

import javax.net.ssl.SSLSocket;

public final class AlpnPlatform extends TlsPlatform {

  public final Method setAlpnMethod;
  public final Method getAlpnMethod;
  public final Method removeAlpnMethod;
  public final Class<?> clientProviderClass;
  public final Class<?> serverProviderClass;

  public AlpnPlatform(Method setAlpnMethod, Method getAlpnMethod, Method removeAlpnMethod,
      Class<?> clientProviderClass, Class<?> serverProviderClass, Provider delegate) {
    super(delegate);
    this.setAlpnMethod = setAlpnMethod;
    this.getAlpnMethod = getAlpnMethod;
    this.removeAlpnMethod = removeAlpnMethod;
    this.clientProviderClass = clientProviderClass;
    this.serverProviderClass = serverProviderClass;
  }

  @Override public final void releaseSocket(SSLSocket socket) {
    try {
      // The reflected methods are static, hence the null receiver; an exception thrown inside the
      // removal is only logged at FINE, so releasing a socket does not fail for it.
      removeAlpnMethod.invoke(null, socket);
    } catch (IllegalAccessException e) {
      throw new AssertionError();
    } catch (InvocationTargetException e) {
      logger.log(Level.FINE, "Failed to remove SSLSocket from Jetty ALPN", e);
    }
  }

  @Override public final void configureProtocols(SSLSocket socket, String hostname, List protocols) {
    ArrayList names = new ArrayList<>(protocols.size());
    for (int i = 0, size = protocols.size(); i < size; i++) {
      HttpProtocol protocol = (HttpProtocol) protocols.get(i);
      // HTTP/1.0 is never offered; a list of HTTP_1_0 and one other protocol sends only that other
      // protocol's name.
      if (protocol != HttpProtocol.HTTP_1_0) names.add(protocol.protocolName);
    }
    try {
      // The proxy class is defined in TlsPlatform's class loader, and one handler instance answers
      // calls made through either interface.
      setAlpnMethod.invoke(null, socket, Proxy.newProxyInstance(TlsPlatform.class.getClassLoader(),
          new Class[] { clientProviderClass, serverProviderClass }, new AlpnSelectionHandler(names)));
    } catch (InvocationTargetException e) {
      throw new AssertionError(e);
    } catch (IllegalAccessException e) {
      throw new AssertionError(e);
    }
  }

  @Override public final String getSelectedProtocol(SSLSocket socket) {
    try {
      AlpnSelectionHandler handler =
          (AlpnSelectionHandler) Proxy.getInvocationHandler(getAlpnMethod.invoke(null, socket));
      // A handler that neither learned the peer lacks ALPN nor got a selection means the callback
      // never ran; this is logged at INFO and treated as no protocol.
      if (!handler.unsupported && handler.selectedProtocol == null) {
        logger.log(Level.INFO, "ALPN callback dropped: SPDY and HTTP/2 are disabled. Is "
            + "alpn-boot on the boot class path?");
        return null;
      }
      return handler.unsupported ? null : handler.selectedProtocol;
    } catch (InvocationTargetException e) {
      throw new AssertionError();
    } catch (IllegalAccessException e) {
      throw new AssertionError();
    }
  }

  @Override public final int getPlatformId() {
    return 1;
  }
}
