/*
 * A Function0 that, depending on kind, builds a log message or records a duration for a
 * LaunchTracker. Kinds 0 and 1 treat payload as a String and return text. Any other kind treats
 * payload as a LaunchTracker and returns Unit.
 */
package unnamed;

import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

import kotlin.jvm.functions.Function0;
import android.os.SystemClock;

public final class TimedLogAction extends FunctionImpl implements Function0 {

    public final     int kind;
    public final Object payload;
    public final long    startTimeMs;

    public TimedLogAction(Object payload, long startTimeMs, int kind) {
        super(0);
        this.kind = kind;
        this.payload = payload;
        this.startTimeMs = startTimeMs;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // With payload "home" and startTimeMs 1200, the text is "target - home, timeMs -
                // 1200".
                return "target - " + (String) payload + ", timeMs - " + startTimeMs;
            case 1:
                // The elapsed time uses the wall clock, so startTimeMs must come from
                // System.currentTimeMillis. Starting at 1000 and running at 1250 reports 250 ms.
                return Helpers.appendLongAndString(System.currentTimeMillis() - startTimeMs, " ms",
                        new StringBuilder().append((String) payload).append(" took "));
            default:
                LaunchTracker tracker = (LaunchTracker) payload;
                // Only the first call records a duration, and later calls keep it. Here
                // startTimeMs must come from SystemClock.elapsedRealtime.
                if (tracker.duration == null) {
                    DurationFactory durations = Durations.ZERO;
                    long durationValue = DurationKt.toDuration(SystemClock.elapsedRealtime() - startTimeMs, DurationUnit.MILLISECONDS);
                    tracker.duration = new Durations(durationValue);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
