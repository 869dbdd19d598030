/*
 * Puts a MediaCodec-style API behind an interface: buffer queueing and dequeueing, output format
 * and surface, secure input, parameters, callbacks and lifecycle. Callers can then work with any
 * implementation rather than the codec itself.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Bundle;
import android.os.Handler;
import android.view.Surface;

import java.nio.ByteBuffer;

public interface MediaCodecWrapper {
    void stop();

    void setParameters(Bundle bundle);

    void queueInputBuffer(int i, int i2, int i3, long j);

    void releaseOutputBuffer(int i, long j);

    int dequeueOutputBufferIndex(MediaCodec.BufferInfo bufferInfo);

    MediaFormat getOutputFormat();

    void flush();

    ByteBuffer getInputBuffer(int i);

    void setOutputSurface(Surface surface);

    int dequeueInputBufferIndex();

    ByteBuffer getOutputBuffer(int i);

    void queueSecureInputBuffer(int i, l82 cryptoInfo, long j, int i2);

    void release();

    void setVideoScalingMode(int i);

    void setCodecMode(int i);

    void setCallback(MessageDispatcher messageDispatcher, Handler handler);

    /**
     * Returns false unless an implementation overrides it, so callers can tell whether
     * registration took effect.
     */
    default boolean registerCodecListener(CodecListener listener) {
        return false;
    }
}
