/*
 * Runnable that sends a JSON body to a URL through com.onesignal.c.d with a callback, using PUT
 * for kind 0 and POST for any other kind.
 */
package unnamed;

import org.json.JSONObject;

public final class HttpRequestTask implements Runnable {

    public final int kind;
    public final String url;
    public final JSONObject body;
    public final AppUtils6 callback;

    public HttpRequestTask(String url, JSONObject body, AppUtils6 callback, int kind) {
        this.kind = kind;
        this.url = url;
        this.body = body;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // Both branches pass the same fixed 120000 argument and a null last argument; only the
        // method string differs.
        switch (kind) {
            case 0:
                com.onesignal.c.d(url, "PUT", body, callback, 120000, null);
                return;
            default:
                com.onesignal.c.d(url, "POST", body, callback, 120000, null);
                return;
        }
    }
}
