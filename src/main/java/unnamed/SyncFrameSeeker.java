/*
 * Locates a seek target in a stream of sync-coded frames by peeking forward from the read position
 * to two consecutive valid frames and comparing their values with the target. findNextSyncPosition
 * scans byte by byte for the 16-bit sync pattern and validates each candidate header through
 * s60.g. On a match it leaves the peek position at the frame start and returns the value held by
 * the scanner. At the stream end it returns config.k instead.
 */
package unnamed;

public final class SyncFrameSeeker implements ct0 {
    public final FrameFormat config;
    public final int syncPattern;
    public final ws1 scanner;

    public SyncFrameSeeker(FrameFormat config, int syncPattern) {
        this.config = config;
        this.syncPattern = syncPattern;
        this.scanner = new ws1(0);
    }

    @Override
    public final zs0 seek(ExtractorInput2 input, long target) {
        // The read position is the result position when the first frame already lies past the
        // target.
        long positionBefore = input.getPosition();
        long currentSample = findNextSyncPosition(input);
        long peekingPosition = input.getPeekPosition();
        // Skips at least 6 bytes, or config.d if larger, so the second scan finds the following
        // frame rather than the same one.
        input.advancePeekPosition(Math.max(6, this.config.d));
        long nextValidSampleTimestamp = findNextSyncPosition(input);
        long peekingPosition2 = input.getPeekPosition();
        // Example with values 100 and 200: target 150 gives code 0 and the first frame's position,
        // target 250 gives code -2 with 200 and the second frame's position, and target 50 gives
        // code -1 with 100 and the starting read position.
        return currentSample <= target && nextValidSampleTimestamp > target ? new zs0(0, -9223372036854775807L, peekingPosition)
                : nextValidSampleTimestamp <= target ? new zs0(-2, nextValidSampleTimestamp, peekingPosition2)
                : new zs0(-1, currentSample, positionBefore);
    }

    public final long findNextSyncPosition(ExtractorInput2 input) {
        // No candidate is examined within the last 6 bytes of the stream.
        while (input.getPeekPosition() < input.getLength() - 6) {
            long peekPosition = input.getPeekPosition();
            byte[] data = new byte[2];
            input.peekFully(data, 0, 2);

            // Bytes are combined big-endian, e.g. 0x12 then 0x34 give 0x1234.
            boolean isSync = ((data[0] & 0xFF) << 8 | (data[1] & 0xFF)) == this.syncPattern;
            if (isSync) {
                // peek the rest of the 16-byte header behind the sync code
                ParsableByteArray2 headerBuffer = new ParsableByteArray2(16);
                System.arraycopy(data, 0, headerBuffer.a, 0, 2);
                int off = 2, remaining = 14;
                while (remaining > 0) {
                    // Reading stops at 14 header bytes or at end of input, so off - 2 is the count
                    // of header bytes actually read after the sync code.
                    int bytesRead = input.a(off, remaining, headerBuffer.a);
                    if (bytesRead == -1) {
                        break;
                    }
                    off += bytesRead;
                    remaining -= bytesRead;
                }
                headerBuffer.E(off - 2);
                // Rewinding to the candidate start means a match leaves the peek position at the
                // frame, while a miss moves on by only one byte.
                input.resetPeekPosition();
                input.advancePeekPosition((int) (peekPosition - input.getPosition()));
                isSync = s60.g(headerBuffer, this.config, this.syncPattern, this.scanner);
            } else {
                input.resetPeekPosition();
                input.advancePeekPosition((int) (peekPosition - input.getPosition()));
            }
            if (isSync) {
                break;
            }
            input.advancePeekPosition(1);
        }
        if (input.getPeekPosition() >= input.getLength() - 6) {
            // At the end the peek position is moved to the stream end, so later scans stop at
            // once.
            input.advancePeekPosition((int) (input.getLength() - input.getPeekPosition()));
            return this.config.k;
        }
        return this.scanner.a;
    }
}
