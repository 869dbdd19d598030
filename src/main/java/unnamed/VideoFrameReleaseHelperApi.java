/*
 * Tracks display vsync timing by listening for changes to the default display and posting
 * Choreographer frame callbacks. startListening registers both and records the display's refresh
 * period in nanoseconds. Each frame stores its vsync time and schedules the next callback 500 ms
 * later. stopListening unregisters both and resets both timing values to -9223372036854775807, the
 * same value used when the refresh rate can't be read.
 */
package unnamed;

import android.hardware.display.DisplayManager;
import android.view.Choreographer;
import android.view.Display;

import com.google.android.gms.internal.ads.zzeh;
import com.google.android.gms.internal.ads.zzfq;

public final class VideoFrameReleaseHelperApi
extends DisplayFrameTracker
implements Choreographer.FrameCallback {
    @Override
    public final void startListening() {
        this.displayManager.registerDisplayListener(this, zzfq.p());
        Choreographer choreographer = this.choreographer;
        // Removing before posting leaves at most one pending callback, even if startListening runs
        // twice.
        choreographer.removeFrameCallback(this);
        choreographer.postFrameCallback(this);
        Display display = this.displayManager.getDisplay(0);
        long l;
        if (display != null) {
            // The period is one second in nanoseconds divided by the refresh rate: 60 Hz gives 1e9
            // / 60, truncated to 16666666 ns.
            l = (long)(1E09 / display.getRefreshRate());
        } else {
            zzeh.c("VideoFrameReleaseHelper", "Unable to query display refresh rate");
            // With no display object, the period falls back to the same value stopListening uses
            // for cleared timing.
            l = -9223372036854775807L;
        }
        this.refreshPeriodNs = l;
    }

    @Override
    public final void stopListening() {
        this.displayManager.unregisterDisplayListener(this);
        this.choreographer.removeFrameCallback(this);
        this.vsyncTimeNs = -9223372036854775807L;
        this.refreshPeriodNs = -9223372036854775807L;
    }

    @Override
    public final void doFrame(long l) {
        // The frame time is the Choreographer's vsync timestamp in nanoseconds, and the next
        // sample is taken about 500 ms later rather than on every frame.
        this.vsyncTimeNs = l;
        Choreographer choreographer = this.choreographer;
        choreographer.removeFrameCallback(this);
        choreographer.postFrameCallbackDelayed(this, 500L);
    }

    @Override
    public final void onDisplayChanged(int n) {
        // Only display 0, Display.DEFAULT_DISPLAY, matters here; its refresh rate is re-read and
        // the frame callback restarted as in startListening.
        if (n == 0) {
            Choreographer choreographer = this.choreographer;
            choreographer.removeFrameCallback(this);
            choreographer.postFrameCallback(this);
            Display display = this.displayManager.getDisplay(0);
            long l;
            if (display != null) {
                l = (long)(1E09 / display.getRefreshRate());
            } else {
                zzeh.c("VideoFrameReleaseHelper", "Unable to query display refresh rate");
                l = -9223372036854775807L;
            }
            this.refreshPeriodNs = l;
        }
    }

    public VideoFrameReleaseHelperApi(Choreographer choreographer, DisplayManager manager) {
        super(choreographer, manager);
    }
}
