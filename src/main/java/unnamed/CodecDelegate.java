/*
 * Declares a codec abstraction whose calls follow Android's MediaCodec buffer cycle. An input
 * index is dequeued, its ByteBuffer fetched, then queued plainly or with secure info. Output is
 * dequeued into a MediaCodec.BufferInfo and fetched by index. Callbacks go to a MessageDispatcher
 * on a chosen Handler, and supportsFormat answers false unless an implementation overrides it.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Bundle;
import android.os.Handler;
import android.view.Surface;

import java.nio.ByteBuffer;

public interface CodecDelegate {
    default boolean supportsFormat(CodecFormat format) {
        return false;
    }

    void setCallback(MessageDispatcher dispatcher, Handler handler);

    void setOutputSurface(Surface surface);

    int dequeueInputBuffer();

    void queueInputBuffer(int index, int offset, int size, long presentationTimeUs);

    void queueSecureInputBuffer(int index, l82 info, long presentationTimeUs, int flags);

    int dequeueOutputBuffer(MediaCodec.BufferInfo info);

    ByteBuffer getInputBuffer(int index);

    MediaFormat getOutputFormat();

    void setParameters(Bundle params);

    void setVideoScalingMode(int mode);

    void flush();

    void release();

    void setSurfaceEnabled(int index, boolean enabled);

    ByteBuffer getOutputBuffer(int index);

    void setPresentationTime(int index, long timeNs);
}
