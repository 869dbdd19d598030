package unnamed;

import io.bidmachine.media3.extractor.SeekMap;

import java.io.InterruptedIOException;
import java.io.UnsupportedEncodingException;

/**
 * Reads a raw ADTS AAC stream. Sniffing skips leading ID3 tags and then looks for consecutive ADTS
 * frames. All bytes go to one AdtsReader, and the output is always reported as unseekable.
 */
public final class AdtsExtractor implements Extractor {
    public ExtractorOutput output;
    public long timeOffset;
    public boolean timestampSet;
    public boolean seekMapSent;
    public final AdtsReader adtsReader;
    public final ParsableByteArray dataBuffer;
    public long firstSyncPosition;
    public final ParsableByteArray id3Buffer;
    public final BitReader adtsBits;

    public AdtsExtractor(int flags) {
        adtsReader = new AdtsReader(0, null, true, "audio/mp4a-latm");
        dataBuffer = new ParsableByteArray(2048);
        // Stays -1 until the first sniff records where the bytes after the ID3 tags begin.
        firstSyncPosition = -1L;
        id3Buffer = new ParsableByteArray(10);
        byte[] bitBuffer = Id3Tables.data;
        adtsBits = new BitReader(bitBuffer, bitBuffer.length, 4, '\0');
    }

    @Override
    public final void init(ExtractorOutput output) {
        this.output = output;
        // The single audio track is created before endTracks, so the output knows that no more
        // tracks follow.
        adtsReader.createTracks(output, new ExtractorConfig(0, 1, 1, '\0'));
        output.endTracks();
    }

    @Override
    public final boolean sniff(ExtractorInput input) {
        int tagSize = 0;
        while (true) {
            ParsableByteArray buffer = id3Buffer;
            // An ID3 header is 10 bytes: the tag bytes, then version and flags, then a synch-safe
            // body size.
            input.peekFully(buffer.data, 0, 10);
            buffer.setPosition(0);
            // 4801587 is the "ID3" tag header
            if (buffer.readUnsignedInt24() != 4801587) {
                // This is not an ID3 tag, so peeking restarts just past all the tags skipped so
                // far.
                input.resetPeekPosition();
                input.advancePeekPosition(tagSize);
                // Only the first sniff sets this position; later calls leave it unchanged.
                if (firstSyncPosition == -1L) {
                    firstSyncPosition = tagSize;
                }
                int startPosition = tagSize;
                int numValidFrames = 0;
                int validFramesSize = 0;
                // Scans up to 8192 bytes past the tags for a run of ADTS frames.
                do {
                    ParsableByteArray scratch = id3Buffer;
                    byte[] peekBuffer = scratch.data;
                    DefaultExtractorInput e = (DefaultExtractorInput) input;
                    e.peekFully(peekBuffer, 0, 2, false);
                    scratch.setPosition(0);
                    // ADTS sync word
                    if ((scratch.readUnsignedShort() & 0xfff6) == 65520) {
                        // Accepts on the fourth frame in a row, provided the earlier frames in the
                        // run span more than 188 bytes.
                        if (++numValidFrames >= 4 && validFramesSize > 188) {
                            return true;
                        }
                        // The frame length is the 13-bit field that starts 30 bits into the ADTS
                        // header, which is 14 bits into these four bytes.
                        e.peekFully(scratch.data, 0, 4, false);
                        BitReader bits = adtsBits;
                        bits.skipBits(14);
                        int frameSize = bits.readBits(13);
                        // The frame length includes the header, and 6 header bytes are already
                        // peeked. So the next header is frameSize - 6 bytes on, and a length of 6
                        // or less counts as no frame.
                        if (frameSize > 6) {
                            e.advancePeekPosition(frameSize - 6, false);
                            validFramesSize += frameSize;
                            continue;
                        }
                        // There is no frame here, so the scan restarts one byte further on and the
                        // run is cleared.
                        startPosition++;
                        e.peekBufferPosition = 0;
                        e.advancePeekPosition(startPosition, false);
                    } else {
                        startPosition++;
                        e.peekBufferPosition = 0;
                        e.advancePeekPosition(startPosition, false);
                    }
                    numValidFrames = 0;
                    validFramesSize = 0;
                } while (startPosition - tagSize < 8192);
                return false;
            }
            // Skips the version and flags bytes. The synch-safe size excludes the 10-byte header,
            // which is why 10 is added to the tag size.
            buffer.skipBytes(3);
            int framesLength = buffer.readSynchSafeInt();
            tagSize += framesLength + 10;
            input.advancePeekPosition(framesLength);
        }
    }

    @Override
    public final int read(ExtractorInput input, SeekPosition seekPosition) throws InterruptedIOException,
            UnsupportedEncodingException, AdtsHeaderException, AdtsConfigException, StreamParseException,
            StreamBoundsException, FrameDecodeException, InputReadException, InputSizeException, TrackSetupException,
            CodecSetupException, TrackStateException, CodecStateException, BitFieldException, BitLengthException,
            SampleFormatException, SampleSizeException, PayloadException, PayloadLengthException {
        StateChecks.checkStateNotNull(output);
        input.getLength();
        ParsableByteArray buffer = dataBuffer;
        // Reads at most 2048 bytes per call; -1 means end of input.
        int bytesRead = input.read(buffer.data, 0, 2048);
        boolean endOfInput = bytesRead == -1;
        if (!seekMapSent) {
            // The seek map is sent once, before any end-of-input return, so the output always
            // receives one.
            output.seekMap(new SeekMap.Unseekable(-9223372036854775807L));
            seekMapSent = true;
        }
        if (endOfInput) {
            return -1;
        }
        buffer.setPosition(0);
        buffer.setLimit(bytesRead);
        boolean started = timestampSet;
        AdtsReader reader = adtsReader;
        // The first read after init or seek starts the reader clock at timeOffset.
        if (!started) {
            reader.timeUs = timeOffset;
            timestampSet = true;
        }
        reader.consume(buffer);
        // A result of 0 tells the caller to keep reading; -1 above signals end of input.
        return 0;
    }

    @Override
    public final void release() {
    }

    @Override
    public final void seek(long position, long timeUs) {
        // Clearing timestampSet makes the next read restart the reader clock at timeUs.
        timestampSet = false;
        adtsReader.seek();
        timeOffset = timeUs;
    }
}
