/*
 * Connects a frame renderer to a clock and a render queue, and records seek positions as stream
 * offsets in that queue. seekTo adds an entry only when the position differs from the last one
 * recorded.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class PlaybackPipeline {
    public long lastSeekPosition;
    public RendererListener callback;
    public final FrameRenderer renderer;
    public final ClockSource clock;
    public final FrameRenderQueue mediaCodecQueue;
    public final ArrayDeque pendingTasks;
    public final io.bidmachine.media3.common.b frameProcessor;
    public final SettingsUtil timeSource;
    public final Executor executor;

    public PlaybackPipeline(FrameRenderer renderer, ClockSource clock) {
        this.renderer = renderer;
        // Renderer and pipeline share the same clock.
        renderer.clock = clock;
        this.clock = clock;
        DataHolder holder = new DataHolder(0);
        holder.owner = this;
        this.mediaCodecQueue = new FrameRenderQueue(holder, renderer);
        this.pendingTasks = new ArrayDeque();
        FormatBuilder formatBuilder = new FormatBuilder();
        this.frameProcessor = new io.bidmachine.media3.common.b(formatBuilder);
        // Long.MIN_VALUE + 1 marks that no position has been recorded; seekTo treats the queue's
        // latest timestamp the same way.
        this.lastSeekPosition = -9223372036854775807L;
        this.timeSource = SettingsUtil.instance;
        this.executor = new InlineExecutor(0);
        this.callback = new EmptyRendererListener();
    }

    public final void seekTo(long positionMs, long timeUs) {
        if (positionMs != this.lastSeekPosition) {
            FrameRenderQueue queue = this.mediaCodecQueue;
            TimestampQueue offsets = queue.streamOffsets;
            long length = queue.latestTimestamp;
            // The offset takes effect one past the latest queued timestamp, or at 0 when none is
            // set: a latest timestamp of 5000 gives 5001.
            if (length == -9223372036854775807L) {
                length = 0L;
            } else {
                length++;
            }
            offsets.add(length, positionMs);
            this.lastSeekPosition = positionMs;
        }
    }
}
