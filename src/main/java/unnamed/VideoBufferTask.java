/*
 * Captures a renderer, a buffer holder and a buffer index so a later callback can act on that one
 * buffer. a passes them, with the given presentation time, to the renderer's B0. zzb calls g with
 * the index inside a "dropVideoBuffer" trace section, then calls z0(0, 1) on the renderer.
 */
package unnamed;

import android.os.Trace;

import com.google.android.gms.internal.ads.zzadu;
import com.google.android.gms.internal.ads.zzafi;
import com.google.android.gms.internal.ads.zzvu;

public final class VideoBufferTask implements zzafi {
    public final zzvu renderBuffer;
    public final int bufferIndex;
    public final zzadu renderer;

    /**
     * The maxDecoderQueueTimeUs argument is ignored.
     */
    public VideoBufferTask(zzadu renderer, zzvu renderBuffer, int bufferIndex, long maxDecoderQueueTimeUs) {
        // The last argument is not stored
        this.renderBuffer = renderBuffer;
        this.bufferIndex = bufferIndex;
        this.renderer = renderer;
    }

    @Override
    public final void a(long presentationTimeUs) {
        zzadu rendererTarget = this.renderer;
        zzvu bufferTarget = this.renderBuffer;
        int buffer_index = this.bufferIndex;

        rendererTarget.B0(bufferTarget, buffer_index, presentationTimeUs);
    }

    @Override
    public final void zzb() {
        zzadu target = this.renderer;

        Trace.beginSection("dropVideoBuffer");
        this.renderBuffer.g(this.bufferIndex);

        // The section closes before z0, so the trace covers only the g call.
        Trace.endSection();
        target.z0(0, 1);
    }
}
