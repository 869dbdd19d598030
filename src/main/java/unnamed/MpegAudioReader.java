/*
 * Splits a stream of MPEG-audio-style bytes into frames and writes each frame to a track output.
 * Parsing is a three-state machine: state 0 scans for the two-byte sync pattern, state 1 collects
 * the 4-byte header and parses it through headerInfo, and state 2 copies the rest of the frame.
 * The output format is sent once, from the first valid header. r must run before q because q
 * writes to trackOutput. Timestamps come from a(), and each finished frame advances the pending
 * timestamp by one frame duration.
 */
package unnamed;

public final class MpegAudioReader implements qe3 {
    public final ov9 headerBuffer;
    public final or8 headerInfo;
    public final String language;
    public boolean hasOutputFormat;
    public String formatId;
    public int frameSize;
    public int readState;
    public int sampleBytesRead;
    public boolean previousByteWasSync;
    public idd trackOutput;
    public long frameDurationUs;
    public long pendingTimestampUs;

    public MpegAudioReader(String language) {
        super();
        this.readState = 0;
        this.headerBuffer = new ov9(4);
        // Byte 0 is preset to 0xFF because findHeader consumes the 0xFF sync byte and stores only
        // the second sync byte, so the full 4-byte header is still rebuilt in this buffer.
        this.headerBuffer.a[0] = -1;
        this.headerInfo = new or8(0);
        // This value marks "no timestamp known"; frames are written without sample metadata until
        // a() supplies a real time.
        this.pendingTimestampUs = -9223372036854775807L;
        this.language = language;
    }

    @Override
    public final void r(ws3 output, mjd idGenerator) {
        idGenerator.a();
        idGenerator.b();
        this.formatId = idGenerator.f;
        idGenerator.b();
        // The track is opened with id e and track type 1, and formatId is captured for the format
        // built later in q.
        this.trackOutput = output.track(idGenerator.e, 1);
    }

    @Override
    public final void packetFinished() {
    }

    @Override
    public final void seek() {
        // Drops any partial header or frame and the timestamp, so parsing restarts at a sync
        // search and waits for a new time from a().
        this.readState = 0;
        this.sampleBytesRead = 0;
        this.previousByteWasSync = false;
        this.pendingTimestampUs = -9223372036854775807L;
    }

    @Override
    public final void q(ov9 data) {
        int bytesToRead;
        z39.y(this.trackOutput);
        // Each state consumes part of data and may change readState; the loop ends only when no
        // bytes remain, so a header or frame can span several calls.
        while(true) {
            if(data.a() <= 0) {
                return;
            }
            switch(this.readState) {
                case 0: {
                    this.findHeader(data);
                    break;
                }
                case 1: {
                    // sampleBytesRead is 2 on entry from findHeader, so at most 2 bytes are
                    // copied; for example, with 3 bytes available only 2 are taken and the third
                    // is left for state 2.
                    int headerBytesAvailable = Math.min(data.a(), 4 - this.sampleBytesRead);
                    data.d(this.headerBuffer.a, this.sampleBytesRead, headerBytesAvailable);
                    this.sampleBytesRead += headerBytesAvailable;
                    if(this.sampleBytesRead < 4) {
                        break;
                    }
                    this.headerBuffer.D(0);
                    // On an invalid header the search restarts after the bytes already consumed,
                    // so they are not rescanned for a sync.
                    if(!this.headerInfo.a(this.headerBuffer.f())) {
                        this.sampleBytesRead = 0;
                        this.readState = 0;
                        break;
                    }
                    else {
                        // frameSize covers the 4 header bytes as well, because state 2 keeps
                        // counting from sampleBytesRead = 4.
                        this.frameSize = this.headerInfo.d;
                        if(!this.hasOutputFormat) {
                            int sampleRate = this.headerInfo.e;
                            // For example, h = 1152 and sampleRate = 44100 give 1152000000 / 44100
                            // = 26122 microseconds per frame, after integer truncation.
                            this.frameDurationUs = this.headerInfo.h * 1000000L / sampleRate;
                            ug4 formatBuilder = new ug4();
                            formatBuilder.a = this.formatId;
                            formatBuilder.k = this.headerInfo.c;
                            formatBuilder.l = 4096;
                            formatBuilder.x = this.headerInfo.f;
                            formatBuilder.y = sampleRate;
                            formatBuilder.c = this.language;
                            xg4 format = new xg4(formatBuilder);
                            this.trackOutput.c(format);
                            this.hasOutputFormat = true;
                        }
                        // The header buffer is rewound so that the 4 header bytes become the start
                        // of the frame's sample data.
                        this.headerBuffer.D(0);
                        this.trackOutput.e(4, this.headerBuffer);
                        this.readState = 2;
                        break;
                    }
                }
                case 2: {
                    // Copies only up to the end of the current frame, so bytes after it stay in
                    // data for the next sync search.
                    bytesToRead = Math.min(data.a(), this.frameSize - this.sampleBytesRead);
                    this.trackOutput.e(bytesToRead, data);
                    this.sampleBytesRead += bytesToRead;
                    if(this.sampleBytesRead < this.frameSize) {
                        break;
                    }
                    // Sample metadata is written only when a timestamp is known, with flag 1 and
                    // size frameSize. The time then advances by frameDurationUs, so later frames
                    // get times extrapolated from it.
                    if(this.pendingTimestampUs != -9223372036854775807L) {
                        this.trackOutput.b(this.pendingTimestampUs, 1, this.frameSize, 0, null);
                        this.pendingTimestampUs += this.frameDurationUs;
                    }
                    this.sampleBytesRead = 0;
                    this.readState = 0;
                    break;
                }
                default: {
                    throw new IllegalStateException();
                }
            }
        }
    }

    @Override
    public final void a(int flags, long timeUs) {
        // The unset marker is ignored, so a call without a time keeps the extrapolated timestamp.
        if(timeUs != -9223372036854775807L) {
            this.pendingTimestampUs = timeUs;
        }
    }

    // Looks for the frame sync: a 0xFF byte followed by a byte with its top three bits set.
    private void findHeader(ov9 data) {
        byte[] dataArray = data.a;
        int position = data.b;
        int limit = data.c;
        int i = position;
        while(i < limit) {
            boolean currentByteIsSync = (dataArray[i] & 255) == 255;
            // Mask 224 tests the top three bits. previousByteWasSync persists between calls, so a
            // sync pair split across two buffers is still found.
            boolean syncPossible = this.previousByteWasSync && (dataArray[i] & 224) == 224;
            this.previousByteWasSync = currentByteIsSync;
            if(syncPossible) {
                // The position moves past the second sync byte. It is copied into header slot 1,
                // and slot 0 already holds 0xFF.
                data.D(i + 1);
                this.previousByteWasSync = false;
                this.headerBuffer.a[1] = dataArray[i];
                this.sampleBytesRead = 2;
                this.readState = 1;
                return;
            }
            ++i;
        }
        // No sync was found, so the whole buffer is consumed. The flag keeps whether the last byte
        // was 0xFF.
        data.D(limit);
    }
}
