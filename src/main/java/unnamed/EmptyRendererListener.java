/*
 * Supplies a VideoFrameListener whose callback does nothing.
 */
package unnamed;

import android.media.MediaFormat;

/** Listener không làm gì. */
public final class EmptyRendererListener implements VideoFrameListener {
    /**
     * Each frame report is dropped, and none of its arguments is read.
     */
    @Override
    public final void onVideoFrame(long presentationTimeUs, long releaseTimeNs, io.bidmachine.media3.common.b format, MediaFormat mediaFormat) {
    }
}
