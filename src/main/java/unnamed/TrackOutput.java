/*
 * Contract for a sink that receives a format, sample bytes, and per-sample metadata.
 */
package unnamed;

public interface TrackOutput {
    void appendSampleData(ByteCursor byteCursor, int i, int i2);

    void format(io.bidmachine.media3.common.b format);

    void sampleMetadata(long timeUs, int i, int i2, int i3, CryptoData cryptoData);

    int readSampleData(DataReader input, int i, boolean z);
}
