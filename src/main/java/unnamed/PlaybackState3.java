/*
 * Immutable value holding a time, an AdConfig2, an index, a MediaPeriodId2 and a position, plus a
 * second set of the same kinds of fields and a second time. equals and hashCode both use all ten
 * fields, so instances are equal exactly when every field matches, and equal instances hash alike.
 */
package unnamed;

import java.util.Objects;
import java.util.Arrays;

public final class PlaybackState3 {
    public final long time;
    public final AdConfig2 config;
    public final int index;
    public final MediaPeriodId2 periodId;
    public final long position;
    public final AdConfig2 otherConfig;
    public final int otherIndex;
    public final MediaPeriodId2 otherPeriodId;
    public final long otherPosition;
    public final long otherTime;

    /**
     * Primitive fields are compared first, so a mismatch in them returns before any of the
     * Objects.equals calls.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Exact class comparison rejects null and every other type; because the class is final it
        // behaves like an instanceof check.
        if (obj == null || PlaybackState3.class != obj.getClass()) {
            return false;
        }
        PlaybackState3 playbackState3 = (PlaybackState3) obj;
        // Object fields go through Objects.equals, so two null configs or period ids count as
        // equal.
        if (this.time != playbackState3.time || this.index != playbackState3.index || this.position != playbackState3.position || this.otherIndex != playbackState3.otherIndex || this.otherPosition != playbackState3.otherPosition || this.otherTime != playbackState3.otherTime || !Objects.equals(this.config, playbackState3.config) || !Objects.equals(this.periodId, playbackState3.periodId) || !Objects.equals(this.otherConfig, playbackState3.otherConfig) || !Objects.equals(this.otherPeriodId, playbackState3.otherPeriodId)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Arrays.hashCode boxes the primitives and hashes null object fields as 0, which matches
        // how equals treats nulls.
        return Arrays.hashCode(new Object[]{Long.valueOf(this.time), this.config, Integer.valueOf(this.index), this.periodId, Long.valueOf(this.position), this.otherConfig, Integer.valueOf(this.otherIndex), this.otherPeriodId, Long.valueOf(this.otherPosition), Long.valueOf(this.otherTime)});
    }

    /**
     * No argument is checked, so null configs and period ids are accepted and stored.
     */
    public PlaybackState3(long time, AdConfig2 config, int index, MediaPeriodId2 periodId, long position, AdConfig2 otherConfig, int otherIndex, MediaPeriodId2 otherPeriodId, long otherPosition, long otherTime) {
        this.time = time;
        this.config = config;
        this.index = index;
        this.periodId = periodId;
        this.position = position;
        this.otherConfig = otherConfig;
        this.otherIndex = otherIndex;
        this.otherPeriodId = otherPeriodId;
        this.otherPosition = otherPosition;
        this.otherTime = otherTime;
    }
}
