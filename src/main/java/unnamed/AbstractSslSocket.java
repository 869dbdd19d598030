/*
 * Abstract base for a socket connection that copies its connection settings once from a builder
 * and keeps mutable status beside them. Subclasses supply the open, close and incoming-message
 * handling.
 */
package unnamed;

import java.util.HashMap;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;

public abstract class AbstractSslSocket extends PlayerBase {

    public final String protocol;
    public final String host;
    public final int port;
    public final boolean secure;
    public final HashMap headers;
    public boolean connected;
    public final SSLContext sslContext;
    public final HostnameVerifier hostnameVerifier;
    public String statusMessage;
    public int state;


    /**
     * Each builder value is cast to its field type, so a builder holding another type fails here
     * with ClassCastException. The headers map is stored by reference, not copied.
     */
    public AbstractSslSocket(ParserBucket builder) {
        super(6);
        this.protocol = (String) builder.protocol;
        this.host = (String) builder.host;
        this.port = builder.port;
        this.secure = builder.secure;
        this.headers = (HashMap) builder.headers;
        this.sslContext = (SSLContext) builder.sslContext;
        this.hostnameVerifier = (HostnameVerifier) builder.hostnameVerifier;
    }

    public abstract void onOpen();

    public abstract void onClose();

    public abstract void onMessages(KeyedValue[] messages);

}
