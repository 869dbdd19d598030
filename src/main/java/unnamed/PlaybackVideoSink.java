/*
 * Drives video frame release during playback. Each render call peeks at the oldest queued
 * timestamp in the shared stream state, lets the frame scheduler decide on it, and then consumes
 * it or leaves it queued. Consumed frames can update the current and output format, and listeners
 * in the copy-on-write set are notified on their own executors; an optional frame renderer runs
 * after the main path. Nothing happens while flushes are pending.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.util.Pair;

import java.util.NoSuchElementException;
import java.util.concurrent.CopyOnWriteArraySet;

public final class PlaybackVideoSink {

    public static final SinkDefaults EMPTY = new SinkDefaults(0);

    public final FrameProcessorProvider processorProvider;

    public final Clock2 clock;

    public final StreamState streamState;

    /**
     * Copy-on-write, so render can iterate while listeners are added or removed; it starts out
     * holding the default sink.
     */
    public final CopyOnWriteArraySet listeners;
    public final VideoFrameScheduler frameScheduler;
    public final VideoSinkWrapper defaultSink;

    public Pair outputSurface;

    public int state;

    public int pendingFlushes;

    public androidx.media3.common.Format outputFormat;

    public LinkedNode frameRenderer;

    public HandlerWrapper handler;

    /**
     * The scheduler gets the same clock as this sink, and the stream state calls back into this
     * sink through DelegatingCallback2; a null processor provider fails the precondition.
     */
    public PlaybackVideoSink(ConfigSupplier helperCache) {
        Context context = (Context) helperCache.context;
        this.defaultSink = new VideoSinkWrapper(this, context);
        Clock2 clock2 = (Clock2) helperCache.clock;
        this.clock = clock2;
        VideoFrameScheduler controller = (VideoFrameScheduler) helperCache.frameScheduler;
        this.frameScheduler = controller;
        controller.clock = clock2;
        this.streamState = new StreamState(new DelegatingCallback2(this, 29), controller);
        FrameProcessorProvider processor = (FrameProcessorProvider) helperCache.processorProvider;
        Preconditions3.checkNotNull(processor);
        this.processorProvider = processor;
        this.listeners = new CopyOnWriteArraySet();
        this.state = 0;
        this.listeners.add(this.defaultSink);
    }

    /**
     * At most one queued frame is consumed per call; both timestamps go straight to the
     * scheduler's updateFrame.
     */
    public final void render(long positionUs, long elapsedRealtimeUs) {
        if (this.pendingFlushes == 0) {
            StreamState streamState = this.streamState;
            PlaybackVideoSink playbackVideoSink = (PlaybackVideoSink) streamState.callback.owner;
            VideoFrameScheduler videoFrameScheduler = streamState.sampleSink;
            LongQueue ringBuffer = streamState.ringBuffer;
            int size = ringBuffer.size;
            if (size != 0) {
                if (size == 0) {
                    throw new NoSuchElementException();
                }
                // Peeked, not removed, so a result of 5 leaves the frame for a later call.
                long l = ringBuffer.values[ringBuffer.head];
                // The offset registered at or before this timestamp is taken from its queue; if it
                // differs from the current one it becomes current and the scheduler gets
                // limitMode(2) before deciding.
                Long l2 = (Long) streamState.pendingTimestamps.pollFloor(l);
                if (l2 != null && l2.longValue() != streamState.offsetUs) {
                    streamState.offsetUs = l2;
                    videoFrameScheduler.limitMode(2);
                }
                // Results 0 and 1 take the full path with format, first-frame and renderer
                // handling; 2 to 4 only remove the frame and notify listeners with 1; 5 does
                // nothing; any other value throws.
                int k = streamState.sampleSink.updateFrame(l, positionUs, elapsedRealtimeUs, streamState.offsetUs, false, streamState.timestampQueue);
                if (k == 0 || k == 1) {
                    streamState.lastTimeUs = l;
                    long next = ringBuffer.remove();
                    // Only a known format that differs from the current one is announced, and
                    // outputFormat becomes a raw video format with its width and height.
                    MediaFormat2 pendingFormat = (MediaFormat2) streamState.pendingFormats.pollFloor(next);
                    if (pendingFormat != null && !pendingFormat.equals(MediaFormat2.UNKNOWN) && !pendingFormat.equals(streamState.currentFormat)) {
                        streamState.currentFormat = pendingFormat;
                        FormatBuilder formatBuilder = new FormatBuilder();
                        formatBuilder.width = pendingFormat.width;
                        formatBuilder.height = pendingFormat.height;
                        formatBuilder.sampleMimeType = MimeTypeUtil.normalize("video/raw");
                        playbackVideoSink.outputFormat = new androidx.media3.common.Format(formatBuilder);
                        for (VideoSinkWrapper videoSinkWrapper : (CopyOnWriteArraySet<VideoSinkWrapper>) playbackVideoSink.listeners) {
                            VideoSinkListener listener = videoSinkWrapper.listener;
                            videoSinkWrapper.executor.execute(new CallbackRunnable4(videoSinkWrapper, listener, pendingFormat));
                        }
                    }
                    // The first rendered frame is reported once per state change
                    boolean firstFrame = videoFrameScheduler.frameState != 3;
                    videoFrameScheduler.frameState = 3;
                    videoFrameScheduler.clock.getClass();
                    videoFrameScheduler.lastRenderTimeUs = MediaUtil.msToUs(SystemClock.elapsedRealtime());
                    // Without an output surface the state still changes but no listener is told.
                    if (firstFrame && playbackVideoSink.outputSurface != null) {
                        for (VideoSinkWrapper videoSinkWrapper : (CopyOnWriteArraySet<VideoSinkWrapper>) playbackVideoSink.listeners) {
                            VideoSinkListener listener = videoSinkWrapper.listener;
                            videoSinkWrapper.executor.execute(new CallbackRunnable4(videoSinkWrapper, listener, 2));
                        }
                    }
                    if (playbackVideoSink.frameRenderer != null) {
                        if (playbackVideoSink.outputFormat == null) {
                            new FormatBuilder().build();
                        }
                        LinkedNode linkedNode = playbackVideoSink.frameRenderer;
                        playbackVideoSink.clock.getClass();
                        System.nanoTime();
                        linkedNode.renderFrame();
                    }
                    return;
                }
                if (k == 2 || k == 3 || k == 4) {
                    // lastTimeUs advances for these results too, so they count as processed.
                    streamState.lastTimeUs = l;
                    ringBuffer.remove();
                    for (VideoSinkWrapper videoSinkWrapper2 : (CopyOnWriteArraySet<VideoSinkWrapper>) playbackVideoSink.listeners) {
                        VideoSinkListener listener2 = videoSinkWrapper2.listener;
                        videoSinkWrapper2.executor.execute(new CallbackRunnable4(videoSinkWrapper2, listener2, 1));
                    }
                    return;
                }
                if (k != 5) {
                    throw new IllegalStateException(String.valueOf(k));
                }
            }
        }
    }
}
