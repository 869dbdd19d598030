/*
 * Queues codec input work from the caller's thread as messages to a DispatchHandler running on a
 * separate HandlerThread. start() launches the thread and builds the handler. After that,
 * setParameters, writeSample and queueBuffer post messages with codes 4, 1 and 2, each carrying
 * pooled InputBufferParams where there are sample fields. flush() drops queued work, posts code 3
 * and blocks until the condition opens. shutdown() flushes and then quits the thread. Each posting
 * method first calls stop(), which rethrows any error stored in pendingError.
 */
package unnamed;

import android.media.MediaCodec;
import android.os.Bundle;
import android.os.HandlerThread;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Posts codec input work as messages to a handler running on its own {@link HandlerThread}.
 */
public final class MediaCodecAsyncAdapter implements AudioWriter{

    /** Parameter objects that are reused between queued messages. */
    public static final ArrayDeque<InputBufferParams> POOL = new ArrayDeque<>();
    public static final Object POOL_LOCK = new Object();
    public final MediaCodec codec;
    public final HandlerThread thread;
    public DispatchHandler handler;
    public boolean started;
    public final BlockingCondition condition;
    /**
     * Stores the {@link RuntimeException} instance that should be thrown by the external thread on
     * the next interaction with it.
     */
    public final AtomicReference<RuntimeException> pendingError;

    /**
     * The handler is not created here. start() must run before setParameters, writeSample or
     * queueBuffer, because they dereference handler without checking it.
     */
    public MediaCodecAsyncAdapter(MediaCodec mediaCodec, HandlerThread handlerThread) {
        BlockingCondition conditionVariable = new BlockingCondition(2);
        this.codec = mediaCodec;
        this.thread = handlerThread;
        this.condition = conditionVariable;
        this.pendingError = new AtomicReference<>();
    }

    /**
     * Takes the first pooled instance when there is one. Locking POOL keeps two threads from
     * removing the same instance.
     */
    private static InputBufferParams obtainParams() {
        synchronized (POOL) {
            if (!POOL.isEmpty()) {
                return POOL.removeFirst();
            } else {
                return new InputBufferParams();
            }
        }
    }

    @Override
    public void start() {
        // The started guard makes repeated calls do nothing. getLooper() waits until the thread
        // has its looper, so the handler is bound to that thread.
        if (!started) {
            thread.start();
            handler = new DispatchHandler(this, thread.getLooper(), 3);
            started = true;
        }
    }

    @Override
    public void setParameters(Bundle params) {
        stop();
        handler.obtainMessage(4, params).sendToTarget();
    }

    @Override
    public void flush() {
        if (started) {
            try {
                DispatchHandler asyncHandler = handler;
                // Clearing pending work first leaves the code 3 marker as the only queued message.
                // Closing the condition before posting keeps the wait below from seeing an earlier
                // open state.
                asyncHandler.removeCallbacksAndMessages(null);
                condition.close();
                DispatchHandler flushHandler = handler;
                flushHandler.obtainMessage(3).sendToTarget();
                // Block until the handler thread has processed the flush message.
                synchronized (condition) {
                    // The loop re-checks isOpen because wait() can return without a notify.
                    while (!condition.isOpen) {
                        condition.wait();
                    }
                }
            } catch (InterruptedException e) {
                // Restores the interrupt flag, then surfaces the interruption as an unchecked
                // IllegalStateException.
                Thread.currentThread().interrupt();
                throw new IllegalStateException(e);
            }
        }
    }

    @Override
    public void stop(){
        // getAndSet(null) clears the slot atomically, so a stored error is thrown once and later
        // calls proceed normally.
        RuntimeException pendingError = this.pendingError.getAndSet(null);
        if (pendingError != null) {
            throw pendingError;
        }
    }


    @Override
    public void writeSample(int index, int size, int flags, long timeUs) {
        stop();
        InputBufferParams params = obtainParams();
        params.index = index;
        params.offset = 0;
        params.size = size;
        params.presentationTimeUs = timeUs;
        params.flags = flags;
        handler.obtainMessage(1, params).sendToTarget();
    }


    @Override
    public void queueBuffer(
            int index, SampleCryptoInfo cryptoInfo, long presentationTimeUs, int flags) {
        stop();
        InputBufferParams params = obtainParams();
        params.index = index;
        params.offset = 0;
        params.presentationTimeUs = presentationTimeUs;
        params.flags = flags;
        // The pooled CryptoInfo's arrays are reused when they are large enough. Each copy result
        // is assigned back, because it may be a new array.
        MediaCodec.CryptoInfo frameworkCryptoInfo=params.cryptoInfo;
        frameworkCryptoInfo.numSubSamples= cryptoInfo.numSubSamples;
        frameworkCryptoInfo.numBytesOfClearData=
                copy(cryptoInfo.numBytesOfClearData, frameworkCryptoInfo.numBytesOfClearData);
        frameworkCryptoInfo.numBytesOfEncryptedData=
                copy(cryptoInfo.numBytesOfEncryptedData, frameworkCryptoInfo.numBytesOfEncryptedData);
        // requireNonNull fails only when both the source and the pooled array are null, since copy
        // returns the existing array for a null source.
        frameworkCryptoInfo.key=Objects.requireNonNull(copy(cryptoInfo.key, frameworkCryptoInfo.key));
        frameworkCryptoInfo.iv=Objects.requireNonNull(copy(cryptoInfo.iv, frameworkCryptoInfo.iv));
        frameworkCryptoInfo.mode= cryptoInfo.mode;
        // The encrypted and clear block pattern is set only on API 24 and above, where
        // CryptoInfo.setPattern exists.
        if(DeviceInfo.SDK_INT>=24){
            frameworkCryptoInfo.setPattern(
                    new MediaCodec.CryptoInfo.Pattern(cryptoInfo.encryptedBlocks,cryptoInfo.clearBlocks));
        }
        handler.obtainMessage(2, params).sendToTarget();
    }

    @Override
    public void shutdown() {
        if (started) {
            flush();
            thread.quit();
        }
        started = false;
    }

    /** Copies src into dst if it fits, otherwise returns a new copy; a null src leaves dst as is. */
    private static int[] copy(int[] src, int[] dst) {
        if (src == null) {
            return dst;
        }
        // Example: a 4-element src into an 8-element dst copies 4 values and returns dst, with its
        // last 4 values left as they were. Into a 2-element dst, it returns a new 4-element array.
        if (dst == null || dst.length < src.length) {
            return Arrays.copyOf(src, src.length);
        }
        System.arraycopy(src, 0, dst, 0, src.length);
        return dst;
    }

    /** Copies src into dst if it fits, otherwise returns a new copy; a null src leaves dst as is. */
    private static byte[] copy(byte[] src, byte[] dst) {
        if (src == null) {
            return dst;
        }
        if (dst == null || dst.length < src.length) {
            return Arrays.copyOf(src, src.length);
        }
        System.arraycopy(src, 0, dst, 0, src.length);
        return dst;
    }
}
