/*
 * Constant-bitrate seek map: byte offsets and microsecond times convert linearly through the
 * bitrate in bits per second, so time = bytes × 8,000,000 / bitrate. Seek targets are rounded down
 * to whole blocks and clamped inside the data. An unknown end of -1 leaves the size at -1 and the
 * duration at a fixed negative value. In that case the stream is seekable only when
 * seekWithoutSize is set.
 */
package unnamed;

public final class ex1 implements SeekMap3, StreamSeeker {
    public final int bitrate;
    public final int blockSize;
    public final long dataEnd;
    public final long dataSize;
    public final long dataStart;
    public final long durationUs;
    public final boolean seekWithoutSize;

    public ex1(long dataEnd, long dataStart, int bitrate, int blockSize, boolean seekWithoutSize) {
        this.dataEnd = dataEnd;
        this.dataStart = dataStart;
        // A block size of -1 becomes 1, so block rounding then works byte by byte.
        this.blockSize = blockSize == -1 ? 1 : blockSize;
        this.bitrate = bitrate;
        this.seekWithoutSize = seekWithoutSize;
        if (dataEnd == -1) {
            this.dataSize = -1L;
            this.durationUs = -9223372036854775807L;
            return;
        }
        this.dataSize = dataEnd - dataStart;
        // 1,000,000 bytes at 128,000 bit/s give 1,000,000 × 8,000,000 / 128,000 = 62,500,000 µs; a
        // negative size counts as 0.
        this.durationUs = (Math.max(0L, this.dataSize) * 8000000) / bitrate;
    }

    @Override
    public final long getBytePosition() {
        return -1L;
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }

    @Override
    public final iqb getSeekPoints(long timeUs) {
        long dataSize = this.dataSize;
        long dataStart = this.dataStart;
        // With an unknown size and no seekWithoutSize, every seek returns the data start at time
        // 0.
        if (dataSize == -1 && !this.seekWithoutSize) {
            TimePosition startPosition = new TimePosition(0L, dataStart);
            return new iqb(startPosition, startPosition);
        }
        int bitrate = this.bitrate;
        int blockSize = this.blockSize;
        // Round the target down to a whole block
        long position = (((timeUs * bitrate) / 8000000) / blockSize) * blockSize;
        if (dataSize != -1) {
            // Clamps the start to one block before the end of the data, so the point begins a full
            // block.
            position = Math.min(position, dataSize - blockSize);
        }
        // At 128,000 bit/s a target of 1,000,000 µs is 16,000 bytes. With blockSize 417 this
        // rounds to 38 blocks = 15,846, then dataStart is added.
        long max = Math.max(position, 0L) + dataStart;
        long pointTimeUs = Math.max(0L, max - dataStart) * 8000000 / bitrate;
        TimePosition timePosition = new TimePosition(pointTimeUs, max);
        // When the point falls before the target and the next block start lies before dataEnd,
        // both are returned. In the example, 990,375 µs and 1,016,437 µs bracket 1,000,000 µs.
        if (dataSize != -1 && pointTimeUs < timeUs) {
            long nextPosition = max + blockSize;
            long dataEnd = this.dataEnd;
            if (nextPosition < dataEnd) {
                return new iqb(timePosition, new TimePosition((Math.max(0L, nextPosition - dataStart) * 8000000) / bitrate, nextPosition));
            }
        }
        return new iqb(timePosition, timePosition);
    }

    @Override
    public final long getTimeUs(long position) {
        // Positions before dataStart map to time 0.
        return (Math.max(0L, position - this.dataStart) * 8000000) / this.bitrate;
    }

    @Override
    public final boolean isSeekable() {
        // Seekable when the size is known or seekWithoutSize is set.
        return this.dataSize != -1 || this.seekWithoutSize;
    }
}
