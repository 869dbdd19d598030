package unnamed;

import android.app.AppOpsManager;
import android.content.ComponentName;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.os.IInterface;
import android.os.Looper;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.zzfwf;
import com.google.android.gms.internal.ads.zzfxn;
import com.google.android.gms.internal.ads.zzfyp;
import com.google.android.gms.internal.ads.zzfzh;
import com.google.android.gms.measurement.internal.zzal;
import com.google.android.gms.measurement.internal.zzfx;
import com.google.android.gms.measurement.internal.zzfy;
import com.google.android.gms.measurement.internal.zzgu;
import com.google.android.gms.measurement.internal.zzic;
import com.google.android.gms.measurement.internal.zzlj;
import com.google.android.gms.measurement.internal.zznl;
import com.google.android.gms.measurement.internal.zzoc;
import com.google.android.gms.measurement.internal.zzpg;
import com.google.android.gms.measurement.internal.zzph;
import com.google.android.gms.measurement.internal.zzpp;
import com.google.android.gms.measurement.internal.zzr;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.common.util.concurrent.ListenableFuture;

import java.net.HttpURLConnection;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.Delayed;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

// Runnable that performs one of several small tasks, selected by kind, on its payload.
public final class ActionTask implements Runnable {
    /**
     * Chooses the branch in run(). Any value without its own case falls through to the
     * PendingCounter countdown after the switch.
     */
    public final int kind;
    public Object payload;

    /**
     * The payload starts as null, so kind 13 does nothing until a TimedFuture is assigned.
     */
    public ActionTask() {
        kind = 13;
    }

    /**
     * The payload must be of the type that the given kind's branch casts to, or run() throws
     * ClassCastException.
     */
    public ActionTask(Object obj, int kind) {
        this.kind = kind;
        payload = obj;
    }

    /**
     * The kind argument is ignored; this always builds a kind 15 task.
     */
    public ActionTask(ScheduledComponent output, int kind) {
        this.kind = 15;
        payload = output;
    }

    /**
     * The action is only null-checked and is not stored. Kind 0 uses just the context.
     */
    public ActionTask(zzfwf action, Context input) {
        kind = 0;
        payload = input;
        Objects.requireNonNull(action);
    }

    /**
     * Stores action.e, which kind 2 casts to WebView and destroys.
     */
    public ActionTask(zzfyp action) {
        kind = 2;
        payload = action.e;
    }

    public ActionTask(zzfzh action) {
        kind = 3;
        Objects.requireNonNull(action);
        payload = action;
    }

    /**
     * The output argument is not used.
     */
    public ActionTask(zzpg action, zzph output) {
        kind = 21;
        payload = action;
    }

    /**
     * The flag is not used.
     */
    public ActionTask(UploadControllerRef arg, boolean flag) {
        kind = 12;
        payload = arg;
    }

    @Override
    public void run() {
        switch (kind) {
            // Kinds 3, 4, 6, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 20, 21, 23, 24, 26, 27, 28: no caller builds them and they name classes that no file of the tree declares; moved to ActionTaskCases.
            case 0:
                try {
                    // The returned user agent is discarded. Any failure is swallowed.
                    WebSettings.getDefaultUserAgent((Context) payload);
                } catch (Throwable th0) {
                }
                return;
            case 7:
                AsyncPipeline output7 = (AsyncPipeline) payload;
                output7.fetchBytes();
                return;
            case 19:
                MeasurementTask2 fallbackTask = (MeasurementTask2) payload;
                zzoc output19 = (zzoc) fallbackTask.source.owner;
                output19.r0();
                zzic pred19 = (zzic) output19.b;
                zzgu input19 = pred19.f;
                Context input19a = pred19.a;
                zzic.k(input19);
                input19.p.a("Application going to the background");
                MeasurementPrefs source19 = pred19.e;
                zzic.g(source19);
                // The backgrounded flag and g are set before the engagement record and any uploads
                // are scheduled below.
                source19.backgroundedFlag.set(true);
                output19.r0();
                output19.g = true;
                zzal field19a = pred19.d;
                // Engagement is recorded and its timer cancelled only when G0() is false.
                if (!field19a.G0()) {
                    long j19 = fallbackTask.end;
                    EngagementTracker source19b = output19.i;
                    source19b.record(j19, false, false);
                    DelayedRunnable field19b = (DelayedRunnable) source19b.timer;
                    field19b.cancel();
                }
                long j19b = fallbackTask.start;
                zzic.k(input19);
                input19.o.b(j19b, "Application backgrounded at: timestamp_millis");
                zzlj field19c = pred19.m;
                zzic.j(field19c);
                field19c.r0();
                zzic field19ca = (zzic) field19c.b;
                field19c.s0();
                zznl field19ca2 = field19ca.o();
                field19ca2.r0();
                field19ca2.s0();
                // Skipped only when y0() holds and the reported version is below 242600.
                boolean flag19c = true;
                if (field19ca2.y0()) {
                    zzic pred19b3 = (zzic) field19ca2.b;
                    zzpp field19ca2a = pred19b3.i;
                    zzic.g(field19ca2a);
                    flag19c = field19ca2a.a1() >= 242600;
                }
                if (flag19c) {
                    zznl field19ca2b = field19ca.o();
                    field19ca2b.r0();
                    field19ca2b.s0();
                    zzr com119 = field19ca2b.H0(true);
                    ServiceRequestTask com219 = new ServiceRequestTask(field19ca2b, com119, 1);
                    field19ca2b.F0(com219);
                }
                zzfx com319 = zzfy.N0;
                boolean flag19 = field19a.C0(null, com319);
                if (flag19) {
                    zzpp field19b2 = pred19.i;
                    zzic.g(field19b2);
                    String str19a = input19a.getPackageName();
                    String str19b = field19a.f;
                    // The latency is 1000 ms when U0 accepts the package. Otherwise it comes from
                    // the E setting.
                    long j19a2 = 1000L;
                    boolean flag19a = field19b2.U0(str19a, str19b);
                    if (!flag19a) {
                        zzfx field19d = zzfy.E;
                        str19a = input19a.getPackageName();
                        long j19a3 = field19a.z0(str19a, field19d);
                        j19a2 = j19a3;
                    }
                    zzic.k(input19);
                    input19.q.b(j19a2, "[sgtm] Scheduling batch upload with minimum latency in millis");
                    zzic.f(pred19.u);
                    pred19.u.v0(j19a2);
                }
                return;
            case 2:
                ((WebView) payload).destroy();
                return;
            case 1:
                zzfxn output1 = (zzfxn) payload;
                AtomicBoolean output1a = output1.e;
                AudioManager input1 = output1.c;
                // Stream 3 is AudioManager.STREAM_MUSIC. For example, volume 7 of max 15 gives
                // about 0.467.
                int i1 = input1.getStreamVolume(3);
                int i1a = input1.getStreamMaxVolume(3);
                float f1 = 0.0f;
                // Stays 0 when the max or current volume is 0, which also avoids dividing by zero.
                // The ratio is capped at 1.
                if (i1a > 0 && i1 > 0) {
                    f1 = (float) i1 / (float) i1a;
                    if (f1 > 1.0f) {
                        f1 = 1.0f;
                    }
                }
                // The flag is cleared before the new value is stored.
                output1a.set(false);
                Float field1b2 = (Float) output1.d.getAndSet(f1);
                float f1a = field1b2.floatValue();
                float f1b = f1;
                // A change listener is posted only when the stored volume actually changed.
                if (f1a != f1b) {
                    VolumeChangeNotifier com51 = new VolumeChangeNotifier(this, f1b, 1);
                    output1.a.post(com51);
                    return;
                }
                return;
            case 5:
                ((HttpURLConnection) payload).disconnect();
                return;
            case 22:
                ExecutionException output22 = (ExecutionException) payload;
                Throwable t = output22.getCause();
                // Drops the ExecutionException wrapper and rethrows only its cause, unchecked.
                throw new RuntimeException(t);
            case 25:
                ConstantsBase source25 = (ConstantsBase) payload;
                try {
                    StorageInfoFetcher.fetch(source25);
                } catch (Exception exception25) {
                    // Failures are logged at debug level 3 only when that level is enabled.
                    // Otherwise they are dropped.
                    boolean flag25 = Log.isLoggable("StorageInfoHandler", 3);
                    if (flag25) {
                        Log.d("StorageInfoHandler", "Failed to get storage info from GMS", exception25);
                    }
                }
                return;
            default:
                break;
        }
        // Reached by every kind without its own case. The payload must then be a PendingCounter.
        PendingCounter output = (PendingCounter) payload;
        synchronized (output.lock) {
            boolean z = output.cancelled;
            // A cancelled counter is left untouched.
            if (!z) {
                long remaining = output.remaining;
                remaining -= 1;
                output.remaining = remaining;
                // Completes exactly once, on the step from 1 to 0. Going below 0 records an
                // IllegalStateException as the failure instead.
                boolean flag0 = remaining <= 0;
                if (flag0) {
                    boolean flag1 = remaining < 0;
                    if (!flag1) {
                        output.complete();
                    } else {
                        output.failure = new IllegalStateException();
                    }
                }
            }
        }
    }
}
