/*
 * Adds a static helper to ArrayAccumulator and passes every constructor argument unchanged to the
 * superclass.
 */
package unnamed;

public final class ChunkReader extends ArrayAccumulator {

    public ChunkReader(TimestampConverter converter, MediaPeriodFactory mediaPeriodFactory, long duration, long floorTime, long ceilingTime, long floorPosition, long ceilingPosition, int bytesPerFrame) {
        super(converter, mediaPeriodFactory, duration, floorTime, ceilingTime, floorPosition, ceilingPosition, bytesPerFrame);
    }

    /**
     * Masking each byte with 255 stops sign extension, so bytes {0x00, 0x00, 0x01, 0x02} at offset
     * 0 give 258. Fewer than four bytes from offset throws ArrayIndexOutOfBoundsException.
     */
    public static int readIntBigEndian(int offset, byte[] bytes) {
        return ((bytes[offset] & 255) << 24) | ((bytes[offset + 1] & 255) << 16) | ((bytes[offset + 2] & 255) << 8) | (bytes[offset + 3] & 255);
    }
}
