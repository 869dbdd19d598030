/*
 * Produces signal futures and forwards touch events to a client obtained from clientSource.
 * Context and view requests become SignalTask or ContextTask objects handed with an executor to
 * zzheh.c, while zzb chains several steps onto the loader's result. When the configuration's t0
 * flag is set, touches are processed asynchronously on a WrappedExecutor around the background
 * service, which a also uses; otherwise each event goes to the client on the calling thread.
 * Failures are reported to errorReporter as numeric codes.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.InputEvent;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.internal.ads.zzgbq;
import com.google.android.gms.internal.ads.zzgbr;
import com.google.android.gms.internal.ads.zzgfx;
import com.google.android.gms.internal.ads.zzgoh;
import com.google.android.gms.internal.ads.zzgqh;
import com.google.android.gms.internal.ads.zzgri;
import com.google.android.gms.internal.ads.zzgsw;
import com.google.android.gms.internal.ads.zzhdy;
import com.google.android.gms.internal.ads.zzheh;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicReference;

/** @noinspection unused*/
public final class SignalGenerator implements zzgoh {
    public final zzgbr clientSource;
    public final zzgqh signalLoader;
    public final zzgri signalStore;
    public final ExecutorService backgroundExecutor;
    public final zzgsw errorReporter;
    public final boolean offloadTouches;
    public final Executor executor;
    /**
     * zza returns whatever this reference holds, starting with the fixed string given here.
     */
    public final AtomicReference lastSignal = new AtomicReference("2.960507516.-1");

    public SignalGenerator(zzgbr remote, zzgqh callClients, zzgri scheduledExecutorService, zzgsw executor, ExecutorService scheduledThreadScheduledExecutor, zzgfx configuration) {
        this.clientSource = remote;
        this.signalLoader = callClients;
        this.signalStore = scheduledExecutorService;
        this.errorReporter = executor;
        this.backgroundExecutor = scheduledThreadScheduledExecutor;
        this.offloadTouches = configuration.t0();
        // Offloading wraps the same service in a WrappedExecutor; a uses this field, while c and d
        // always submit to the unwrapped background executor.
        this.executor = this.offloadTouches ? new WrappedExecutor(scheduledThreadScheduledExecutor) : scheduledThreadScheduledExecutor;
    }

    @Override
    public final SignalFuture a(Context context, String appId, View view) {
        return zzheh.c(this.executor, new SignalTask(this, context, appId, view, 7));
    }

    @Override
    public final void b(InputEvent event) {
        TutorSessionState2 client = this.clientSource.b();
        // With no client the event is dropped after reporting code 15004; input events that are
        // not motion events are ignored either way.
        if (client == null) {
            this.errorReporter.b(15004);
        } else {
            if (event instanceof MotionEvent) {
                if (this.offloadTouches) {
                    // The copy is needed because Android may recycle the original MotionEvent once
                    // dispatch returns, before the queued task runs.
                    MotionEvent copy = MotionEvent.obtain((MotionEvent)event);
                    this.executor.execute(new TouchTask(this, client, copy, false, 12));
                } else {
                    try {
                        client.onMotionEvent((MotionEvent)event);
                    } catch (zzgbq e) {
                        this.errorReporter.d(15005, e);
                    }
                }
            }

        }
    }

    @Override
    public final SignalFuture c(Context context, View view, Activity activity) {
        return zzheh.c(this.backgroundExecutor, new SignalTask(this, context, view, activity, 6));
    }

    @Override
    public final SignalFuture d(Context context) {
        return zzheh.c(this.backgroundExecutor, new ContextTask(this, context, false, 13));
    }

    @Override
    public final String zza() {
        return (String)this.lastSignal.get();
    }

    @Override
    public final zzhdy zzb() {
        zzhdy a = zzhdy.s(this.signalLoader.zzb());
        Class<Throwable> errorType = Throwable.class;
        ResultMapper3 fallback = ResultMapper3.NULL_THROWABLE_MAPPER;
        InlineExecutor direct = InlineExecutor.INSTANCE;
        // The nesting runs inside out: zzheh.e gets the Throwable type and NULL_THROWABLE_MAPPER,
        // followed by SignalStep 0, SignalFunction 15, SignalStep 1 and finally
        // NULL_BOOLEAN_MAPPER, with every stage given the inline executor.
        return zzheh.i(zzheh.i(zzheh.h(zzheh.i(zzheh.e(a, errorType, fallback, direct), new SignalStep(this, 0), direct), new SignalFunction(this, 15), direct), new SignalStep(this, 1), direct), ResultMapper3.NULL_BOOLEAN_MAPPER, direct);
    }

    @Override
    public final int zzg() {
        return 3;
    }
}
