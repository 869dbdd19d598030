/*
 * Fans video-frame and camera-motion callbacks out to two listener slots each. Each callback reads
 * a field into a local before the null check, so the check and the call use the same reference
 * even if handleMessage replaces the field in between. flush reaches only the camera-motion slots.
 */
package unnamed;

import android.media.MediaFormat;

// Forwards frame-metadata and camera-motion events to the listeners set through
// handleMessage: first the ones taken from message 10000, then the ones from 7 and 8.
public final class VideoOutputProxy implements FrameMetadataListener, SampleListener, MessageTarget  {
    /** Set by message 8. */
    public SampleListener externalCameraListener;
    /** Set by message 7. */
    public FrameMetadataListener externalVideoListener;

    /** Taken from the object sent with message 10000; cleared when it is null. */
    public FrameMetadataListener internalVideoListener;
    /**
     * Taken from the provider's getCameraMotionListener, and cleared together with
     * internalVideoListener.
     */
    public SampleListener internalCameraListener;


    @Override
    public final void onSample(long timeUs, float[] rotationMatrix) {
        SampleListener cameraMotionListener = this.internalCameraListener;
        if (cameraMotionListener != null) {
            cameraMotionListener.onSample(timeUs, rotationMatrix);
        }
        SampleListener extCam = this.externalCameraListener;
        if (extCam != null) {
            extCam.onSample(timeUs, rotationMatrix);
        }
    }

    @Override
    public final void flush() {
        SampleListener internal = this.internalCameraListener;
        if (internal != null) {
            internal.flush();
        }
        SampleListener external = this.externalCameraListener;
        if (external != null) {
            external.flush();
        }
    }

    @Override
    public final void onVideoFrameAboutToBeRendered(long presentationTimeUs, long releaseTimeNs, CacheValue format, MediaFormat mediaFormat) {
        FrameMetadataListener listener = this.internalVideoListener;
        if (listener != null) {
            listener.onVideoFrameAboutToBeRendered(presentationTimeUs, releaseTimeNs, format, mediaFormat);
        }
        FrameMetadataListener extListener = this.externalVideoListener;
        if (extListener != null) {
            extListener.onVideoFrameAboutToBeRendered(presentationTimeUs, releaseTimeNs, format, mediaFormat);
        }
    }

    @Override
    public final void handleMessage(int messageType, Object payload) {
        // Any message type other than 7, 8 and 10000 leaves every slot unchanged.
        if (messageType == 7) {
            this.externalVideoListener = (FrameMetadataListener) payload;
        } else if (messageType == 8) {
            this.externalCameraListener = (SampleListener) payload;
        } else if (messageType == 10000) {
            ListenerProvider provider = (ListenerProvider) payload;
            // A null payload clears both internal slots and leaves the external ones as they were.
            if (provider == null) {
                this.internalVideoListener = null;
                this.internalCameraListener = null;
                return;
            }
            // The provider may return null for either slot; the callbacks skip empty slots.
            this.internalVideoListener = provider.getVideoFrameMetadataListener();
            this.internalCameraListener = provider.getCameraMotionListener();
        }
    }
}
