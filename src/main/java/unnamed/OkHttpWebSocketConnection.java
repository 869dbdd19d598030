/*
 * WebSocket transport built on OkHttp. connect assembles the URL and upgrade headers, then opens
 * the socket with an OkHttpSocketListener bound to this object. sendAll encodes packets through
 * PacketCodec while the state allows it, and close shuts the socket down. Only connect sets
 * socket, so close before connect does nothing.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;
import java.util.logging.Logger;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;

public final class OkHttpWebSocketConnection extends AbstractSslSocket {

    public static final Logger LOG =
            Logger.getLogger(LoggerHost.class.getName());
    public WebSocket socket;

    @Override
    public final void close() {
        if (socket != null) {
            try {
                // Sends close code 1000, the normal-closure code; an IllegalStateException from
                // the socket is ignored, and cancel then drops the connection in any case.
                socket.close(1000, "");
            } catch (IllegalStateException ex) {
                // noop
            }
        }
        if (socket != null) {
            socket.cancel();
        }
    }

    @Override
    public final void sendAll(KeyedValue[] packets) {
        connected = false;

        // The count starts at packets.length and sits in a one-element array so that every
        // DispatchHolder callback shares the same mutable value.
        final int[] expected = {packets.length};
        final DispatchRunnable13 notifyEncoded = new DispatchRunnable13(this, 18);

        for (KeyedValue packet : packets) {
            int readyState = this.state;
            // Encoding stops at the first packet met while state is neither 1 nor 2, and the
            // remaining packets are not encoded.
            if (readyState != 1 && readyState != 2) {
                break;
            }
            PacketCodec.encodePacket(packet, false,
                    new DispatchHolder(17, this, expected, notifyEncoded));
        }
    }

    @Override
    public final void connect() {
        // Case-insensitive ordering merges header names that differ only by case into one entry.
        TreeMap<String, List<String>> map = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

        // Listeners may fill in the headers for the upgrade request.
        emit("requestHeaders", new Object[]{map});

        // In OkHttp a zero timeout means no timeout, so connect, read and write never time out.
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder()
                .connectTimeout(0, TimeUnit.MILLISECONDS)
                .readTimeout(0, TimeUnit.MILLISECONDS)
                .writeTimeout(0, TimeUnit.MILLISECONDS);

        if (sslContext != null) {
            clientBuilder.sslSocketFactory(sslContext.getSocketFactory());
        }

        if (hostnameVerifier != null) {
            clientBuilder.hostnameVerifier(hostnameVerifier);
        }

        Request.Builder builder = new Request.Builder();

        HashMap<String, String> headers = this.headers;
        if (headers == null) {
            headers = new HashMap<>();
        }
        String schema = secure ? "wss" : "ws";
        String port = "";

        // The port is appended only when it is positive and not the scheme default: secure on 443
        // gives no suffix, secure on 8443 gives ":8443".
        if (this.port > 0 && (("wss".equals(schema) && this.port != 443)
                || ("ws".equals(schema) && this.port != 80))) {
            port = ":" + this.port;
        }

        String encodedQuery = Preconditions3.encode(headers);
        if (encodedQuery.length() > 0) {
            encodedQuery = "?" + encodedQuery;
        }

        String protocol = this.protocol;
        // A colon in protocol marks an IPv6 literal, which must sit in square brackets inside a
        // URL.
        boolean isIpv6 = protocol.contains(":");

        String url = schema + "://" + (isIpv6 ? "[" + protocol + "]" : protocol) + port + host
                + encodedQuery;

        builder.url(url);

        Request request;

        Set<Map.Entry<String, List<String>>> entries = map.entrySet();
        for (Map.Entry<String, List<String>> entry : entries) {
            List<String> values = entry.getValue();
            for (String value : values) {
                builder.addHeader(entry.getKey(), value);
            }
        }

        request = builder.build();
        OkHttpClient client = clientBuilder.build();
        socket = client.newWebSocket(request, new OkHttpSocketListener(this));
        // Shutting down the dispatcher's executor lets work already submitted finish, but the
        // executor accepts no new tasks.
        client.dispatcher().executorService().shutdown();
    }

    public OkHttpWebSocketConnection(ParserBucket options) {
        super(options);
    }
}
