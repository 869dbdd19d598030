/*
 * One class serves three renderer kinds, chosen by the type each constructor sets: 0 for
 * AudioRenderer, 1 for VideoRenderer, 2 for MediaRenderer. Each constructor builds a Handler with
 * this object as its callback and registers both with the codec through setCallback. A message
 * with what 0 carries a 64-bit timestamp split across arg1 and arg2. handleMessage rebuilds the
 * timestamp and passes it to handleTimestamp, which updates the owner. Failures are stored on the
 * owner rather than thrown.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.view.Surface;
import app.util.ArrayUtils;

public final class MessageDispatcher implements Handler.Callback {
    /**
     * The switches treat any value other than 0 and 1 as the media case, so type must match the
     * class of owner or the casts fail.
     */
    public final int type;
    public final Object owner;
    public final Handler handler;

    public MessageDispatcher(AudioRenderer owner, MediaCodecAdapter codecAdapter) {
        this.type = 0;
        this.owner = owner;
        this.handler = ArrayUtils.createHandler(this);
        // The codec receives both this callback and the handler it was just given, so the handler
        // must exist before this call.
        codecAdapter.setCallback(this, this.handler);
    }

    public MessageDispatcher(VideoRenderer owner, MediaCodecWrapper codecWrapper) {
        this.type = 1;
        this.owner = owner;
        this.handler = Flags2.createHandler(this);
        codecWrapper.setCallback(this, this.handler);
    }

    public MessageDispatcher(MediaRenderer owner, CodecDelegate codecDelegate) {
        this.type = 2;
        this.owner = owner;
        this.handler = Util2.createHandler(this);
        codecDelegate.setCallback(this, this.handler);
    }

    public final void handleTimestamp(long timestamp) {
        switch (type) {
            case 0: // AudioRenderer
                AudioRenderer renderer = (AudioRenderer) owner;
                // A dispatcher the renderer has since replaced, or one whose codec is gone, drops
                // the event so it cannot change current state.
                if (this != renderer.currentCallback || renderer.codec == null) return;
                // Long.MAX_VALUE is the end-of-stream marker, not a real timestamp; it only sets
                // the flag.
                if (timestamp == Long.MAX_VALUE) {
                    renderer.outputStreamEnded = true;
                    return;
                }
                try {
                    renderer.applyTimestamp(timestamp);
                    renderer.commitPendingFormat();
                    renderer.decoderCounters.renderedOutputBufferCount++;
                    renderer.updateRenderingState();
                    renderer.notifyFirstFrame(timestamp);
                } catch (AudioSinkException e) {
                    renderer.pendingException = e;
                }
                break;

            case 1: // VideoRenderer
                VideoRenderer videoRenderer = (VideoRenderer) owner;
                if (this != videoRenderer.currentCallback || videoRenderer.codec == null) return;
                if (timestamp == Long.MAX_VALUE) {
                    videoRenderer.endOfStream = true;
                    return;
                }
                try {
                    BillingFlowC eventDispatcher = videoRenderer.eventDispatcher;
                    videoRenderer.applyTimestamp(timestamp);
                    SessionToken videoSize = videoRenderer.videoSize;
                    // Only a real size (not NONE) that differs from the last one reported fires an
                    // event; lastVideoSize is stored first so the same size does not notify twice.
                    if (!videoSize.equals(SessionToken.NONE) && !videoSize.equals(videoRenderer.lastVideoSize)) {
                        videoRenderer.lastVideoSize = videoSize;
                        eventDispatcher.notifyVideoSizeChanged(videoSize);
                    }
                    videoRenderer.decoderCounters.renderedOutputBufferCount++;
                    FrameReleaseHelper releaseHelper = videoRenderer.frameReleaseHelper;
                    // wasNotStarted records whether mode was 3 before it is forced to 3, so the
                    // first-frame report below runs only on entry into mode 3.
                    boolean wasNotStarted = releaseHelper.mode != 3;
                    releaseHelper.mode = 3;
                    Clock clock = releaseHelper.clock;
                    // The result is unused; the call only throws NullPointerException when clock
                    // is null.
                    clock.getClass();
                    releaseHelper.lastMediaTimeUs = Flags2.msToUs(SystemClock.elapsedRealtime());
                    if (wasNotStarted) {
                        Surface surface = videoRenderer.outputSurface;
                        if (surface != null) {
                            Handler handler = eventDispatcher.handler;
                            if (handler != null) {
                                long now = SystemClock.elapsedRealtime();
                                handler.post(new RenderRunnable(eventDispatcher, surface, now, 2));
                            }
                            // The flag is set whenever a surface exists, even if no handler was
                            // there to post the event.
                            videoRenderer.renderedFirstFrame = true;
                        }
                    }
                    videoRenderer.onProcessedFrame(timestamp);
                } catch (VideoRenderException e) {
                    videoRenderer.pendingException = e;
                }
                break;

            // Same steps as the video case, but the format goes through updateFormat and the
            // first-frame runnable uses code 4 instead of 2.
            default: // MediaRenderer
                MediaRenderer mediaRenderer = (MediaRenderer) owner;
                if (this != mediaRenderer.currentCallback || mediaRenderer.codec == null) return;
                if (timestamp == Long.MAX_VALUE) {
                    mediaRenderer.endOfStream = true;
                    return;
                }
                try {
                    mediaRenderer.applyTimestamp(timestamp);
                    mediaRenderer.updateFormat(mediaRenderer.pendingFormat);
                    mediaRenderer.decoderCounters.renderedOutputBufferCount++;
                    VideoFrameScheduler frameScheduler = mediaRenderer.frameScheduler;
                    boolean wasNotStarted = frameScheduler.mode != 3;
                    frameScheduler.mode = 3;
                    Clock clock = frameScheduler.clock;
                    clock.getClass();
                    frameScheduler.startTimeMs = Util2.msToUs(SystemClock.elapsedRealtime());
                    if (wasNotStarted) {
                        Surface surface = mediaRenderer.outputSurface;
                        if (surface != null) {
                            BillingFlowB eventDispatcher = mediaRenderer.eventDispatcher;
                            Handler handler = eventDispatcher.handler;
                            if (handler != null) {
                                long now = SystemClock.elapsedRealtime();
                                handler.post(new RenderRunnable(eventDispatcher, surface, now, 4));
                            }
                            mediaRenderer.renderedFirstFrame = true;
                        }
                    }
                    mediaRenderer.onProcessedFrame(timestamp);
                } catch (MediaRenderException e) {
                    mediaRenderer.pendingRenderException = e;
                }
                break;
        }
    }

    @Override
    public final boolean handleMessage(Message msg) {
        boolean handled;
        switch (type) {
            case 0: // AudioRenderer
                // Returning false for other what values lets the Handler process the message
                // itself.
                if (msg.what != 0) {
                    handled = false;
                    break;
                }
                int msgWhat = msg.arg1;
                // arg2 is masked to unsigned 32 bits as the low word and arg1 supplies the high
                // word. For example, arg1 = 1 and arg2 = -1 give 4294967296 + 4294967295 =
                // 8589934591, and arg1 = 0x7FFFFFFF with arg2 = -1 gives Long.MAX_VALUE, the
                // end-of-stream marker.
                long handledMsgWhat = msg.arg2 & 4294967295L;
                int msgArg1 = ArrayUtils.SDK_INT;
                handleTimestamp(handledMsgWhat | (msgWhat & 4294967295L) << 32);
                handled = true;
                break;

            case 1: // VideoRenderer
                if (msg.what != 0) {
                    handled = false;
                    break;
                }
                int msgWhat2 = msg.arg1;
                long handledMsgWhat2 = msg.arg2 & 4294967295L;
                int msgArg2 = Flags2.SDK_INT;
                handleTimestamp(handledMsgWhat2 | (msgWhat2 & 4294967295L) << 32);
                handled = true;
                break;

            default: // MediaRenderer
                if (msg.what != 0) {
                    handled = false;
                    break;
                }
                int msgWhat3 = msg.arg1;
                long handledMsgWhat3 = msg.arg2 & 4294967295L;
                int msgArg3 = Util2.SDK_INT;
                handleTimestamp(handledMsgWhat3 | (msgWhat3 & 4294967295L) << 32);
                handled = true;
                break;
        }
        return handled;
    }
}
