/*
 * Contract for a cloneable request call that can run synchronously, be queued with a callback, or
 * be cancelled.
 */
package unnamed;

import java.io.IOException;

import okhttp3.Request;

public interface Call2<T> extends Cloneable {
    Response2 execute() throws IOException;

    void enqueue(ResultCallback2 callback);

    boolean isCanceled();

    void cancel();

    Call2 clone();

    Request request();

}
