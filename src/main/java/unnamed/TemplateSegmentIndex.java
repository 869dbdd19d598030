/*
 * Segment index driven by URL templates: the init URL and each media URL are built from the track
 * format's bitrate and id, with the media template also getting the segment number and start time.
 * Counts and times come from an explicit timeline when one is given, else from fixed-duration
 * arithmetic.
 */
package unnamed;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.util.List;

public final class TemplateSegmentIndex extends SegmentSequenceBase {
    public final UrlPattern initTemplate;
    public final UrlPattern mediaTemplate;
    public final long lastSegment;

    public TemplateSegmentIndex(UriRange initialization, long timescale, long timeOffset, long startNumber, long endNumber, long duration, List segmentTimeline, long availabilityOffset, UrlPattern initTemplate, UrlPattern mediaTemplate, long bufferDepth, long periodStart) {
        super(initialization, timescale, timeOffset, startNumber, duration, segmentTimeline, availabilityOffset, bufferDepth, periodStart);
        this.initTemplate = initTemplate;
        this.mediaTemplate = mediaTemplate;
        this.lastSegment = endNumber;
    }

    @Override
    public final UriRange getInitialization(ListSource source) {
        UrlPattern initTemplate = this.initTemplate;
        if (initTemplate != null) {
            TrackFormat format = source.config;
            return new UriRange(initTemplate.buildUri(format.bitrate, format.id, 0L, 0L), 0L, -1L);
        }
        return (UriRange) this.initialization;
    }

    @Override
    public final long getSegmentCount(long periodDurationUs) {
        List segmentTimeline = this.segmentTimeline;
        if (segmentTimeline != null) {
            return segmentTimeline.size();
        }
        long lastSegment = this.lastSegment;
        if (lastSegment != -1L) {
            return lastSegment - this.startNumber + 1L;
        }
        if (periodDurationUs != -9223372036854775807L) {
            // BigInteger keeps the products from overflowing a long; e.g. 10,000,000 us, timescale
            // 1000 and duration 4000 give 1e10 / 4e9 = 2.5, rounded up to 3.
            BigInteger numerator = BigInteger.valueOf(periodDurationUs).multiply(BigInteger.valueOf(this.timescale));
            BigInteger denominator = BigInteger.valueOf(this.duration).multiply(BigInteger.valueOf(1000000L));
            return new BigDecimal(numerator).divide(new BigDecimal(denominator), 0, RoundingMode.CEILING).toBigIntegerExact().longValue();
        }
        return -1L;
    }

    @Override
    public final UriRange getSegmentUrl(ChunkSegmentIndex index, long segmentNumber) {
        long startNumber = this.startNumber;
        List segmentTimeline = this.segmentTimeline;
        // Timeline start times are looked up by offset from startNumber; otherwise start 1,
        // duration 4000 and segment 4 give 12000.
        long time = segmentTimeline != null ? ((TimelineElement) segmentTimeline.get((int) (segmentNumber - startNumber))).startTime : (segmentNumber - startNumber) * this.duration;
        TrackFormat format = index.format;
        return new UriRange(this.mediaTemplate.buildUri(format.bitrate, format.id, segmentNumber, time), 0L, -1L);
    }
}
