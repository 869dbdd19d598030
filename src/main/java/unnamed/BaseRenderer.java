/*
 * Abstract base for a media track renderer: it holds the stream being read, its formats and timing
 * offsets, and leaves decoding, readiness and format support to subclasses. enable hands it a
 * sample stream and an offset, start moves it from state 0 to 1, and readSource pulls data while
 * shifting timestamps by streamOffsetUs and tracking the furthest position read.
 * createRendererException wraps a failure together with the format's support level.
 */
package unnamed;

public abstract class BaseRenderer implements RendererTarget {
    public final Object lock = new Object();
    public final int trackType;

    public js2 lastAudioSink;
    public int streamIndex;
    public int state;
    public StreamSettings stream;

    public AudioSink2 sampleStream;
    public androidx.media3.common.Format[] streamFormats;
    public long streamOffsetUs;
    public long streamStartPositionUs;
    public long readingPositionUs;
    public boolean streamIsFinal;
    public FormatState formatHolder;

    public final ConfigSelector inputBuffer;
    public Clock2 bufferHolder;
    public boolean isAudioPending;
    public TimelineSource timeline;

    public BaseRenderer(int trackType) {
        this.trackType = trackType;
        this.inputBuffer = new ConfigSelector(16, false);
        // Long.MIN_VALUE means no position is tracked yet; hasReadStreamToEnd reports true in this
        // state, and enable replaces it with the enable position.
        this.streamStartPositionUs = Long.MIN_VALUE;
        this.timeline = TimelineSource.EMPTY;
    }

    /**
     * ORs the flags together with bit 128 always set; for example, inputs 1, 2, 8 and 0 give 139.
     */
    public static int combineCapabilities(int realtime, int surfaceCompatibility, int code, int hardwareAccelerated) {
        return ((realtime | surfaceCompatibility | code) | 128) | hardwareAccelerated;
    }

    public static boolean isSupportedFormat(int formatSupportFlags, boolean isDecoderFallback) {
        // Only the low three bits are tested: 0x13 masks to 3, which passes only when
        // isDecoderFallback is true, while 0x14 masks to 4 and always passes.
        int flags = formatSupportFlags & 7;
        return flags == 4 || isDecoderFallback && flags == 3;
    }

    public abstract void render(long pos, long elapsedRealtime);

    public abstract String getName();

    public abstract int supportsFormat(androidx.media3.common.Format format) throws RendererException;

    public final RendererException createRendererException(Exception cause, androidx.media3.common.Format format, boolean isRecoverable, int errorCode) {
        int formatSupport;

        // A null format, or a call made while supportsFormat is already being queried, reports
        // support level 4 without asking the subclass; a RendererException from the query also
        // falls back to 4.
        if (format == null || this.isAudioPending) formatSupport = 4;
        else {
            // Guards against re-entering supportsFormat while it is being queried
            this.isAudioPending = true;
            try {
                formatSupport = supportsFormat(format) & 7;
            } catch (RendererException po) {
                formatSupport = 4;
            } finally {
                this.isAudioPending = false;
            }
        }
        return new RendererException(1, cause, errorCode, getName(), this.streamIndex, format, formatSupport, isRecoverable);
    }

    public abstract boolean isReady();

    public final boolean hasReadStreamToEnd() {
        return this.streamStartPositionUs == Long.MIN_VALUE;
    }

    public abstract boolean isEnded();

    public abstract void maybeThrowStreamError();

    public int getCapabilities() {
        return 0;
    }

    public void onEnabled() {
    }

    public void onEnabledChanged(boolean z, boolean task) {
    }

    public abstract void onPositionReset(long j, boolean z);

    public void onStarted() {
    }

    public void onStopped() {
    }

    public void onDisabled() {
    }

    public void onReleased() {
    }

    public abstract void onStreamChanged(androidx.media3.common.Format[] formats, long startPositionUs, long offsetUs);

    public s98 getMediaClock() {
        return null;
    }

    @Override
    public void handleMessage(int task, Object payload) {
    }

    /**
     * Returns the stream's code unchanged except when a read buffer has flag 4 set: that makes
     * hasReadStreamToEnd true and yields -3 unless streamIsFinal is set.
     */
    public final int readSource(ConfigSelector formatInput, mj2 buffer, int readFlags) {
        int result = this.sampleStream.readData(formatInput, buffer, readFlags);

        if (result == -4) {
            // A buffer was read: shift its timestamp by the stream offset
            if (buffer.g(4)) {
                this.streamStartPositionUs = Long.MIN_VALUE;
                return this.streamIsFinal ? -4 : -3;
            }
            // With streamOffsetUs 1000000 and a buffer time of 500, the buffer becomes 1000500,
            // and the tracked position rises to it if it was lower.
            long j2 = buffer.g + this.streamOffsetUs;
            buffer.g = j2;
            this.streamStartPositionUs = Math.max(this.streamStartPositionUs, j2);
        } else if (result == -5) {
            // A format was read: shift its offset by the stream offset
            androidx.media3.common.Format format = (androidx.media3.common.Format) formatInput.format;
            format.getClass();
            // A format whose r is Long.MAX_VALUE passes through as it is; any other value is
            // rebuilt into a new Format with the stream offset added.
            if (format.r != 9223372036854775807L) {
                FormatBuilder firstjobinfo = format.a();
                long r = format.r;
                firstjobinfo.offsetUs = r + this.streamOffsetUs;
                formatInput.format = new androidx.media3.common.Format(firstjobinfo);
            }
        }
        return result;
    }

    public final void enable(androidx.media3.common.Format[] streamFormats, AudioSink2 sampleStream, long positionUs, long offsetUs, ConfigKeyC mediaPeriodId) {
        // Fails once the stream has been marked final; an already tracked position is kept rather
        // than reset to positionUs.
        ActivityPermissions.checkState(!this.streamIsFinal);
        this.sampleStream = sampleStream;
        if (this.streamStartPositionUs == Long.MIN_VALUE) {
            this.streamStartPositionUs = positionUs;
        }
        this.streamFormats = streamFormats;
        this.streamOffsetUs = offsetUs;
        onStreamChanged(streamFormats, positionUs, offsetUs);
    }

    public final void start() {
        // Only a renderer in state 0 may start; the input buffer is cleared before the onStarted
        // hook runs.
        ActivityPermissions.checkState(this.state == 0);
        this.state = 1;
        this.inputBuffer.clear();
        onStarted();
    }

    public void setPlaybackSpeed(float currentPlaybackSpeed, float targetPlaybackSpeed) {
    }
}
