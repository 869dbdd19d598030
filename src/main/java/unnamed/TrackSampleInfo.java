/*
 * Holds one media track's id and type, timing values, format and bitrate, and sample tables in
 * final fields. The constructor stores the samples, timestamps and flags arrays by reference, so a
 * caller that changes those arrays later also changes what this object holds.
 */
package unnamed;

public final class TrackSampleInfo {
    public final int bitrate;
    public final long durationUs;
    public final androidx.media3.common.Format format;
    public final long[] flags;
    public final int id;
    public final long presentationOffsetUs;
    public final int sampleCount;
    public final TrackSampleEntry[] samples;
    public final long timeOffsetUs;
    public final long[] timestamps;
    public final int type;

    public TrackSampleInfo(int id, int type, long durationUs, long timeOffsetUs, long presentationOffsetUs, androidx.media3.common.Format format, int bitrate, TrackSampleEntry[] samples, int sampleCount, long[] timestamps, long[] flags) {
        this.id = id;
        this.type = type;
        this.durationUs = durationUs;
        this.timeOffsetUs = timeOffsetUs;
        this.presentationOffsetUs = presentationOffsetUs;
        this.format = format;
        this.bitrate = bitrate;
        this.samples = samples;
        this.sampleCount = sampleCount;
        this.timestamps = timestamps;
        this.flags = flags;
    }
}
