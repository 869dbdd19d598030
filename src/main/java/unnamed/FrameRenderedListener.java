/*
 * Forwards each rendered-frame timestamp from MediaCodec to a MessageDispatcher. On lower
 * ArrayUtils.a values it goes through the dispatcher's handler; otherwise it is handled directly.
 */
package unnamed;

import android.media.MediaCodec;
import android.os.Handler;
import android.os.Message;
import app.util.ArrayUtils;

public final class FrameRenderedListener implements MediaCodec.OnFrameRenderedListener {
    public final int kind;
    public final MessageDispatcher owner;

    public FrameRenderedListener(y98 renderer, MessageDispatcher messageDispatcher, int kind) {
        this.kind = kind;
        this.owner = messageDispatcher;
    }

    @Override
    public final void onFrameRendered(MediaCodec mediaCodec, long j, long j2) {
        switch (this.kind) {
            case 0:
            // Every kind value takes this one branch.
            default:
                MessageDispatcher messageDispatcher = this.owner;
                Handler handler = messageDispatcher.handler;
                if (ArrayUtils.a < 30) {
                    // Older platforms: hand the 64-bit timestamp over split into two ints
                    handler.sendMessageAtFrontOfQueue(Message.obtain(handler, 0, (int) (j >> 32), (int) j));
                    return;
                }
                // Here the timestamp is handled at once on the callback's thread, not through the
                // handler.
                messageDispatcher.handleTimestamp(j);
                return;
        }
    }
}
