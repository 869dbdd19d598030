/*
 * Runs the work of one ActionTask: every run method switches on the task's int kind and casts the
 * shared payload field to the type that kind expects, then performs a single step and returns.
 * Different kinds drive connectivity and app-ops watchers, service binding and unbinding, a serial
 * task queue, timeout handling for a delegate future, audio session and volume tracking, and
 * measurement upload setup and backgrounding. Some kinds hand work on to another ActionTask: kind
 * 6 builds a kind 7 task for its delayed path, and kind 7 is handled in the last run method. The
 * payload must match the kind's cast, or the case fails with a ClassCastException.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzfxn;
import com.google.android.gms.measurement.internal.zzr;
import com.google.android.gms.measurement.internal.zzpp;
import com.google.android.gms.measurement.internal.zzoc;
import com.google.android.gms.measurement.internal.zznl;
import com.google.android.gms.measurement.internal.zzlj;
import com.google.android.gms.measurement.internal.zzic;
import com.google.android.gms.measurement.internal.zzgu;
import com.google.android.gms.measurement.internal.zzfy;
import com.google.android.gms.measurement.internal.zzfx;
import com.google.android.gms.measurement.internal.zzal;
import com.google.android.gms.internal.ads.zzcj;
import com.google.android.gms.internal.ads.zzdn;
import com.google.android.gms.internal.ads.zzea;
import com.google.android.gms.internal.ads.zzeh;
import com.google.android.gms.internal.ads.zzfq;
import com.google.android.gms.internal.ads.zzfzb;
import com.google.android.gms.internal.ads.zzfzj;
import com.google.android.gms.internal.ads.zzfzk;
import com.google.android.gms.internal.ads.zzfzl;
import com.google.android.gms.internal.ads.zzgbu;
import com.google.android.gms.internal.ads.zzgtb;
import com.google.android.gms.internal.ads.zzguy;
import com.google.android.gms.internal.ads.zzgvz;
import com.google.android.gms.internal.ads.zzjr;
import com.google.android.gms.internal.ads.zzne;
import com.google.android.gms.internal.ads.zzpz;
import com.google.android.gms.internal.ads.zzqv;
import com.google.android.gms.internal.ads.zzub;
import com.google.android.gms.internal.ads.zzuh;
import com.google.android.gms.internal.measurement.zzqi;
import com.google.android.gms.measurement.internal.zzhk;
import com.google.android.gms.measurement.internal.zzht;
import com.google.android.gms.measurement.internal.zzhz;
import com.google.android.gms.measurement.internal.zznf;
import com.google.android.gms.measurement.internal.zznn;
import com.google.android.gms.measurement.internal.zzok;
import com.google.android.gms.measurement.internal.zzw;

/** Kinds 3, 4, 6, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 20, 21, 23, 24, 26, 27, 28 of {@link ActionTask}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class ActionTaskCases {
    // from ActionTask, public void run(...)
    public void run() {
        switch (kind) {
            case 24:
                zzqv output24 = (zzqv) payload;
                output24.c();
                return;
            // Registers a default-network callback built from the payload; if the connectivity
            // service is missing or registration throws, the failure is swallowed and the task
            // simply ends.
            case 8:
                NetworkMonitor output8 = (NetworkMonitor) payload;
                NetworkCallbackImpl callbackConnectivity = new NetworkCallbackImpl(output8, 8);
                try {
                    Object obj8 = output8.context.getSystemService("connectivity");
                    if (obj8 == null) {
                        // Throwing null raises a NullPointerException, which the catch below
                        // absorbs, so a null system service ends the case quietly instead of
                        // reaching the cast.
                        throw null;
                    }
                    ((ConnectivityManager) obj8).registerDefaultNetworkCallback(callbackConnectivity);
                } catch (Throwable th8) {
                }
                return;
            // Kind 15 does no work of its own beyond triggering the scheduler held by the payload.
            case 15:
                ((ScheduledComponent) payload).scheduler.trigger();
                return;
            case 27:
                zzub output27 = (zzub) payload;
                long j27 = output27.X;
                long j27a = 300000L;
                // Nothing happens until X has reached 300000: with X = 299999 the case returns,
                // and with X = 300000 it sets L0 on the receiver and resets X to 0, so the next
                // trigger needs the full amount again.
                if (j27 < j27a) {
                    return;
                } else {
                    zzuh receiver27 = (zzuh) output27.l.b;
                    receiver27.L0 = true;
                    output27.X = 0L;
                    return;
                }
            case 6:
                PipelineStartTask output6 = (PipelineStartTask) payload;
                AsyncPipeline provider6 = (AsyncPipeline) output6.pipelineProvider.zzb();
                long j6 = output6.delayMillis;
                // A positive delay defers the fetch: with delayMillis = 500 a kind 7 task is
                // scheduled on fallbackCache after 500 ms, and kind 7 later calls fetchBytes; with
                // 0 or a negative value the bytes are fetched at once on this thread.
                if (j6 > 0) {
                    ActionTask com56 = new ActionTask(provider6, 7);
                    provider6.fallbackCache.schedule(j6, com56);
                    return;
                }
                provider6.fetchBytes();
                return;
            case 17:
                zznf output17 = (zznf) payload;
                zznl source17 = output17.c;
                Context field17b = ((zzic) source17.b).a;
                // The component name pairs the payload's context with the fixed measurement
                // service class before it is passed to C0 on the source.
                ComponentName name17 = new ComponentName(field17b, "com.google.android.gms.measurement.AppMeasurementService");
                source17.C0(name17);
                return;
            case 9:
                AppOpsMonitor output9 = (AppOpsMonitor) payload;
                // Same pattern as kind 8: a null app-ops service or a failure to start watching is
                // caught and ignored.
                OpActiveListener com59 = new OpActiveListener(output9, 1);
                try {
                    Object obj9 = output9.context.getSystemService("appops");
                    if (obj9 == null) {
                        throw null;
                    }
                    ((AppOpsManager) obj9).startWatchingActive(AppOpsMonitor.watchedOps, output9.executor, com59);
                } catch (Throwable th9) {
                }
                return;
            case 3:
                zzfzb com03 = ((zzfzh) payload).e;
                zzfzl com03a = new zzfzl(com03);
                zzfzk field03 = com03.b;
                com03a.a = field03;
                ArrayDeque field03a = field03.b;
                // The new entry is queued before anything is started, so it always joins the back
                // of the deque.
                field03a.add(com03a);
                zzfzj field03b = field03.c;
                // A new entry starts only when no entry is current: with an empty deque and c
                // null, the entry just added is polled, stored as current and run on executor a;
                // while c is set, entries wait in the deque.
                if (field03b == null) {
                    zzfzj field03c = (zzfzj) field03a.poll();
                    field03.c = field03c;
                    if (field03c != null) {
                        field03c.executeOnExecutor(field03.a);
                    }
                }
                return;
            case 16:
                zzne output16 = (zzne) payload;
                try {
                    // The monitor of the payload is taken and released at once before delivery
                    // starts.
                    synchronized (output16) {
                    }
                    try {
                        output16.a.c(output16.c, output16.d);
                    } finally {
                        // The finally block runs a(true) whether or not delivery throws, so the
                        // payload's completion step is never skipped.
                        output16.a(true);
                    }
                } catch (zzjr e16) {
                    // A zzjr from delivery is logged and rethrown wrapped in a RuntimeException,
                    // so it reaches whatever runs this task.
                    zzeh.f("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e16);
                    throw new RuntimeException(e16);
                }
                return;
            case 20:
                zzpz source20 = (zzpz) payload;
                AnalyticsListenerEvent output20 = new AnalyticsListenerEvent(12);
                // Passes event code 1028 with the event object to m, then calls e on field f
                // afterwards.
                source20.m(source20.n(), 1028, output20);
                source20.f.e();
                return;
            case 18:
                ConnectionCallback source18 = (ConnectionCallback) payload;
                zznl output18 = ((zznf) source18.connection).c;
                zzic pred18 = (zzic) output18.b;
                zzhz input18 = pred18.g;
                // zzic.k receives input18 before a ServiceWorkTask of kind 0 is handed to A0 on
                // it.
                zzic.k(input18);
                ServiceWorkTask fallbackTask18 = new ServiceWorkTask(output18, 0);
                input18.A0(fallbackTask18);
                return;
            case 11:
                ServiceBinder output11 = (ServiceBinder) payload;
                // Unbinding is done only while a service is held; a second run finds service null
                // and does nothing.
                if (output11.service != null) {
                    zzguy com011 = (zzguy) output11.logger;
                    com011.a("Unbind from service.");
                    Context field011a = (Context) output11.context;
                    BinderConnection input011 = (BinderConnection) output11.connection;
                    field011a.unbindService(input011);
                    // The binding fields are reset only after unbindService returns, and pending
                    // tasks are cleared under the list's own lock so other threads holding that
                    // lock see a consistent list.
                    output11.bound = false;
                    output11.service = null;
                    output11.connection = null;
                    ArrayList collection11 = (ArrayList) output11.pendingTasks;
                    synchronized (collection11) {
                        collection11.clear();
                    }
                }
                return;
            case 26:
                zzw output26 = (zzw) payload;
                zzic source26 = output26.a;
                zzic.f(source26.u);
                zzfx com026 = zzfy.D;
                // Reads the flag value of zzfy.D with no override and passes it to v0 on the
                // source's u component.
                Long field26 = (Long) com026.a(null);
                source26.u.v0(field26);
                return;
            case 12:
                UploadControllerRef output12 = (UploadControllerRef) payload;
                output12.controller.N();
                return;
            case 4:
                TaskCompletionSource output4 = (TaskCompletionSource) payload;
                // Completes the payload TaskCompletionSource with a zzgbu wrapping a
                // DisabledLogSink, after a debug log line.
                DisabledLogSink base4 = new DisabledLogSink();
                Log.d("GASS", "Clearcut logging disabled");
                zzgbu command4 = new zzgbu(base4);
                output4.setResult(command4);
                return;
            case 23:
                zzqi source23 = (zzqi) payload;
                // The supplier's value decides everything: when it yields true the process kills
                // itself and exits, and no line after this point runs.
                Object obj23 = source23.c.get();
                boolean flag23 = ((Boolean) obj23).booleanValue();
                if (flag23) {
                    Log.i("PhenotypeProcessReaper", "Killing process to refresh experiment configuration");
                    android.os.Process.killProcess(android.os.Process.myPid());
                    System.exit(0);
                }
                return;
            case 28:
                zzic output28 = (zzic) payload;
                zzpp source28 = output28.i;
                zzlj field28 = output28.m;
                zzic.g(source28);
                source28.r0();
                long l28 = source28.M0();
                // Only an M0 result of exactly 1 goes on; any other value logs the message and
                // returns without starting a thread.
                if (l28 != 1) {
                    zzgu com028 = output28.f;
                    zzic.k(com028);
                    com028.l.a("registerTrigger called but app not eligible");
                    return;
                }
                zzic.j(field28);
                field28.r0();
                TriggerObserver com128 = field28.o;
                // An existing observer is cancelled first so that at most one remains active
                // before the new one is started.
                if (com128 != null) {
                    com128.cancel();
                }
                zzic.j(field28);
                // TriggerTask of kind 3 runs on a fresh thread, so the caller does not wait for
                // it.
                TriggerTask com228 = new TriggerTask(field28, 3);
                Thread fallbackTask28 = new Thread(com228);
                fallbackTask28.start();
                return;
            case 10:
                // The payload is the connection, and the state it changes lives on its owning
                // ServiceBinder.
                ServiceBinder input10 = (ServiceBinder) ((BinderConnection) payload).owner;
                zzguy com010 = (zzguy) input10.logger;
                com010.a("unlinkToDeath");
                IInterface int10 = (zzgtb) input10.service;
                ServiceDeathRecipient input10a = (ServiceDeathRecipient) input10.deathRecipient;
                // The death recipient is removed with flag 0 before service is cleared; service is
                // cast to zzgtb first, so this expects a service to be held.
                int10.asBinder().unlinkToDeath(input10a, 0);
                input10.service = null;
                input10.bound = false;
                return;
            case 21:
                zzpg source21 = (zzpg) payload;
                source21.h().r0();
                boolean flag21 = false;
                // Each component below gets its t0 call before it is stored on source21, so no
                // field holds a component that has not had t0 called on it.
                source21.k = new zzhk(source21);
                MeasurementStore field21 = new MeasurementStore(source21);
                field21.t0();
                source21.c = field21;
                zzht com021 = source21.a;
                source21.e0().g = Preconditions.checkNotNull(com021);
                zznn field21a = new zznn(source21);
                field21a.t0();
                source21.i = field21a;
                UploadAuxComponent field21b = new UploadAuxComponent(source21);
                field21b.t0();
                source21.f = field21b;
                UploadSupportComponent field21c = new UploadSupportComponent(source21);
                field21c.t0();
                source21.h = field21c;
                zzok field21d = new zzok(source21);
                field21d.t0();
                source21.e = field21d;
                UploadControllerRef field21e = new UploadControllerRef(source21);
                source21.d = field21e;
                int i21 = source21.r;
                int i21a = source21.s;
                // r and s are compared once all components are built: with r = 5 and s = 6 the
                // mismatch is logged with both numbers, but setup still goes on and m is set.
                if (i21 != i21a) {
                    zzgu field21f = source21.e();
                    field21f.i.c(i21, i21a, "Not all upload components initialized");
                }
                source21.m.set(true);
                zzgu field21g = source21.e();
                field21g.q.a("UploadController is now fully initialized");
                source21.h().r0();
                MeasurementStore com021a = source21.c;
                zzpg.T(com021a);
                // The store is initialized, then checked for readiness before any cleanup query
                // runs.
                com021a.initialize();
                MeasurementStore com121 = source21.c;
                zzpg.T(com121);
                com121.r0();
                com121.s0();
                boolean flag21b = com121.isReady();
                if (flag21b) {
                    Object obj21 = zzfy.u0.a(null);
                    long l21 = ((Long) obj21).longValue();
                    long l21a = 0L;
                    // A u0 value of 0 turns cleanup off; any other value is the largest allowed
                    // age in milliseconds.
                    boolean flag21c = l21 != l21a ;
                    if (flag21c) {
                        SQLiteDatabase field21g2 = com121.getDatabase();
                        long j21 = ((zzic) com121.b).k.currentTimeMillis();
                        long j21a = j21;
                        Long field21h = Long.valueOf(j21a);
                        String str21 = field21h.toString();
                        zzfx com221 = zzfy.u0;
                        String str21b = String.valueOf(com221.a(null));
                        // A row is deleted when its timestamp is further from now than the limit
                        // in either direction: with now = 1000000 and a limit of 600000, a row at
                        // 300000 (distance 700000) is deleted, while one at 500000 (distance
                        // 500000) stays.
                        String str21c = "abs(timestamp_millis - ?) > cast(? as integer)";
                        String[] args21 = new String[]{str21, str21b};
                        int i21b = field21g2.delete("trigger_uris", str21c, args21);
                        // A count is logged only when at least one row was deleted.
                        flag21 = i21b > 0;
                        if (flag21) {
                            zzic pred21 = (zzic) com121.b;
                            zzgu field21h2 = pred21.f;
                            zzic.k(field21h2);
                            String str21d = "Deleted stale trigger uris. rowsDeleted";
                            field21h2.q.b(i21b, str21d);
                        }
                    }
                }
                long l21a2 = source21.i.k.a();
                long l21b = 0L;
                // The stored time is written only while it still reads 0, so a time set earlier is
                // never overwritten.
                boolean flag21d = l21a2 == l21b ;
                if (flag21d) {
                    source21.i.k.b(source21.n().currentTimeMillis());
                }
                // N runs last, after every component is built and the store has been cleaned.
                source21.N();
                return;
            case 13:
                TimedFuture output13 = (TimedFuture) payload;
                // A null payload ends the case, and payload is cleared before any work, so a
                // second run of the same task does nothing.
                if (output13 != null) {
                    ListenableFuture input13 = output13.delegate;
                    if (input13 != null) {
                        payload = null;
                        boolean isDone = input13.isDone();
                        // A delegate that has already finished is passed to completeWith, and no
                        // timeout is reported.
                        if (isDone) {
                            output13.completeWith(input13);
                        } else {
                            try {
                                Delayed command13 = output13.timer;
                                // The timer is taken and cleared so it is read only once.
                                output13.timer = null;
                                String str13 = "Timed out";
                                String str13i;
                                try {
                                    if (command13 != null) {
                                        // The absolute value counts both early and late firing:
                                        // getDelay of -25 gives 25, which is over 10 and so adds
                                        // the delay to the message, while 8 keeps plain "Timed
                                        // out".
                                        long l13 = Math.abs(command13.getDelay(TimeUnit.MILLISECONDS));
                                        boolean flag13 = l13 > 10;
                                        if (flag13) {
                                            Long field13 = Long.valueOf(l13);
                                            String str13b = field13.toString();
                                            // Capacity 55 is the 30 characters of the prefix plus
                                            // the 25 of the suffix, with room for the digits added
                                            // on top.
                                            StringBuilder builder13 = new StringBuilder(str13b.length() + 55);
                                            String str13c = "Timed out (timeout delayed by ";
                                            builder13.append(str13c);
                                            Long field13a = Long.valueOf(l13);
                                            String str13d = field13a.toString();
                                            builder13.append(str13d);
                                            String str13e = " ms after scheduled time)";
                                            builder13.append(str13e);
                                            String str13f = builder13.toString();
                                            str13 = str13f;
                                        }
                                    }
                                    String str13g = ": ";
                                    String str13h = input13.toString();
                                    int i13 = str13.length();
                                    int i13a = str13h.length();
                                    // The extra 2 covers the ": " separator between the reason and
                                    // the delegate's text.
                                    int i13b = 2 + i13 + i13a;
                                    StringBuilder builder13a = new StringBuilder(i13b);
                                    builder13a.append(str13);
                                    builder13a.append(str13g);
                                    builder13a.append(str13h);
                                    str13i = builder13a.toString();
                                } catch (Throwable th13) {
                                    // If building the message throws, the future still fails with
                                    // the shorter reason before the error is rethrown.
                                    Throwable t13 = new CodedTimeoutException(str13, 1);
                                    output13.fail(t13);
                                    throw th13;
                                }
                                Throwable t13 = new CodedTimeoutException(str13i, 1);
                                output13.fail(t13);
                            } finally {
                                boolean flag13c = true;
                                // The delegate is cancelled with interruption on every path except
                                // the already-done one, including when failing throws.
                                input13.cancel(flag13c);
                            }
                        }
                    }
                }
                return;
            case 14:
                AudioSessionOwner source14 = (AudioSessionOwner) payload;
                String str14 = zzfq.a;
                int i14 = zzcj.a(source14.context).generateAudioSessionId();
                int i14a = -1;
                // A result of -1, which AudioManager uses for an error, is stored as 0, so 0
                // stands for no session id.
                if (i14 == i14a) {
                    i14 = 0;
                }
                zzdn field14c = source14.sessionIdState;
                zzea field14d = field14c.b;
                Looper l14a = Looper.myLooper();
                Object obj14;
                // On b's looper the value is read from d; on any other thread the code passes
                // whether it is on a's looper to zzgvz.f and then reads e.
                if (l14a == field14d.zza()) {
                    obj14 = field14c.d;
                } else {
                    boolean flag14b = l14a == field14c.a.zza();
                    zzgvz.f(flag14b);
                    obj14 = field14c.e;
                }
                int i14e = ((Integer) obj14).intValue();
                // Nothing changes when the new id equals the current one; otherwise e is updated
                // at once and the change is sent on.
                if (i14e != i14) {
                    Integer field14b = Integer.valueOf(i14);
                    field14c.e = field14b;
                    StateUpdateTask output14 = new StateUpdateTask(15, field14c, field14b);
                    zzea field14f = field14c.b;
                    boolean flag14c = field14f.zza().getThread().isAlive();
                    // The update task is posted to b only while that looper's thread is alive, so
                    // nothing is posted to a dead thread.
                    if (flag14c) {
                        field14f.k(output14);
                    }
                    zzea g14 = source14.internalPlayer.handler;
                    // The internal player receives message 40 carrying the new id.
                    g14.j(g14.zze(40, i14, 0));
                }
                return;
        }
    }

    // from ActionTask, public void run(...)
    public void run() {
        switch (kind) {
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
                // The backgrounded flag is set and g marked true before any engagement or upload
                // work below.
                source19.backgroundedFlag.set(true);
                output19.r0();
                output19.g = true;
                zzal field19a = pred19.d;
                // When G0 is false, the engagement tracker records the end time, and its timer is
                // cancelled afterwards.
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
                // The service request is made only when flag19c stayed true; with a1() returning
                // 242599 and y0() true it is skipped.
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
                // Batch upload scheduling depends on C0 with zzfy.N0.
                if (flag19) {
                    zzpp field19b2 = pred19.i;
                    zzic.g(field19b2);
                    String str19a = input19a.getPackageName();
                    String str19b = field19a.f;
                    long j19a2 = 1000L;
                    // The latency stays 1000 ms when U0 holds; otherwise it comes from z0 with
                    // zzfy.E, so a z0 result of 5000 schedules the upload with 5000 ms.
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
        }
    }

    // from ActionTask, public void run(...)
    public void run() {
        switch (kind) {
            case 1:
                zzfxn output1 = (zzfxn) payload;
                AtomicBoolean output1a = output1.e;
                AudioManager input1 = output1.c;
                // Volume is the current level of stream 3 over its maximum, clamped to 1: level 7
                // of 15 gives about 0.467, while a maximum or current level of 0 gives 0.
                int i1 = input1.getStreamVolume(3);
                int i1a = input1.getStreamMaxVolume(3);
                float f1 = 0.0f;
                if (i1a > 0 && i1 > 0) {
                    f1 = (float) i1 / (float) i1a;
                    if (f1 > 1.0f) {
                        f1 = 1.0f;
                    }
                }
                // e is cleared before the new level is stored.
                output1a.set(false);
                Float field1b2 = (Float) output1.d.getAndSet(f1);
                float f1a = field1b2.floatValue();
                float f1b = f1;
                // Listeners are notified on a's thread only when the stored level actually
                // changes, using the previous value swapped out just above.
                if (f1a != f1b) {
                    VolumeChangeNotifier com51 = new VolumeChangeNotifier(this, f1b, 1);
                    output1.a.post(com51);
                    return;
                }
                return;
        }
    }

    // from ActionTask, public void run(...)
    public void run() {
        switch (kind) {
            case 7:
                // Kind 7 is the deferred end of kind 6: it fetches the bytes once its delay has
                // passed.
                AsyncPipeline output7 = (AsyncPipeline) payload;
                output7.fetchBytes();
                return;
            case 25:
                ConstantsBase source25 = (ConstantsBase) payload;
                try {
                    // Any exception from the fetch is caught here, so a failure never leaves this
                    // task.
                    StorageInfoFetcher.fetch(source25);
                } catch (Exception exception25) {
                    // The failure is logged only when the tag is enabled at level 3.
                    boolean flag25 = Log.isLoggable("StorageInfoHandler", 3);
                    if (flag25) {
                        Log.d("StorageInfoHandler", "Failed to get storage info from GMS", exception25);
                    }
                }
                return;
        }
    }
}
