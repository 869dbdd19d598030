/*
 * Performs Firebase Performance set-up entirely in the constructor, in order: two perf objects
 * receive the application context, an AppForegroundCallback is registered on the second, an
 * AppStartTrace is prepared only when a startup marker is given, and SessionManager's gauge
 * collection is initialized last.
 */
package app.perf.init;

import core.AppInstance;
import core.StartupMarker;

import android.content.Context;

import com.google.firebase.perf.metrics.AppStartTrace;
import com.google.firebase.perf.session.SessionManager;

import java.util.concurrent.Executor;

public class PerfInitializer {
    public PerfInitializer(AppInstance app, StartupMarker startupMarker, Executor executor) {
        Context ctx = app.getApplicationContext();
        com.google.firebase.perf.config.a_2.g().O(ctx);
        com.google.firebase.perf.application.a_2 appStateMonitor = com.google.firebase.perf.application.a_2.b();
        appStateMonitor.i(ctx);
        appStateMonitor.j(new AppForegroundCallback());
        // A null startupMarker skips the trace and leaves executor unused; otherwise the trace
        // gets the context before its c_2 task is handed to executor.
        if (startupMarker != null) {
            AppStartTrace trace = AppStartTrace.j();
            trace.t(ctx);
            executor.execute(new AppStartTrace.c_2(trace));
        }

        SessionManager.getInstance().initializeGaugeCollection();

    }
}
