/*
 * Sniffs and reads a framed audio stream. sniff peeks past any leading tags and accepts the input
 * only when four frames in a row start with the sync word, each frame's length computed from its
 * own header. init gives the output one track and an unseekable seek map. read copies each chunk
 * of up to 2786 bytes into one shared buffer and hands it to the AudioFrameReader, which keeps
 * parsing state between calls. seek clears started, so the next read resets the reader's timeUs.
 */
package unnamed;

import androidx.media3.extractor.SeekMap$Unseekable;

import java.io.InterruptedIOException;
import java.io.UnsupportedEncodingException;

public final class Id3FrameExtractor implements Extractor2 {
    public final AudioFrameReader reader;
    public final AmfInputBuffer buffer;
    /**
     * False until the first read after construction or seek; that read resets the reader's timeUs
     * to 0.
     */
    public boolean started;

    public Id3FrameExtractor() {
        this.reader = new AudioFrameReader();
        // read asks input for the same 2786 bytes, so this capacity and that count must change
        // together.
        this.buffer = new AmfInputBuffer(2786);
    }

    @Override
    public void init(ExtractorOutput2 output) {
        TrackOutput2 trackOutput2 = new TrackOutput2(0, 1, 2, '\0');
        this.reader.createTracks(output, trackOutput2);
        output.endTracks();
        output.setSeekMap(new SeekMap$Unseekable(-9223372036854775807L));
    }

    @Override
    public int read(ExtractorInput2 input, FrameInfo seekPosition) throws InterruptedIOException, UnsupportedEncodingException, ReadFailureException, WrappedException, MalformedContentException, ErrorCodeException2, LoadFailureException, HttpLoadException, PoolException, DataSourceException, PoolFailureException, WrappedException4, FailureException3, FailureResult3, DecodeException2, DecodeFailureException2, ProblemException, ProblemFailureException {
        AmfInputBuffer adtsReader = this.buffer;
        int bytesRead = input.read(adtsReader.data, 0, 2786);
        // An input result of -1 is passed straight back; each consumed chunk returns 0.
        if (bytesRead == -1) {
            return -1;
        }
        // Position and limit frame only the bytes of this read, so a short read of 1000 bytes
        // hides stale bytes left past index 1000.
        adtsReader.setPosition(0);
        adtsReader.setLimit(bytesRead);
        if (!this.started) {
            this.reader.timeUs = 0L;
            this.started = true;
        }
        this.reader.consume(adtsReader);
        return 0;
    }

    @Override
    public void seek(long position, long timeUs) {
        // The position and timeUs arguments are not used; only the started flag and the reader's
        // own state are reset.
        this.started = false;
        this.reader.seek();
    }

    @Override
    public void release() {
    }

    @Override
    public boolean sniff(ExtractorInput2 input) {
        // Ten bytes hold a whole tag header, and the first six also serve as a frame header in the
        // scan below.
        AmfInputBuffer scratch = new AmfInputBuffer(10);
        DefaultExtractorInput2 input2 = (DefaultExtractorInput2) input;
        int startPos = 0;
        // Skip any ID3 tags at the start.
        while (true) {
            input2.peekFully(scratch.data, 0, 10, false);
            scratch.setPosition(0);
            if (scratch.readUnsignedInt24() != 4801587) {
                break;
            }
            // After the three matched bytes, three more are skipped to reach the size; a size of
            // 1000 moves startPos on by 1010, the header's 10 bytes included, and the peek already
            // covers those 10 bytes, so only the body is advanced.
            scratch.skipBytes(3);
            int length = scratch.readSynchSafeInt();
            startPos += length + 10;
            input2.advancePeekPosition(length, false);
        }
        // Rewinds the peek to the input start and then moves to the first byte after the tags, so
        // the scan starts at startPos.
        input2.peekBufferPosition = 0;
        input2.advancePeekPosition(startPos, false);
        int searchStartPos = startPos;
        int validFramesSinceSync = 0;
        // Look for four consecutive frames that start with the 0x0B77 sync word.
        while (true) {
            input2.peekFully(scratch.data, 0, 6, false);
            scratch.setPosition(0);
            // On a mismatch the frame count restarts and the scan moves one byte on;
            // searchStartPos is absolute, so the peek is rewound to 0 before advancing to it, and
            // the search gives up once 8192 bytes past startPos were tried.
            if (scratch.readUnsignedShort() != 2935) {
                input2.peekBufferPosition = 0;
                validFramesSinceSync = 0;
                searchStartPos++;
                if (searchStartPos - startPos >= 8192) {
                    return false;
                }
                input2.advancePeekPosition(searchStartPos, false);
            } else {
                validFramesSinceSync++;
                // The fourth matching frame ends the sniff before its length is computed.
                if (validFramesSinceSync >= 4) {
                    return true;
                }
                int headerFramesToPeek = tryComputeFrameLength(scratch.data);
                if (headerFramesToPeek == -1) {
                    return false;
                }
                // The six header bytes have already been peeked, so only the rest of the frame is
                // skipped to reach the next sync.
                input2.advancePeekPosition(headerFramesToPeek - 6, false);
            }
        }
    }

    /**
     * Uses the top five bits of byte 5: above 10, the length is twice one more than the 11-bit
     * count in bytes 2 and 3, so bytes 2 and 3 of 0x01 and 0x00 give (256 + 1) * 2 = 514, and 0x58
     * in byte 5 gives 11; otherwise the top two and low six bits of byte 4 go to
     * computeFrameLength.
     */
    private static int tryComputeFrameLength(byte[] frameData) {
        if (frameData.length < 6) {
            return -1;
        }
        int audioSamplesPerFrame = (frameData[5] & 0xf8) >> 3;
        if (audioSamplesPerFrame > 10) {
            int dataSize = ((frameData[2] & 7) << 8) | (frameData[3] & 0xff);
            return (dataSize + 1) * 2;
        }
        int sampleRateIndex = (frameData[4] & 0xc0) >> 6;
        return MediaUtilsMediaCopies.computeFrameLength(sampleRateIndex, frameData[4] & 0x3f);
    }
}
