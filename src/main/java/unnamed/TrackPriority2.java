/*
 * Comparable ranking of a media track: support comes first, then the default flag, so a supported
 * non-default track outranks an unsupported default one.
 */
package unnamed;

public final class TrackPriority2 implements Comparable {
    public final boolean isDefault;
    public final boolean isSupported;

    public TrackPriority2(io.bidmachine.media3.common.b b10, int i2) {
        // Bit 0 of field e marks the track as default.
        this.isDefault = (b10.e & 1) != 0;
        this.isSupported = qm0.j(i2, false);
    }

    @Override
    public final int compareTo(Object o) {
        TrackPriority2 trackPriority1 = (TrackPriority2) o;
        return oo1.a.c(this.isSupported, trackPriority1.isSupported).c(this.isDefault, trackPriority1.isDefault).e();
    }
}
