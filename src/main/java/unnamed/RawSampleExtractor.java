/*
 * Extractor that presents the whole input as one sample on one track. sniff compares a header
 * signature, init declares the track with its MIME type, and read pushes bytes into the track
 * until end of input, then writes that sample's metadata.
 */
package unnamed;

import io.bidmachine.media3.extractor.SingleSampleSeekMap;

public final class RawSampleExtractor
implements Extractor {
    public final int headerSize;
    public ExtractorOutput output;
    public final int signature;
    /**
     * 0 before init, 1 while reading, 2 after the sample is written; read throws
     * IllegalStateException in state 0 and returns -1 in state 2.
     */
    public int state;
    public final String mimeType;
    /**
     * Running byte total since the last reset, used as the sample size.
     */
    public int bytesWritten;
    public TrackOutput trackOutput;

    public RawSampleExtractor(int signature, int headerSize, String mimeType) {
        this.signature = signature;
        this.headerSize = headerSize;
        this.mimeType = mimeType;
    }

    @Override
    public final void init(ExtractorOutput extractorOutput) {
        this.output = extractorOutput;
        TrackOutput trackOutput = this.trackOutput = extractorOutput.track_3(1024, 4);
        FormatBuilder formatBuilder = new FormatBuilder();
        String string = this.mimeType;
        formatBuilder.containerMimeType = MimeUtil.normalize(string);
        formatBuilder.sampleMimeType = MimeUtil.normalize(string);
        TrackFormats.setFormat(formatBuilder, trackOutput);
        this.output.endTracks();
        this.output.seekMap(new SingleSampleSeekMap(-9223372036854775807L));
        this.state = 1;
    }

    @Override
    public final boolean sniff(ExtractorInput extractorInput) {
        int headerSize = this.headerSize;
        int signature = this.signature;
        // Sniffing requires both signature and headerSize to differ from -1.
        CommonUtils.check(signature != -1 && headerSize != -1);
        ByteCursor byteCursor = new ByteCursor(headerSize);
        byte[] data = byteCursor.data;
        ((DefaultExtractorInput)extractorInput).peekFully(data, 0, headerSize, false);
        return byteCursor.readSignature() == signature;
    }

    @Override
    public final int read(ExtractorInput extractorInput, PositionHolder positionHolder) {
        int state = this.state;
        if (state != 1) {
            if (state != 2) {
                throw new IllegalStateException();
            }
            return -1;
        }
        TrackOutput trackOutput = this.trackOutput;
        trackOutput.getClass();
        // At most 1024 bytes go into the track per call; -1 marks end of input.
        int bytesRead = trackOutput.readSampleData(extractorInput, 1024, true);
        if (bytesRead == -1) {
            // whole input consumed: emit it as a single sample
            this.state = 2;
            // Example: reads of 1024, 1024 and 452 bytes, then -1, give one sample of 2500 bytes
            // at time 0, and the counter resets.
            this.trackOutput.sampleMetadata(0L, 1, this.bytesWritten, 0, null);
            this.bytesWritten = 0;
            return 0;
        }
        this.bytesWritten += bytesRead;
        return 0;
    }

    @Override
    public final void release() {
    }

    @Override
    public final void seek(long position, long timeUs) {
        // A nonzero seek is ignored unless still reading; seeking to 0, or any seek in state 1,
        // resets the counter and returns to state 1, so a finished input can be read again.
        if (position != 0L && this.state != 1) {
            return;
        }
        this.state = 1;
        this.bytesWritten = 0;
    }
}
