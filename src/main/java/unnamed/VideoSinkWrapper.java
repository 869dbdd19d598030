/*
 * Connects a renderer to a PlaybackVideoSink by reading and writing the sink's state directly:
 * streamIndex, pendingFrame, outputSize, controller and processor. reset clears timing and may
 * post flush work. initialize requires streamIndex 0, creates the sink's handler on the calling
 * thread's Looper and prepares the processor. render forwards to the sink, and setOutputSurface
 * records the surface and size. reset needs the handler from initialize whenever streamIndex is 1.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;
import android.util.Pair;
import android.view.Surface;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class VideoSinkWrapper {
    public final PlaybackVideoSink renderer;
    public final Context context;
    /**
     * One buffered input on devices Util2 reports as low on RAM, five otherwise.
     */
    public final int bufferCapacity;
    public final ArrayList pendingInputs;

    /**
     * Null until a format is known. validateInputFormat returns early and render builds an empty
     * Format while it is null.
     */
    public androidx.media3.common.Format inputFormat;

    public boolean flushing;

    public long startPositionUs;

    public long pendingTimeUs;

    public Listener2 listener;
    public Executor executor;

    /** Creates a new instance. */
    public VideoSinkWrapper(PlaybackVideoSink renderer, Context context) {
        this.renderer = renderer;
        this.context = context;
        this.bufferCapacity = Util2.isLowRam(context) ? 1 : 5;
        this.pendingInputs = new ArrayList<>();
        // Marks no pending time. reset writes the same constant again.
        this.pendingTimeUs = -9223372036854775807L;
        // Start from the shared defaults Listener2.NONE and PlaybackVideoSink.EMPTY rather than
        // null.
        this.listener = Listener2.NONE;
        this.executor = PlaybackVideoSink.EMPTY;

    }

    public final void reset(boolean resetPosition) {
        this.flushing = false;
        this.pendingTimeUs = -9223372036854775807L;
        PlaybackVideoSink playbackVideoSink = this.renderer;

        // Only when streamIndex is 1 does the reset count a pending flush, reset the frame release
        // helper and post ActionRunnable5 with mode 0 to the sink's handler.
        if (playbackVideoSink.streamIndex == 1) {
            playbackVideoSink.pendingFlushCount++;
            playbackVideoSink.frameReleaseHelper.reset();
            HandlerWrapper handlerWrapper = playbackVideoSink.pendingFrame;
            // The handler exists only after initialize has run. Without it, this check fails.
            Preconditions3.checkNotNull(handlerWrapper);
            handlerWrapper.post(new ActionRunnable5(playbackVideoSink, 0));
        }
        // With resetPosition, frame timing also restarts: count 0, release times -1, the frame
        // time fields reset to the unset constant, and first-frame state 1.
        if (resetPosition) {
            VideoFrameScheduler videoFrameScheduler = playbackVideoSink.controller;
            ReleaseTimingHelper releaseHelper = videoFrameScheduler.releaseHelper;
            releaseHelper.frameCount = 0L;
            releaseHelper.pendingTimeNs = -1L;
            releaseHelper.lastTimeNs = -1L;
            videoFrameScheduler.firstFrameTimeUs = -9223372036854775807L;
            videoFrameScheduler.lastFrameTimeUs = -9223372036854775807L;
            videoFrameScheduler.setFirstFrameState(1);
            videoFrameScheduler.deadlineUs = -9223372036854775807L;
        }
    }

    /** Initializes the underlying rendering output. */
    public final void initialize(androidx.media3.common.Format format) {
        try {
            PlaybackVideoSink playbackVideoSink = this.renderer;

            // initialize may run only while the sink's streamIndex is 0.
            Preconditions3.checkState(playbackVideoSink.streamIndex == 0);

            ColorInfo2 colorInfo2 = format.z;
            // Missing or invalid color info is replaced by ColorInfo2.DEFAULT.
            if (colorInfo2 == null || !colorInfo2.isValid()) {
                colorInfo2 = ColorInfo2.DEFAULT;
            }
            // A color transfer of 7 is also replaced by the default when Util2.sdkInt is below 34.
            if (colorInfo2.colorTransfer == 7 && Util2.sdkInt < 34) {
                colorInfo2 = ColorInfo2.DEFAULT;
            }

            Clock2 clock2 = playbackVideoSink.clock;
            // Looper.myLooper is null on a thread without a Looper, which fails the check, so the
            // handler is always bound to the calling thread's Looper.
            Looper looper = Looper.myLooper();

            Preconditions3.checkNotNull(looper);
            playbackVideoSink.pendingFrame = clock2.createHandler(looper, null);
            try {
                // Lets the catch below name the checked exception.
                if (false) {
                    throw (WrappedException6) null;
                }
                Processor processor = playbackVideoSink.processor;
                Logger4 shared = ImmutableList2.SHARED;
                Object empty = EmptyImmutableArray.EMPTY;
                processor.prepare();

                Pair pair = playbackVideoSink.outputSize;
                if (pair != null) {
                    Surface surface = (Surface) pair.first;
                    int i = ((Size2) pair.second).width;
                }
            } catch (WrappedException6 e2) {
                // A processor failure is rethrown as MediaFormatException carrying the format
                // being initialized.
                throw new MediaFormatException(e2, format);
            }
            throw null;
        } catch (Throwable th0) {
            // Every Throwable, checked or not, leaves unchanged through sneakyThrow, so callers
            // can receive checked exceptions this method does not declare.
            throw sneakyThrow(th0);
        }
    }

    public final void validateInputFormat() {
        androidx.media3.common.Format format = this.inputFormat;
        // Without an input format, there is nothing to validate.
        if (format == null) {
            return;
        }

        new ArrayList<>().addAll(this.pendingInputs);
        androidx.media3.common.Format format2 = this.inputFormat;
        format2.getClass();

        Preconditions3.checkNotNull(null);
        ColorInfo2 colorInfo2 = format2.z;

        if (colorInfo2 == null || !colorInfo2.isValid()) {
            colorInfo2 = ColorInfo2.DEFAULT;
        }

        int i = format2.s;

        int i2 = format2.t;
        boolean z = false;
        // Width and height must both be above zero. For example, a width of 0 fails with "width
        // must be positive, but is: 0".
        Preconditions3.checkArgument("width must be positive, but is: " + i, i > 0);

        if (i2 > 0) {
            z = true;
        }

        Preconditions3.checkArgument("height must be positive, but is: " + i2, z);
        throw null;
    }

    public final void render(long positionUs, long elapsedRealtimeUs) throws MediaFormatException {
        try {
            // Lets the catch below name the checked exception.
            if (false) {
                throw (RenderException) null;
            }

            this.renderer.renderNext(positionUs, elapsedRealtimeUs);
        } catch (RenderException e2) {
            // If no input format is set yet, a Format from a default FormatBuilder is used, so the
            // exception always carries a format.
            androidx.media3.common.Format format = this.inputFormat;
            if (format == null) {
                FormatBuilder formatBuilder = new FormatBuilder();
                format = new androidx.media3.common.Format(formatBuilder);
            }
            throw new MediaFormatException(e2, format);
        }
    }

    /** Sets the output surface and its size, unless both are unchanged. */
    public final void setOutputSurface(Surface surface, Size2 size) {
        PlaybackVideoSink playbackVideoSink = this.renderer;
        Pair pair = playbackVideoSink.outputSize;

        // Returns early only when a pair is stored and both the surface and the size are equal to
        // the new ones. A different surface with the same size still replaces the pair.
        if (pair != null && ((Surface) pair.first).equals(surface) && ((Size2) playbackVideoSink.outputSize.second).equals(size)) {
            return;
        }

        playbackVideoSink.outputSize = Pair.create(surface, size);
        int i = size.width;
    }

    /** Rethrows any throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure makes the cast unchecked, so the original Throwable is thrown as is. The
        // RuntimeException return type lets callers write "throw sneakyThrow(t)".
        throw (T) thrown;
    }
}
