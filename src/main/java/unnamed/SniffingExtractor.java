/*
 * Works out which of three reader types fits a stream from its first page header and leading
 * bytes, then drives that reader through a state machine kept in reader.state to emit one audio
 * track. State 0 reads header packets until the format is known and a seeker is chosen, state 1
 * skips to the payload, state 2 serves seeks and writes samples, and state 3 is end of input. init
 * must run before read, which returns 0 to be called again, 1 when seekPosition holds a target,
 * and -1 at the end.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

public final class SniffingExtractor implements Extractor {
    public TrackSampleReader reader;
    public ExtractorOutput output;
    public boolean initialized;

    @Override
    public boolean sniff(ExtractorInput input) {
        try {
            return probe(input);
        } catch (ParserException e) {
            return false;
        }
    }

    @Override
    public void init(ExtractorOutput output) {
        this.output = output;
    }

    @Override
    public int read(ExtractorInput input, PositionHolder seekPosition) throws IOException {
        CommonUtils.checkNotNull(output);

        // Probe only peeks, so resetting the peek position lets the reader consume the probed
        // bytes from the start.
        if (reader == null) {
            if (!probe(input)) {
                throw ParserException.create(null, "Failed to determine bitstream type");
            }
            input.resetPeekPosition();
        }

        if (!initialized) {
            TrackOutput trackOutput = output.track(0, 1);
            output.endTracks();
            reader.extractorOutput = output;
            reader.trackOutput = trackOutput;
            reader.reset(true);
            initialized = true;
        }

        TrackSampleReader reader = this.reader;
        OggPacket packet = (OggPacket) reader.packet;
        CommonUtils.checkNotNull((TrackOutput) reader.trackOutput);
        int sdkInt = PlatformInfo.sdkInt;
        switch (reader.state) {
            case 0: {
                ByteCursor packetArray;
                // Each populated packet goes to readHeaders, and lengthOfReadPacket records how
                // far the input has moved past payloadStartPosition. payloadStartPosition advances
                // only while readHeaders asks for more, and the packet that ends the loop is kept
                // for state 2.
                while (true) {
                    boolean populated = packet.populate(input);
                    packetArray = (ByteCursor) packet.packetArray;
                    if (!populated) {
                        reader.state = 3;
                        return -1;
                    }
                    long position = input.getPosition();
                    long payloadStartPosition = reader.payloadStartPosition;
                    reader.lengthOfReadPacket = position - payloadStartPosition;
                    if (!reader.readHeaders(packetArray, payloadStartPosition, (SetupData) reader.setupData)) {
                        break;
                    }
                    reader.payloadStartPosition = input.getPosition();
                }
                io.bidmachine.media3.common.b format =
                        (io.bidmachine.media3.common.b) ((SetupData) reader.setupData).format;
                reader.sampleRate = format.E;
                if (!reader.formatSet) {
                    ((TrackOutput) reader.trackOutput).format(format);
                    reader.formatSet = true;
                }
                SetupSeeker setupSeeker = (SetupSeeker) ((SetupData) reader.setupData).seeker;
                // A seeker from the setup data comes first; with unknown length (-1) an unseekable
                // one is used; otherwise a page seeker starts from the current page header, with
                // flag bit 4 marking the last page.
                if (setupSeeker != null) {
                    reader.seeker = setupSeeker;
                } else if (input.getLength() == -1L) {
                    reader.seeker = new UnseekableSeeker(0);
                } else {
                    FrameInfo pageHeader = (FrameInfo) packet.pageHeader;
                    boolean lastPage = (pageHeader.flags & 4) != 0;
                    reader.seeker = new PageSeeker(reader, reader.payloadStartPosition, input.getLength(),
                            pageHeader.headerSize + pageHeader.maxFrameSize, pageHeader.granulePosition, lastPage,
                            (byte) 0);
                }
                reader.state = 2;
                // Resize the packet buffer to 65025 bytes, or to the current limit if that is larger.
                byte[] data = packetArray.data;
                // At exactly that size nothing is copied; a 70000-byte limit keeps 70000 bytes,
                // and the limit is preserved.
                if (data.length == 65025) {
                    return 0;
                }
                packetArray.reset(Arrays.copyOf(data, Math.max(65025, packetArray.limit)), packetArray.limit);
                return 0;
            }
            case 1:
                input.skipFully((int) reader.payloadStartPosition);
                reader.state = 2;
                return 0;
            case 2: {
                long seekResult = ((StreamSeeker) reader.seeker).read(input);
                // A non-negative result is a position the caller must seek to before reading
                // again. Values below -1 carry a granule as -(r + 2), so -7 reports granule 5 to
                // onSeekEnd.
                if (seekResult >= 0L) {
                    seekPosition.position = seekResult;
                    return 1;
                }
                if (seekResult < -1L) {
                    reader.onSeekEnd(-(seekResult + 2L));
                }
                if (!reader.seekMapSet) {
                    SeekMap seekMap = ((StreamSeeker) reader.seeker).createSeekMap();
                    CommonUtils.checkNotNull(seekMap);
                    ((ExtractorOutput) reader.extractorOutput).seekMap(seekMap);
                    seekMap.getDurationUs();
                    reader.seekMapSet = true;
                }
                // A positive lengthOfReadPacket means the packet left over from header reading is
                // still buffered, so it is used instead of reading a new one.
                if (reader.lengthOfReadPacket <= 0L && !packet.populate(input)) {
                    reader.state = 3;
                    return -1;
                }
                reader.lengthOfReadPacket = 0L;
                ByteCursor payload = (ByteCursor) packet.packetArray;
                long granules = reader.preparePayload(payload);
                // A packet is written only when its granule count is non-negative and the running
                // total reaches targetGranule; at currentGranule 96000 and sampleRate 48000 the
                // time is 2000000 us. Resetting the target to -1 lets every later packet through,
                // so only packets before a seek point are dropped.
                if (granules >= 0L) {
                    long currentGranule = reader.currentGranule;
                    if (currentGranule + granules >= reader.targetGranule) {
                        long timeUs = currentGranule * 1000000L / reader.sampleRate;
                        ((TrackOutput) reader.trackOutput).sampleData(payload, payload.limit, 0);
                        ((TrackOutput) reader.trackOutput).sampleMetadata(timeUs, 1, payload.limit, 0, null);
                        reader.targetGranule = -1L;
                    }
                }
                reader.currentGranule += granules;
                return 0;
            }
            case 3:
                return -1;
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public void seek(long position, long timeUs) {
        // Page and packet buffers are cleared for any target. Seeking to 0 restarts the reader,
        // passing true to reset only while no seek map has been published.
        TrackSampleReader reader = this.reader;
        if (reader != null) {
            OggPacket packet = (OggPacket) reader.packet;
            FrameInfo pageHeader = (FrameInfo) packet.pageHeader;
            pageHeader.flags = 0;
            pageHeader.granulePosition = 0L;
            pageHeader.segmentCount = 0;
            pageHeader.headerSize = 0;
            pageHeader.maxFrameSize = 0;
            ((ByteCursor) packet.packetArray).reset(0);
            packet.currentSegmentIndex = -1;
            packet.populated = false;
            if (position == 0L) {
                reader.reset(!reader.seekMapSet);
                return;
            }
            // During header reading (state 0) only the buffers are cleared. Otherwise the time
            // becomes a granule, e.g. 48000 Hz at 2500000 us gives 120000, and the seeker handles
            // it on the next read.
            if (reader.state != 0) {
                long targetGranule = reader.targetGranule = reader.sampleRate * timeUs / 1000000L;
                StreamSeeker seeker = (StreamSeeker) reader.seeker;
                int sdkInt = PlatformInfo.sdkInt;
                seeker.startSeek(targetGranule);
                reader.state = 2;
            }
        }
    }

    @Override
    public void release() {
        // Do nothing.
    }

    /**
     * Only peeks, and sets reader just when a signature matches. The page header must carry flag
     * bit 2. Up to 8 bytes, fewer if maxFrameSize is smaller, are then checked against three
     * signatures in order, rewinding scratch before each check.
     */
    public final boolean probe(ExtractorInput input) throws ParserException {
        FrameInfo frameInfo = new FrameInfo(1);
        if (frameInfo.populate(input, true)) {
            if ((frameInfo.flags & 2) != 2) {
                return false;
            }
            int length = Math.min(frameInfo.maxFrameSize, 8);
            ByteCursor scratch = new ByteCursor(length);
            input.peekFully(scratch.data, 0, length);
            scratch.setPosition(0);
            // Needs at least 5 bytes, a 0x7F byte and then the given 32-bit value; shorter or
            // other data falls through to the later checks.
            if (scratch.bytesLeft() >= 5 && scratch.readUnsignedByte() == 0x7F
                    && scratch.readUnsignedInt() == 0x464C4143) {
                reader = new FlacReader(1);
            } else {
                scratch.setPosition(0);
                boolean vorbis = false;
                try {
                    vorbis = AppUtils2.readVorbisHeader(1, scratch, true);
                } catch (ParserException ignored) {
                    // Treated as not matching.
                }
                if (vorbis) {
                    reader = new Mp3Reader(1);
                } else {
                    scratch.setPosition(0);
                    if (OggReader.matches(scratch, OggReader.signature)) {
                        reader = new OggReader(1);
                    } else {
                        return false;
                    }
                }
                return true;
            }
            return true;
        } else {
            return false;
        }
    }

}
