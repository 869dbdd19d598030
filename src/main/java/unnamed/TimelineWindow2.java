/*
 * Holds a timeline window's start and offset times in milliseconds, its duration and default
 * position in microseconds, its first period index and a placeholder flag. The times are final,
 * while the index, flag, duration and default position stay mutable. INSTANCE is one shared window
 * with every time unset and index 0, so a setter called on it changes it for every user.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzfm;

public final class TimelineWindow2 {

    // -9223372036854775807L marks an unset time
    public static final TimelineWindow2 INSTANCE =
            new TimelineWindow2(
                    -9223372036854775807L,
                    -9223372036854775807L,
                    -9223372036854775807L,
                    -9223372036854775807L,
                    0);

    public final zzfm dataBuffer;
    public final long windowStartTimeMs;
    public final long presentationStartTimeMs;


    public final long elapsedRealtimeEpochOffsetMs;

    public int firstPeriodIndex;
    public boolean isPlaceholder;
    public long durationUs;
    public long defaultPositionUs;


    public TimelineWindow2(
            long presentationStartTimeMs,
            long windowStartTimeMs,
            long elapsedRealtimeEpochOffsetMs,
            long durationUs,
            int firstPeriodIndex) {
        this.presentationStartTimeMs = presentationStartTimeMs;
        this.windowStartTimeMs = windowStartTimeMs;
        this.elapsedRealtimeEpochOffsetMs = elapsedRealtimeEpochOffsetMs;

        this.durationUs = durationUs;

        this.firstPeriodIndex = firstPeriodIndex;

        dataBuffer = new zzfm(0);

        // The default position always starts unset and changes only through setDefaultPositionUs.
        this.defaultPositionUs = -9223372036854775807L;
    }

    public final void setFirstPeriodIndex(int firstPeriodIndex) {
        this.firstPeriodIndex = firstPeriodIndex;
    }


    public final void setPlaceholder() {
        // Only ever sets the flag true; no method here resets it.
        isPlaceholder = 1 == 1;
    }

    public final void setDefaultPositionUs(long defaultPositionUs) {
        this.defaultPositionUs = defaultPositionUs;
    }


}
