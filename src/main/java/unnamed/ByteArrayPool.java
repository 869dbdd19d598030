/*
 * Keeps a shared pool of 65536-byte buffers for reuse: get takes one from the pool or allocates a
 * new one, and put hands one back. Every access to the deque is synchronized on the deque itself.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayDeque;

public final class ByteArrayPool {
    public static final ByteArrayPool INSTANCE = new ByteArrayPool();
    private static final String TAG = "ByteArrayPool";
    public final ArrayDeque buffers;

    public ByteArrayPool() {
        this.buffers = new ArrayDeque<>(0);
    }

    public final byte[] get() {
        byte[] array;
        ArrayDeque arrayDeque = buffers;
        synchronized (arrayDeque) {
            array = (byte[]) arrayDeque.poll();
        }
        if (array == null) {
            byte[] newByteArray = new byte[65536];
            if (Log.isLoggable(ByteArrayPool.TAG, Log.DEBUG)) {
                Log.d(ByteArrayPool.TAG, "Created temp bytes");
            }
            return newByteArray;
        }
        return array;
    }

    public final void put(byte[] buffer) {
        // Buffers of any other length are dropped, so the pool only ever holds 65536-byte arrays.
        if (buffer.length != 65536) {
            return;
        }
        ArrayDeque arrayDeque = buffers;
        synchronized (arrayDeque) {
            // Once 32 buffers are pooled, further returned buffers are not kept.
            if (arrayDeque.size() < 32) {
                arrayDeque.offer(buffer);
            }
        }
    }
}
