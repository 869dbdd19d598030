/*
 * Cuts audio frames out of a byte stream that arrives through onError and writes each frame as one
 * sample to a TrackOutput. A three-state machine finds a frame sync (state 0), collects the 4-byte
 * header into scratch (state 1), then copies the frame body (state 2). It keeps partial progress
 * in frameBytesRead, so input may arrive in chunks of any size. onTrackChanged must run first to
 * create the output, and onPositionChanged must supply a time before a frame completes. seek()
 * resets the machine and clears the time, while the format is sent only once, from the first
 * header MpegFrameHeader accepts.
 */
package unnamed;

import util.Checks;

import kotlin.jvm.internal.Intrinsics;
public final class Mp3Reader2 implements PlayerCallback2 {

    public final String sourceId;
    public final int trackNumber;
    public final String bitrateBase;
    public final ByteCursor scratch;
    public final MpegFrameHeader header;
    /**
     * 0 means searching for a sync, 1 means reading the header, 2 means reading the frame body.
     */
    public int state;
    /**
     * Timestamp of the next sample; -9223372036854775807 marks it as unset, and the check before
     * each sample rejects that value.
     */
    public long timeUs;
    public String language;
    public TrackOutput trackOutput;
    /**
     * Bytes of the current header or frame consumed so far. It starts at 2 after a sync because
     * scratch already holds both sync bytes.
     */
    public int frameBytesRead;
    public int frameSize;
    /**
     * Carries across calls whether the last byte seen was 0xFF, so a sync split between two
     * buffers is still found.
     */
    public boolean lastByteWasSync;
    public long frameDurationUs;
    public boolean formatSent;

    @Override
    public final void onPositionChanged(int flags, long timeUs) {
        this.timeUs = timeUs;
    }

    @Override
    public final void onPlayingChanged(boolean playing) {
    }

    @Override
    public final void onError(ByteCursor data) {
        // Fails early if onTrackChanged has not yet set trackOutput.
        Intrinsics.checkNotNull(trackOutput);

        readLoop:
        while (data.bytesLeft() > 0) {
            switch (state) {
                case 0:
                    byte[] bytes = data.data;
                    int pos = data.position;
                    int end = data.limit;

                    // Look for a frame sync: 0xFF followed by a byte whose top three bits are set.
                    for (int index = pos; index < end; ++index) {
                        byte bt = bytes[index];
                        boolean isSync = (bt & 255) == 255;
                        boolean found = lastByteWasSync && (bt & 224) == 224;
                        lastByteWasSync = isSync;
                        if (found) {
                            data.setPosition(index + 1);
                            lastByteWasSync = false;
                            // scratch.data[0] already holds 0xFF from the constructor, so only the
                            // second sync byte is copied.
                            scratch.data[1] = bytes[index];
                            frameBytesRead = 2;
                            state = 1;
                            continue readLoop;
                        }
                    }

                    // No sync was found in this buffer, so all of it is consumed; lastByteWasSync
                    // still remembers a trailing 0xFF.
                    data.setPosition(end);
                    break;
                case 1:
                    int headerBytes = Math.min(data.bytesLeft(), 4 - frameBytesRead);
                    data.readBytes(scratch.data, frameBytesRead, headerBytes);
                    frameBytesRead += headerBytes;
                    // The header is still incomplete because the input ran out; the next call
                    // continues filling it.
                    if (frameBytesRead < 4) {
                        break;
                    }

                    scratch.setPosition(0);
                    int packed = scratch.readInt();
                    if (header.parseHeader(packed)) {
                        frameSize = header.frameSize;
                        if (!formatSent) {
                            // Samples per frame over the header's bitrate value, which is also the
                            // sample rate given in the format. For example, 1152 samples at 44100
                            // give 26122 µs.
                            frameDurationUs = (long) header.samplesPerFrame * 1000000L / (long) header.bitrate;
                            FormatBuilder fb = new FormatBuilder();
                            fb.id = language;
                            fb.containerMimeType = MimeUtil.normalizeMimeType(bitrateBase);
                            fb.sampleMimeType = MimeUtil.normalizeMimeType(header.mimeType);
                            fb.maxInputSize = 4096;
                            fb.channelCount = header.channelCount;
                            fb.sampleRate = header.bitrate;
                            fb.language = sourceId;
                            fb.roleFlags = trackNumber;
                            io.bidmachine.media3.common.b format = new io.bidmachine.media3.common.b(fb);
                            trackOutput.format(format);
                            formatSent = true;
                        }

                        scratch.setPosition(0);
                        // The 4 header bytes start the sample, so frameSize includes them and
                        // frameBytesRead continues from 4 in state 2.
                        trackOutput.appendSampleData(scratch, 4, 0);
                        state = 2;
                        break;
                    }

                    frameBytesRead = 0;
                    state = 1;
                    break;
                case 2:
                    int sampleBytes = Math.min(data.bytesLeft(), frameSize - frameBytesRead);
                    trackOutput.appendSampleData(data, sampleBytes, 0);
                    frameBytesRead += sampleBytes;
                    if (frameBytesRead < frameSize) {
                        break;
                    }

                    // Throws if no position has been supplied since construction or the last
                    // seek().
                    Checks.checkStateNoMessage(timeUs != -9223372036854775807L);
                    // The whole frame, header included, is committed as one sample at timeUs; the
                    // clock then advances by one frame duration.
                    trackOutput.sampleMetadata(timeUs, 1, frameSize, 0, null);
                    timeUs += frameDurationUs;
                    frameBytesRead = 0;
                    state = 0;
                    break;
                default:
                    throw new IllegalStateException();
            }
        }

    }

    @Override
    public final void onTrackChanged(ExtractorOutput playerOut, TrackOutput2 trackOutput2) {
        // generateNewId must come before the formatId and trackId reads, which checkInitialized
        // guards.
        trackOutput2.generateNewId();
        trackOutput2.checkInitialized();
        language = trackOutput2.formatId;
        trackOutput2.checkInitialized();
        trackOutput = playerOut.track(trackOutput2.trackId, 1);
    }

    /**
     * formatSent and frameDurationUs are kept, so the format is not sent again after a seek.
     */
    @Override
    public final void seek() {
        state = 0;
        frameBytesRead = 0;
        lastByteWasSync = false;
        timeUs = -9223372036854775807L;
    }

    public Mp3Reader2(String sourceId, int trackNumber, String bitrateBase) {
        scratch = new ByteCursor(4);
        // Pre-fills the first header byte with 0xFF (-1 as a byte), because the sync search
        // consumes that byte without copying it.
        scratch.data[0] = -1;
        header = new MpegFrameHeader(1);
        timeUs = -9223372036854775807L;
        this.sourceId = sourceId;
        this.trackNumber = trackNumber;
        this.bitrateBase = bitrateBase;
    }
}
