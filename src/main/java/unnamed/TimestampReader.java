/*
 * Holds state for reading clock values from a byte stream: a TimestampAdjuster, first, last and
 * pending times that all start unset, and a ByteCursor work buffer. primeBuffer loads a fixed
 * packet into that buffer and rewinds the input's peek position. The static helpers decode a
 * 33-bit clock value and a big-endian int.
 */
package unnamed;

import io.bidmachine.media3.common.C;
import io.bidmachine.media3.common.util.TimestampAdjuster;

/**
 * Reads and adjusts timestamps.
 */
public final class TimestampReader {

  public final int mode;
  public final TimestampAdjuster timestampAdjuster;
  public long firstTs;
  public long lastTs;
  public long pendingTimeUs;
  public boolean primed;
  public final ByteCursor dataBuffer;
  public boolean scrRead;
  public boolean packetStarted;

  public TimestampReader(int mode) {
    this.mode = mode;
    this.timestampAdjuster = new TimestampAdjuster(0);
    this.firstTs = C.TIME_UNSET;
    this.lastTs = C.TIME_UNSET;
    this.pendingTimeUs = C.TIME_UNSET;
    this.dataBuffer = new ByteCursor();
  }

  public void primeBuffer(ExtractorInput input) {
    byte[] buf = Flags2.DEFAULT_PACKET;
    this.dataBuffer.getClass();
    this.dataBuffer.setData(buf, buf.length);
    this.primed = true;
    input.resetPeekPosition();
  }

    /**
     * Peeks a 33-bit clock value from the 9 bytes at the current position without advancing it.
     * Returns C.TIME_UNSET if fewer than 9 bytes remain or the marker bits don't match.
     */
    public static long readScrTimestamp( ByteCursor scrData) {
        int base = scrData.position;
        if (scrData.bytesLeft() < 9) return C.TIME_UNSET;

        byte[] buf = new byte[9];
        scrData.readBytes(buf, 0, 9);
        // Restoring the saved position makes this a peek, so callers can read the same bytes
        // again.
        scrData.setPosition(base);

        int b0 = buf[0];
        // In buf[0], bits 2 and 6 must be set and bit 7 clear. Bit 2 of buf[2] and buf[4], bit 0
        // of buf[5] and both low bits of buf[8] must also be set.
        boolean mostSig =(b0 & (4 | 64 | 128)) == (4 | 64) && (buf[2] & 4) == 4
                && (buf[4] & 4) == 4 && (buf[5] & 1) == 1
                && (buf[8] & 3) == 3;

        if (!mostSig) {
            return C.TIME_UNSET;
        }

        return (b0 & 3L) << 28 |
                (b0 & 56L) >> 3 << 30 |
                (buf[1] & 255L) << 20 |
                (buf[2] & 3L) << 13 |
                (buf[2] & 248) >> 3 << 15 |
                (buf[3] & 255L) << 5 |
                (buf[4] & 248) >> 3;
    }

    public static int readBigEndianInt(int pos, byte[] data) {
        // For example, bytes 01 02 03 04 starting at pos give 0x01020304; pos+3 must lie inside
        // data.
        return (data[pos] & 0xFF) << 24 |
                (data[pos + 1] & 0xFF) << 16 |
                (data[pos + 2] & 0xFF) << 8 |
                (data[pos + 3] & 0xFF);
    }

}
