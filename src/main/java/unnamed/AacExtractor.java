package unnamed;

import com.google.android.exoplayer2.extractor.SeekMap;

public final class AacExtractor implements MediaExtractor {
    public final AdtsStreamReader reader = new AdtsStreamReader(null, 1);
    public final ByteReader buffer = new ByteReader(16384);
    public boolean started;

    @Override
    public final int read2(MediaInput input, ws1 seekPosition) {
        ByteReader localBuffer = this.buffer;
        int readCount = ((BufferedMediaInput) input).read(localBuffer.data, 0, 16384);
        if (readCount == -1) {
            return -1;
        }
        localBuffer.setPosition(0);
        localBuffer.setLimit(readCount);

        if (!this.started) {
            this.reader.startPacket(4, 0L);
            this.started = true;
        }
        this.reader.consume(localBuffer);
        return 0;
    }

    @Override
    public final void init(DrmInitData2 extractorOutput) {
        TrackOutput2 trackOutput2 = new TrackOutput2(0, 1, 0, '\u0000');

        this.reader.createTracks(extractorOutput, trackOutput2);
        extractorOutput.endTracks();
        extractorOutput.seekMap(new SeekMap.Unseekable(-9223372036854775807L));
    }

    @Override
    public final boolean sniff(MediaInput input) {
        int totalSkipped;
        int framesFound;
        ByteReader localBuffer = new ByteReader(10);
        BufferedMediaInput dataInput = (BufferedMediaInput) input;
        totalSkipped = 0;
        // Skip leading ID3 tags
        while (true) {
            dataInput.peekFully(localBuffer.data, 0, 10, false);
            localBuffer.setPosition(0);
            if (localBuffer.readUnsignedInt24() != 4801587) {
                break;
            }
            localBuffer.skipBytes(3);
            int id3Size = localBuffer.readSynchSafeInt();
            totalSkipped = totalSkipped + 10 + id3Size;
            dataInput.advancePeekPosition(id3Size, false);
        }
        dataInput.peekPosition = 0;
        dataInput.advancePeekPosition(totalSkipped, false);

        int consecutiveFrames = 0;
        int currentPos = totalSkipped;
        while (true) {
            dataInput.peekFully(localBuffer.data, 0, 7, false);
            localBuffer.setPosition(0);
            int syncFrame = localBuffer.readUnsignedShort();
            if (syncFrame != 44096 && syncFrame != 44097) {
                dataInput.peekPosition = 0;
                currentPos++;
                if (currentPos - totalSkipped >= 8192) {
                    return false;
                }
                dataInput.advancePeekPosition(currentPos, false);
                consecutiveFrames = 0;
            } else {
                consecutiveFrames++;
                if (consecutiveFrames >= 4) {
                    return true;
                }
                byte[] data = localBuffer.data;
                if (data.length < 7) {
                    framesFound = -1;
                } else {
                    int frameSize = (data[2] & 0xFF) << 8 | (data[3] & 0xFF);
                    if (frameSize == 65535) {
                        frameSize = (data[4] & 0xFF) << 16 | (data[5] & 0xFF) << 8 | (data[6] & 0xFF);
                        framesFound = 7;
                    } else {
                        framesFound = 4;
                    }
                    if (syncFrame == 44097) {
                        framesFound += 2;
                    }
                    framesFound += frameSize;
                }
                if (framesFound == -1) {
                    return false;
                }
                dataInput.advancePeekPosition(framesFound - 7, false);
            }
        }
    }

    @Override
    public final void release() {
    }

    @Override
    public final void seek(long previousOffset, long newOffset) {
        this.started = false;
        this.reader.seek();
    }
}
