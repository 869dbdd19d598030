package unnamed;

import java.io.IOException;

/**
 * Flow-control state of one stream:
 * <ul>
 *   <li>{@link #increaseWindow} — grows (or, with a negative value, shrinks) the stream window.</li>
 *   <li>{@link #writeData} — writes bytes in chunks no larger than the peer's frame size, debiting
 *       both the stream and the connection window and notifying the stream callbacks.</li>
 *   <li>{@link #writeWindowData} — drains buffered data as far as both windows allow, counting
 *       the chunks written.</li>
 * </ul>
 */
public final class StreamWindow {

    /** Connection state; its {@code cache} holds the connection-level window. */
    public final Object connection;
    /** Data waiting to be sent. */
    public final Object buffer;
    /** Stream callbacks notified as bytes are written. */
    public final Object allocation;
    public final int streamId;
    public int window;
    public int pendingBytes;
    public boolean endOfStream;   // passed with the last buffered chunk


    public StreamWindow(hp codec, Integer streamId, Integer windowSize, int maxHeaderTableSize, int maxFrameSize, int compressionLevel, String metadata, boolean noContext) {
        this.buffer = codec;
        this.allocation = streamId;
        this.connection = windowSize;
        this.streamId = maxHeaderTableSize;
        this.window = maxFrameSize;
        this.pendingBytes = compressionLevel;
        this.endOfStream = noContext;
    }

    /**
     * Starts with an empty buffer and endOfStream false.
     */
    public StreamWindow(FrameMetricsState connection, int streamId, int window, or9 allocation) {
        this.connection = connection;
        this.buffer = new Buffer2();
        this.endOfStream = false;
        this.streamId = streamId;
        this.window = window;
        this.allocation = allocation;
    }

    public int increaseWindow(int by) {
        // Only positive increments are checked. Negative values always apply, so the window can
        // drop below zero. With window 2147483600 and by 100, this throws.
        if (by > 0 && Integer.MAX_VALUE - by < window) {
            throw new IllegalArgumentException("Window size overflow for stream: " + streamId);
        }
        window += by;
        return window;
    }

    public void writeData(int outFinished, boolean inFinished, Buffer2 source) {
        do {
            int min = Math.min(outFinished, ((am3) ((FrameMetricsState) connection).output).b.a.d);
            StreamWindow connectionWindow = (StreamWindow) ((FrameMetricsState) this.connection).cache;
            // Both windows are debited before the write, so they stay reduced even if the write
            // throws.
            connectionWindow.increaseWindow((-min));
            increaseWindow((-min));
            try {
                ((am3) ((FrameMetricsState) this.connection).output).b(source.size == ((long) min) && inFinished, this.streamId, source, min);
            } catch (Exception e) {
                // Wrap I/O failures; anything else propagates unchanged.
                if (e instanceof IOException) {
                    throw new RuntimeException(e);
                }
                throw e;
            }

            boolean wake = false;
            TaskHandler taskHandler = (TaskHandler) this.allocation;
            synchronized (taskHandler.lock) {
                DatasetChecks.checkStreamAllocated("onStreamAllocated was not called, but it seems the stream is active", taskHandler.stream);
                int parkCountBefore = taskHandler.window;
                // Wakes the worker only when this write moves the count from at least 32768 to
                // below it. For example, 40000 - 10000 = 30000 wakes; 30000 - 1000 does not.
                int minBefore = parkCountBefore < 32768 ? 1 : 0;
                taskHandler.window = parkCountBefore - min;
                if (minBefore == 0 && taskHandler.window < 32768) {
                    wake = true;
                }
            }
            if (wake) {
                boolean isWindowAvailable;
                synchronized (taskHandler.lock) {
                    isWindowAvailable = taskHandler.isWindowAvailable();
                }
                if (isWindowAvailable) {
                    taskHandler.worker.wake();
                }
            }
            // The do-while runs at least once, so a count of 0 still sends one zero-byte write.
            outFinished -= min;
        } while (outFinished > 0);
    }

    public void writeWindowData(int bytesWritten, Logger2 streamListener) {
        int stream = this.window;
        FrameMetricsState receivingBuffer = (FrameMetricsState) this.connection;
        // Sends at most the smallest of the request, the stream window and the connection window.
        int n = Math.min(bytesWritten, Math.min(stream, ((StreamWindow) receivingBuffer.cache).window));
        int outFinished = 0;
        while (true) {
            Buffer2 buffer2 = (Buffer2) this.buffer;
            long pending = buffer2.size;
            // Stops when the buffer is empty or either window or the request is used up.
            if (pending <= 0 || n <= 0) {
                return;
            }
            // Only the chunk that drains the buffer carries endOfStream; partial chunks always
            // pass false.
            if (n >= pending) {
                int chunk = (int) pending;
                outFinished += chunk;
                writeData(chunk, endOfStream, buffer2);
            } else {
                outFinished += n;
                writeData(n, false, buffer2);
            }
            // Counts one per writeData call, even when that call splits into several frames.
            streamListener.level = streamListener.level + 1;
            // The allowance is recomputed because writeData has just debited both windows.
            int min = Math.min(bytesWritten - outFinished, Math.min(this.window, ((StreamWindow) receivingBuffer.cache).window));
            n = min;
        }
    }
}
