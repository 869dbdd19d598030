/*
 * Callback pair: one receives a timestamp adjuster with extractor and track outputs, the other a
 * byte cursor.
 */
package unnamed;

import io.bidmachine.media3.common.util.TimestampAdjuster;

public interface TimestampListener {
    void onTimestamp(TimestampAdjuster timestampAdjuster, ExtractorSink extractorSink, TrackOutput2 trackOutput2);
    void onEvent(ByteCursor byteCursor);
}
