package unnamed;

import android.media.MediaCodec;

/**
 * Holds a single sample's crypto metadata.
 */
public final class CryptoSampleHolder {
    public int flags;
    public int offset;
    public int size;
    public long timeUs;
    /**
     * Final, so each holder keeps one CryptoInfo for its whole life.
     */
    public final MediaCodec.CryptoInfo cryptoInfo = new MediaCodec.CryptoInfo();

}
