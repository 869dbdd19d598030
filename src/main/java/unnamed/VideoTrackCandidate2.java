/*
 * Track candidate ordered by the product of its format's s and t fields, with a support level of 1
 * or 0.
 */
package unnamed;

public final class VideoTrackCandidate2 extends TrackCandidate implements Comparable {
    public final int pixelCount;
    public final int supportLevel;

    public VideoTrackCandidate2(int i, TrackGroup trackGroup, int i2, ConfigSnapshot configSnapshot, int i3) {
        super(i, trackGroup, i2);
        this.supportLevel = BaseRenderer.isSupportedFormat(i3, configSnapshot.allowLogging) ? 1 : 0;
        androidx.media3.common.Format trackFormat = super.format;
        int i4 = trackFormat.s;
        int i5 = -1;
        // pixelCount stays -1 unless both s and t are set (not -1); for example, 1280 and 720 give
        // 921600.
        if (i4 != -1) {
            int i6 = trackFormat.t;
            if (i6 != -1) {
                i5 = i4 * i6;
            }
        }
        this.pixelCount = i5;
    }

    @Override
    public final int getSupportLevel() {
        return this.supportLevel;
    }

    @Override
    public final boolean isSameGroup(TrackCandidate trackCandidate) {
        // Never reports a match with any other candidate.
        return false;
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        // An unknown size (-1) sorts before every known size.
        return Integer.compare(this.pixelCount, ((VideoTrackCandidate2) obj).pixelCount);
    }
}
