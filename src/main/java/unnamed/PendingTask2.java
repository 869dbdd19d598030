/*
 * Holds a named request, its header map and a callback, plus a done flag that markDone sets and
 * nothing in this class clears.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class PendingTask2 {
    public final String name;
    public final StringPairCallback listener;
    /**
     * The map passed to the constructor is stored and returned by getHeaders without copying, so a
     * change made through either reference shows through both.
     */
    public final HashMap headers;
    public boolean done;

    public PendingTask2(String str, HashMap hashMap, StringPairCallback stringPairCallback) {
        this.name = str;
        this.headers = hashMap;
        this.listener = stringPairCallback;
    }

    public final String getName() {
        return this.name;
    }

    public final StringPairCallback getListener() {
        return this.listener;
    }

    public final Map getHeaders() {
        return this.headers;
    }

    public final void markDone() {
        this.done = true;
    }

    public final boolean isDone() {
        return this.done;
    }
}
