/*
 * Holds one track's type, media format and the span it covers, from startTimeUs to endTimeUs in
 * microseconds.
 */
package unnamed;

public final class TrackFormatInfo {
  public final int trackType;
    public final androidx.media3.common.Format format;
    public final long startTimeUs;
  public final long endTimeUs;

  public TrackFormatInfo(int type, androidx.media3.common.Format format, long startTimeUs, long endTimeUs) {
    this.trackType = type;
    this.format = format;
    this.startTimeUs = startTimeUs;
    this.endTimeUs = endTimeUs;
  }
}
