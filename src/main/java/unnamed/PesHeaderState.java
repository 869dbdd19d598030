/*
 * Mutable per-stream state for reading packetized elementary stream headers. It pairs a payload
 * reader and a timestamp adjuster with a reusable scratch reader and flags for start, timestamp
 * presence and pending discontinuity.
 */
package unnamed;

import com.google.android.exoplayer2.util.TimestampAdjuster;

public final class PesHeaderState {

    public boolean started;
    public final BitReader pesScratch;
    public final PacketListener payloadReader;
    public final TimestampAdjuster timestampAdjuster;

    public boolean hasTimestamp;
    public boolean pendingDiscontinuity;
    public long pesTimestamp;

    public PesHeaderState(PacketListener payloadReader, TimestampAdjuster timestampAdjuster) {
        this.payloadReader = payloadReader;
        this.timestampAdjuster = timestampAdjuster;
        // The 64-byte scratch buffer is allocated once and reused for each header; the flags start
        // false and pesTimestamp starts at 0.
        this.pesScratch = new BitReader(new byte[64], 64, 3, '\0');
    }
}
