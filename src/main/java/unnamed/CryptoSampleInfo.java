/*
 * Mutable record pairing a reusable MediaCodec.CryptoInfo with buffer, track, subsample-count and
 * timestamp fields.
 */
package unnamed;

import android.media.MediaCodec;

public final class CryptoSampleInfo {
    public int bufferIndex;
    public final MediaCodec.CryptoInfo cryptoInfo = new MediaCodec.CryptoInfo();
    public int numSubSamples;
    public long presentationTimeUs;
    public int trackIndex;

    public CryptoSampleInfo() {
    }
}
