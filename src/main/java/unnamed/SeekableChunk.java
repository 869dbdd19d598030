/*
 * Chunk type that passes all its timing and position bounds to its parent and adds a byte-reading
 * helper.
 */
package unnamed;

public final class SeekableChunk extends ArrayAccumulator {
    public SeekableChunk(TimeTransform timeTransform, PositionSeeker positionSeeker, long duration, long floorTime, long ceilingTime, long floorPosition, long ceilingPosition, int bytesPerFrame) {
        super(timeTransform, positionSeeker, duration, floorTime, ceilingTime, floorPosition, ceilingPosition, bytesPerFrame);
    }

    /**
     * Reads the four bytes starting at index i, with the first byte most significant, so i + 3
     * must be inside the array. Masking each byte with 255 stops sign extension; for example,
     * bytes 00 00 01 02 give 258.
     */
    public static int readBigEndianInt(int i, byte[] bArr) {
        return (bArr[i + 3] & 255) | ((bArr[i + 2] & 255) << 8) | ((bArr[i] & 255) << 24) | ((bArr[i + 1] & 255) << 16);
    }
}
