package unnamed;

import com.google.android.gms.internal.ads.zzat;
import com.google.android.gms.internal.ads.zzey;

/** Base for readers that keep a stream position and header state; {@code trackType} selects the holder types. */
public abstract class TrackSampleReader {
    /**
     * -1 means no index has been read since the last reset.
     */
    public long lastIndex;
    public long sampleCount;
    public long position;
    public int state;
    public int flags;
    public long duration;
    public boolean eos;
    public boolean seeking;
    public Object format;
    public Object trackOutput;
    public Object extractorOutput;
    public final int trackType;
    public final Object sampleQueue;
    public Object sampleBuffer;

    /**
     * Each track type gets its own reader id and holder; 1, 2 and 3 are distinct, and any other
     * value uses type 0's setup.
     */
    public TrackSampleReader(int trackType) {
        this.trackType = trackType;
        switch (trackType) {
            // Kinds 0, 1, 2, 3: no caller builds them and they name classes that no file of the tree declares; moved to TrackSampleReaderCases.
            default:
                this.sampleQueue = new FrameReader(0);
                this.sampleBuffer = new TrackOutputHolder(3, false);
                break;
        }
    }

    /**
     * Every branch stores the same value, so the track type has no effect here.
     */
    public void setPosition(long position) {
        switch (trackType) {
            case 0:
                this.position = position;
                break;
            case 1:
                this.position = position;
                break;
            default:
                this.position = position;
                break;
        }
    }

    public abstract long readTimestampFromQueue(AmfInputBuffer reader);

    public abstract long readTimestampFromPair(ByteCursor reader);

    public abstract long readTimestamp(ByteReader reader);

    /** Returns whether a sample was read. */
    public abstract boolean readSampleQueue(AmfInputBuffer reader, long timeUs, TrackOutputHolder trackOutput)
            throws MalformedContentException;

    /** Returns whether a sample was read. */
    public abstract boolean readSamplePair(ByteCursor reader, long timeUs, TrackOutputHolder trackOutput)
            throws ContentParseException;

    /** Returns whether a sample was read. */
    public abstract boolean readSample(ByteReader reader, long timeUs, TrackOutputHolder trackOutput)
            throws RetryableIOException;

    /**
     * With clearSlack, the buffer, sample count and state start over at 0; without it, state
     * becomes 1 and the buffer is kept.
     */
    public void resetSampleBuffer(boolean clearSlack) {
        switch (trackType) {
            // Kinds 0, 1, 2, 3: no caller builds them and they name classes that no file of the tree declares; moved to TrackSampleReaderCases.
            default:
                if (clearSlack) {
                    this.sampleBuffer = new TrackOutputHolder(5, false);
                    this.sampleCount = 0;
                    this.state = 0;
                } else {
                    this.state = 1;
                }
                this.lastIndex = -1;
                this.position = 0;
                break;
        }
    }

    /**
     * Same reset rules as resetSampleBuffer, but the fresh buffer is always a HeaderHolder(11), as
     * for type 3.
     */
    public void resetSeekState(boolean clearSlack) {
        if (clearSlack) {
            this.sampleBuffer = new HeaderHolder(11);
            this.sampleCount = 0;
            this.state = 0;
        } else {
            this.state = 1;
        }
        this.lastIndex = -1;
        this.position = 0;
    }

    public abstract long readHeader(zzey zzeyOut);

    /**
     * Reads the body of an entry into {@code occHolder}.
     *
     * @return {@code true} if data was read.
     */
    public abstract boolean readBody(zzey zzeyOut, long position, HeaderHolder occHolder) throws zzat;

    public void setOffset(long offset) {
        this.position = offset;
    }

}
