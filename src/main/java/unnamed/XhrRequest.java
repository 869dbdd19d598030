/*
 * Runs an HTTP request and reports its progress as events on this object. open() reads url and
 * method, configures an HttpURLConnection, lets "requestHeaders" listeners edit the header map,
 * copies the headers onto the connection and starts a thread running a CallbackTask3. readResponse
 * dispatches "data" then "success", or "error" on an IOException, and in every case disconnects
 * and clears connection.
 */
package unnamed;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

public final class XhrRequest extends PlayerBase {
    public HttpURLConnection connection;
    public String url;
    public String method;
    public byte[] data;

    public SSLContext sslContext;

    public HostnameVerifier hostnameVerifier;

    public XhrRequest(int type) {
        super(type);
    }

    /**
     * Open connection.
     *
     */
    public void open() {

        // Both fields must be set before open() is called.
        String url = this.url;
        String method = this.method;
        URL parsedUrl = null;
        try {
            LoggerHost.logger.fine("xhr open " + method + ": " + url);
            parsedUrl = new URL(url);
            // A bad URL, a rejected method name or an open failure arrives as an IOException,
            // which dispatches "error" and returns before any header or thread work.
            this.connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(parsedUrl.openConnection());
            this.connection.setRequestMethod(method);
        } catch (IOException e) {
            onError2(e);
            return;
        }

        // Allows ten seconds to establish the connection; no read timeout is set here.
        this.connection.setConnectTimeout(10000);
        // Each SSL setting is applied only when its field is non-null; otherwise the connection
        // keeps its defaults.
        if (this.connection instanceof HttpsURLConnection) {
            if (this.sslContext != null) {
                ((HttpsURLConnection) this.connection).setSSLSocketFactory(this.sslContext.getSocketFactory());
            }
            if (this.hostnameVerifier != null) {
                ((HttpsURLConnection) this.connection).setHostnameVerifier(this.hostnameVerifier);
            }
        }

        // Header names compare ignoring case, so a listener putting "content-type" replaces the
        // POST default rather than adding a second key.
        final TreeMap requestHeaders = new TreeMap(String.CASE_INSENSITIVE_ORDER);
        if ("POST".equals(method)) {
            this.connection.setDoOutput(true);
            LinkedList contentTypes = new LinkedList(Arrays.asList("application/octet-stream"));
            requestHeaders.put("Content-type", contentTypes);
        }
        // Listeners receive the live map before anything is copied, so their edits are what gets
        // sent.
        this.dispatchEvent("requestHeaders", new Object[]{requestHeaders});
        Iterator iterator = requestHeaders.entrySet().iterator();
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            Map.Entry entry = (Map.Entry) iterator.next();
            // Each list element is added as its own request property value.
            Iterator iterator2 = ((List) entry.getValue()).iterator();
            while (iterator2.hasNext()) {
                String value = (String) iterator2.next();
                this.connection.addRequestProperty((String) entry.getKey(), value);
            }
        }

        LoggerHost.logger.fine(String.format("sending xhr with url %s | data %s", url, this.data));
        // open() returns right after starting this thread.
        new Thread(new CallbackTask3(this, this, false, 10)).start();
    }

    /**
     * Only a content type exactly equal to "application/octet-stream" (ignoring case) takes the
     * binary path. A type with parameters is read as text, with line breaks kept as received.
     */
    public static void readResponse(XhrRequest client) {
        InputStream input = null;
        BufferedReader reader = null;
        try {
            String contentType = client.connection.getContentType();
            if ("application/octet-stream".equalsIgnoreCase(contentType)) {
                input = new BufferedInputStream(client.connection.getInputStream());
                ArrayList<byte[]> packetArr = new ArrayList<>();
                byte[] buffer = new byte[1024];
                int read;
                int length = 0;
                // Only the bytes actually read are copied out, because the buffer is reused on the
                // next pass. A 2500-byte body read in full chunks yields pieces of 1024, 1024 and
                // 452 bytes, with length ending at 2500.
                while ((read = input.read(buffer)) > 0) {
                    byte[] dup = new byte[read];
                    System.arraycopy(buffer, 0, dup, 0, read);
                    packetArr.add(dup);
                    length += read;
                }
                // The backing array of this exact-size buffer becomes the "data" payload.
                ByteBuffer packet = ByteBuffer.allocate(length);
                for (byte[] p : packetArr) {
                    packet.put(p);
                }

                client.dispatchEvent("data", packet.array());
            } else {
                StringBuilder builder = new StringBuilder();
                // Uses the platform default charset. A null content type also lands here, since
                // equalsIgnoreCase(null) is false.
                reader = new BufferedReader(new InputStreamReader(client.connection.getInputStream()));
                char[] chars = new char[1024];
                int count;
                while ((count = reader.read(chars)) != -1) {
                    builder.append(chars, 0, count);
                }
                client.dispatchEvent("data", builder.toString());
            }

            // Reached only after "data" was dispatched; any IOException above skips it.
            client.dispatchEvent("success");
        } catch (IOException e) {
            client.onError2(e);
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e) {
                    // ignore
                }
            }
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    // ignore
                }
            }
            // Runs whether reading succeeded or failed, and leaves connection null until open()
            // sets a new one.
            if (client.connection != null) {
                client.connection.disconnect();
                client.connection = null;
            }
        }
    }

    public void onError2(Exception e) {
        this.dispatchEvent("error", e);
    }
}
