// Stand-in for Firebase Performance Monitoring's connection wrapper (com.google.firebase:firebase-perf). The served
// version needs firebase-config, which is not served. The app's build wraps its URL connections with it; here the connection or stream is handed back
// as it is, unmeasured. Written from the app's calls.
package com.google.firebase.perf.network;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public final class FirebasePerfUrlConnection {
    private FirebasePerfUrlConnection() {
    }

    public static Object instrument(Object connection) {
        return connection;
    }

    public static InputStream openStream(URL url) throws IOException {
        return url.openStream();
    }
}
