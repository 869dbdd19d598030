/*
 * Holds an output stream alongside a dedicated HandlerThread, started in the constructor, and a
 * Handler bound to that thread's looper. close posts a ClickCallback built from that thread to the
 * handler, then waits for the thread to end.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;

import java.io.Closeable;
import java.io.OutputStream;
import java.util.Objects;

public final class RtspMessageSender implements Closeable {

    public final HandlerThread thread;

    public final Handler handler;

    public final OutputStream outputStream;

    public RtspMessageSender(RtspMessageChannel channel, OutputStream outputStream) {
        this.outputStream = outputStream;
        this.thread = new HandlerThread("ExoPlayer:RtspMessageChannel:Sender");
        this.thread.start();

        // getLooper waits until the started thread has prepared its looper, so start() must run
        // first.
        this.handler = new Handler(this.thread.getLooper());
    }

    @Override
    public final void close() {
        Thread handlerThread = thread;
        Objects.requireNonNull(handlerThread);
        handler.post(new ClickCallback(handlerThread, 15));
        try {
            handlerThread.join();
        } catch (InterruptedException e) {
            // If the wait is interrupted, the handler thread is interrupted instead and close
            // returns without waiting further.
            handlerThread.interrupt();
        }
    }
}
