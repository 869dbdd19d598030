/*
 * Runs one of two lifecycle handlers on the service, chosen by kind, and each logs the event time
 * at verbose level. The resume path may restart the activity timer at that time. It then removes
 * any pause task still pending in the pause tracker, clears the stored foreground flag and the
 * service's g flag, and reports to the session reporter when the measurement's a() is true. The
 * pause path hands a PauseTask to the tracker's handler to run 2000 ms later, and cancels the
 * timer's delayed task when the config's G0() is true. A resume within those two seconds therefore
 * removes the pause task before it runs.
 */
package unnamed;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.measurement.internal.zzal;
import com.google.android.gms.measurement.internal.zzfy;
import com.google.android.gms.measurement.internal.zzgs;
import com.google.android.gms.measurement.internal.zzgu;
import com.google.android.gms.measurement.internal.zzic;
import com.google.android.gms.measurement.internal.zzoc;

import java.util.Objects;

public final class ActivityLifecycleTask implements Runnable {
    /**
     * 0 selects the resume path; every other value selects the pause path.
     */
    public final int kind;
    /**
     * Event time in milliseconds; on resume it becomes both the timer's start and last time, and
     * on pause it is passed to the PauseTask.
     */
    public final long timeMillis;
    public final zzoc service;

    public ActivityLifecycleTask(zzoc service, long timeMillis, int kind) {
        this.kind = kind;
        this.timeMillis = timeMillis;
        // A null service fails here, at construction, rather than later on a background run; kind
        // and time are already assigned by then.
        Objects.requireNonNull(service);
        this.service = service;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                final zzoc service = this.service;
                final ActivityTimer timer = service.i;
                service.r0();
                service.v0();
                final zzic measurement = (zzic) service.b;
                final zzgu log = measurement.f;
                zzic.k(log);
                final zzgs verbose = log.q;
                final long time = this.timeMillis;
                verbose.b(time, "Activity resumed, time");
                final zzal config = measurement.d;
                boolean restartTimer;
                // With the S0 flag on, the timer restarts when G0() is true or the service's g
                // flag is set. With it off, G0() alone decides, and if that is false the stored
                // foreground flag decides. Example: S0 off, G0() false, foreground flag true gives
                // a restart.
                if (config.C0(null, zzfy.S0)) {
                    restartTimer = config.G0() || service.g;
                } else if (config.G0()) {
                    restartTimer = true;
                } else {
                    final MeasurementState measurementState = measurement.e;
                    zzic.g(measurementState);
                    restartTimer = measurementState.foregroundFlag.get();
                }
                if (restartTimer) {
                    ((zzoc) timer.service).r0();
                    ((DelayedTask) timer.delayedTask).cancel();
                    timer.startTimeMillis = time;
                    timer.lastTimeMillis = time;
                }
                final PauseTracker pauseTracker = service.j;
                final zzoc trackerService = (zzoc) pauseTracker.service;
                trackerService.r0();
                final PauseTask pendingTask = (PauseTask) pauseTracker.pendingTask;
                // pendingTask is null when no pause was scheduled, so removal is skipped; the
                // field itself is not reset here.
                if (pendingTask != null) {
                    trackerService.f.removeCallbacks(pendingTask);
                }
                final MeasurementState state = ((zzic) trackerService.b).e;
                zzic.g(state);
                // The flag is cleared only after the restart decision above has read it, so that
                // decision sees the state from before this resume.
                state.foregroundFlag.set(false);
                trackerService.r0();
                trackerService.g = false;
                final SessionReporter reporter = service.h;
                final zzoc reporterService = (zzoc) reporter.service;
                reporterService.r0();
                final zzic reporterMeasurement = (zzic) reporterService.b;
                final boolean enabled = reporterMeasurement.a();
                final Clock clock = reporterMeasurement.k;
                if (enabled) {
                    // The second argument is the elapsed-realtime clock only when the e1 flag is
                    // on; otherwise it is 0.
                    reporter.report(clock.currentTimeMillis(), reporterMeasurement.d.C0(null, zzfy.e1) ? clock.elapsedRealtime() : 0L);
                }
                break;
            }
            default: {
                final zzoc service = this.service;
                service.r0();
                service.v0();
                final zzic measurement = (zzic) service.b;
                final zzgu log = measurement.f;
                zzic.k(log);
                final zzgs verbose = log.q;
                final long time = this.timeMillis;
                verbose.b(time, "Activity paused, time");
                // Pause handling runs after a short delay so that a quick resume can cancel it.
                final PauseTracker pauseTracker = service.j;
                final zzoc trackerService = (zzoc) pauseTracker.service;
                // The task carries both the clock's wall time at scheduling and the event time.
                final PauseTask pauseTask = new PauseTask(pauseTracker, ((zzic) trackerService.b).k.currentTimeMillis(), time);
                // Stored so that a resume before the delay runs out can find the task and remove
                // it from the handler.
                pauseTracker.pendingTask = pauseTask;
                trackerService.f.postDelayed(pauseTask, 2000L);
                if (measurement.d.G0()) {
                    ((DelayedTask) service.i.delayedTask).cancel();
                }
                break;
            }
        }
    }
}
