/*
 * Track handler that receives a timestamp adjuster, DRM data and an output in init, then chunk
 * data through onChunkParsed, plus a seek call.
 */
package unnamed;

import com.google.android.exoplayer2.util.TimestampAdjuster;

public interface TrackSink {

    void init(TimestampAdjuster timestampAdjuster,
              DrmInitData2 drmInitData, TrackOutput2 trackOutput);

    void onChunkParsed(int remaining, ByteReader reader) throws RetryableIOException;

    void seek();
}
