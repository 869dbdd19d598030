/*
 * Receives a format with its track output, packet start and finish signals, payload bytes, and
 * seek calls.
 */
package unnamed;

public interface PacketListener {
    void consume(ByteReader data) throws RetryableIOException;

    void onFormat(DrmInitData2 format, TrackOutput2 output);

    void onPacket(int flags, long startOffset);

    void packetFinished();

    void seek();
}
