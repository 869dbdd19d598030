/*
 * Receives payload bytes, and per-track setup with a timestamp adjuster, DRM data and an output.
 */
package unnamed;

import com.google.android.exoplayer2.util.TimestampAdjuster;

public interface PlaybackSourceListener {
    void onPayload(ByteReader data);

    void onTrack(TimestampAdjuster adjuster, DrmInitData2 drmInit, TrackOutput2 output);
}
