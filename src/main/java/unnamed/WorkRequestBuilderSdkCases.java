package unnamed;

import kotlin.collections.ArraysKt;
import kotlin.collections.MapsKt;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.messaging.FirebaseMessaging;
import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.jvm.internal.Intrinsics;

/** Library/SDK code the shrinker merged into {@link WorkRequestBuilder} (a WorkManager-style job request builder, a to-string helper, crash-report and messaging-init helpers): built only by files outside the build and the group (BufferPickerStrategy, FixedResultPicker, RoundRobinPicker, PanicPickerCases, the class-name wrappers); the live part is the shared state holder QuizSessionFragment reads. */
final class WorkRequestBuilderSdkCases {
    public WorkRequestBuilder(MessageSender sender, MessageInbox inbox, ChannelList channels, boolean useDb) {
        this.kind = 7;
        this.value = sender; this.state = inbox; this.store = channels; this.flag = useDb;
    }

    public WorkRequestBuilder(GcController cancellationsManager, TaskScheduler appLeaveIncidentsBus, GcTracker logger) {
        this.kind = 3;
        this.store = cancellationsManager; this.value = appLeaveIncidentsBus; this.state = logger;
    }

    public WorkRequestBuilder(String tag) {
        this.kind = 4;
        ToStringEntry t = new ToStringEntry('\0', 2);
        this.state = t;
        this.store = t;
        this.value = tag;
    }

    public WorkRequestBuilder(Class jobServiceClass) {
        this.kind = 5;
        this.value = UUID.randomUUID();
        String string = ((UUID) this.value).toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        String homeClassName = jobServiceClass.getName();
        this.state  = new JobSpec(string, null, homeClassName, null, null, null, 0L, 0L, 0L, null,
                0, null, 0L, 0L, 0L, 0L, false, null, 0, 0L, 0, 0, null, null, 33554426);
        String[] elements = {jobServiceClass.getName()};
        int capacity = MapsKt.mapCapacity(elements.length);
        LinkedHashSet linkedHashSet = new LinkedHashSet(capacity);
        ArraysKt.toCollection(elements, linkedHashSet);
        this.store = linkedHashSet;
    }

    public WorkRequestBuilder(ReportContext reportsController, boolean useMinReportLevel) {
        this.kind = 6;
        this.store = reportsController;
        this.state = new AtomicReference(null);
        this.flag = useMinReportLevel;
        int capacity = useMinReportLevel ? 8192 : 1024;
        this.value = new AtomicMarkableReference(new KeyValueMap(capacity), false);
    }

    public WorkRequestBuilder(DiskCache workSpecs, CacheEntry inputEntry) {
        this.kind = 0;
        this.store = workSpecs; this.value = inputEntry;
        this.state = inputEntry.readable ? null : new boolean[workSpecs.valueCount];
    }

    public WorkRequestBuilder(FirebaseMessaging firebaseMessaging, EventSubscriber initializationAction) {
        this.kind = 1;
        this.store = firebaseMessaging; this.value = initializationAction;
    }

    public final void abort() throws IOException {
        DiskCache.completeEdit((DiskCache) store, this, false);
    }

    public final void addLong(long value, String key) { addUnconditional(key, String.valueOf(value)); }

    public final void addValue(Object event, String serializationContext) {
        ToStringEntry pos = new ToStringEntry('\0', 2);
        ((ToStringEntry) store).tertiary = pos;
        store = pos;
        pos.primary = event;
        pos.secondary = serializationContext;
    }

    public final void addBoolean(String str, boolean b) { addUnconditional(str, String.valueOf(b)); }

    public final void addUnconditional(String str, String str2) {
        ToStringEntry entry = new UnconditionalEntry('\u0000', 2);
        ((ToStringEntry) this.store).tertiary = entry;
        this.store = entry;
        entry.primary = str2;
        entry.secondary = str;
    }

    public final JobRequest build() {
        if (flag && ((JobSpec) state).constraints.requiresDeviceIdle) {
            throw new IllegalArgumentException("Cannot set backoff criteria on an idle mode job");
        }
        UUID id = (UUID) value;
        JobSpec currentSpec = (JobSpec) state;
        Set tags = (Set) store;
        JobRequest request = new JobRequest(id, currentSpec, tags);
        JobConstraints constraints = ((JobSpec) state).constraints;
        boolean hasUnsupported = !(constraints.triggers.isEmpty() && !constraints.requiresBatteryNotLow
                && !constraints.requiresCharging && !constraints.requiresDeviceIdle);
        JobSpec spec = (JobSpec) state;
        if (spec.expedited) {
            if (hasUnsupported) throw new IllegalArgumentException(
                    "Expedited jobs only support network and storage constraints");
            if (spec.initialDelay > 0L) throw new IllegalArgumentException("Expedited jobs cannot be delayed");
        }
        String tag = spec.traceTag;
        if (tag == null) {
            List parts = TextSplit.split(spec.workerClassName, new String[]{"."}, 0, 6);
            String lastPart = parts.size() == 1 ? (String) parts.get(0) : (String) ListUtil.last(parts);
            spec.traceTag = lastPart.length() > 127 ? TextSplit.take(127, lastPart) : lastPart;
        } else if (tag.length() > 127) {
            ((JobSpec) state).traceTag = TextSplit.take(127, tag);
        }
        UUID randomUUID = UUID.randomUUID();
        Intrinsics.checkNotNullExpressionValue(randomUUID, "randomUUID(...)");
        value = randomUUID;
        String idString = randomUUID.toString();
        Intrinsics.checkNotNullExpressionValue(idString, "toString(...)");
        JobSpec other = (JobSpec) state;
        Intrinsics.checkNotNullParameter(other, "other");
        String className = other.workerClassName;
        JobState status = other.state;
        String inputMerger = other.inputMerger;
        JobData inputCopy = new JobData(other.input);
        JobData outputCopy = new JobData(other.output);
        long initialDelay = other.initialDelay;
        long interval = other.interval;
        long flex = other.flex;
        JobConstraints constraintsCopy = new JobConstraints(other.constraints);
        int attempts = other.attemptCount;
        BackoffMode backoff = other.backoffMode;
        long backoffDelay = other.backoffDelay;
        long lastEnqueue = other.lastEnqueueTime;
        long minRetention = other.minRetention;
        long requestedAt = other.scheduleRequestedAt;
        boolean expedited = other.expedited;
        QuotaPolicy quota = other.quotaPolicy;
        int periodCount = other.periodCount;
        long scheduleOverride = other.scheduleOverride;
        int generation = other.generation;
        int stopReason = other.stopReason;
        String traceTag = other.traceTag;
        Boolean interruptionBackoff = other.interruptionBackoff;
        state = new JobSpec(idString, status, className, inputMerger, inputCopy, outputCopy, initialDelay, interval, flex, constraintsCopy, attempts, backoff, backoffDelay, lastEnqueue, minRetention, requestedAt, expedited, quota, periodCount, scheduleOverride, generation, stopReason, traceTag, interruptionBackoff, 0x80000);
        return request;
    }

    public final void observeUserSettings() {
        if (AuthState.isSignedIn()) {
            String userId = AuthState.getUserId();
            if (!TextUtils.isEmpty(userId)) {
                SnapshotRegistration registration = (SnapshotRegistration) value;
                if (registration == null || !userId.equals((String) store)) {
                    if (registration != null) {
                        registration.remove();
                        value = null;
                    }
                    store = userId;
                    value = FirebaseFirestore.getInstance().collection("users").document(userId).collection("info").document("use_firestore_db").addSnapshotListener(new FirestoreFlagListener(this));
                }
            }
        }
    }

    public final File getFile() {
        File file;
        synchronized ((DiskCache) store) {
            CacheEntry entry = (CacheEntry) value;
            if (entry.editor != this) throw new IllegalStateException();
            if (!entry.readable) ((boolean[]) state)[0] = true;
            file = entry.files[0];
            if (!((DiskCache) store).directory.exists()) ((DiskCache) store).directory.mkdirs();
        }
        return file;
    }

    public final synchronized void initialize() {
        if (flag) return;
        state = readEnabledFlag();
        if (state == null) {
            IndexedHandler handler = new IndexedHandler(7);
            EventDispatcher dispatcher = (EventDispatcher) value;
            dispatcher.subscribe(dispatcher.executor, handler);
        }
        flag = true;
    }

    public final synchronized boolean isEnabled() {
        initialize();
        Boolean fterSubscribers = (Boolean) state;
        return fterSubscribers != null ? fterSubscribers.booleanValue()
                : ((FirebaseMessaging) store).a.isDataCollectionEnabled();
    }

    public final Boolean readEnabledFlag() {
        CoreApp app = ((FirebaseMessaging) store).a;
        app.checkNotDeleted();
        Context context = app.context;
        SharedPreferences shared = context.getSharedPreferences("com.google.firebase.messaging", 0);
        if (shared.contains("auto_init")) {
            return shared.getBoolean("auto_init", false);
        }
        try {
            PackageManager manager = context.getPackageManager();
            if (manager != null) {
                ApplicationInfo appInfo = manager.getApplicationInfo(context.getPackageName(), 128);
                if (appInfo != null
                        && appInfo.metaData != null
                        && appInfo.metaData.containsKey("firebase_messaging_auto_init_enabled")) {
                    return appInfo.metaData.getBoolean("firebase_messaging_auto_init_enabled");
                }
                return null;
            }
            return null;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public final void setExponentialBackoff() {
        BackoffMode backoffMode = BackoffMode.EXPONENTIAL;
        TimeUnit timeUnit = TimeUnit.SECONDS;
        Intrinsics.checkNotNullParameter(timeUnit, "timeUnit");
        flag = true;
        JobSpec spec = (JobSpec) state;
        spec.backoffMode = backoffMode;
        long millis = timeUnit.toMillis(30L);
        String tag = JobSpec.TAG;
        if (millis > 18000000L) WorkLogger.get().warning(tag, "Backoff delay duration exceeds maximum value");
        if (millis < 10000L)    WorkLogger.get().warning(tag, "Backoff delay duration less than minimum value");
        spec.backoffDelay = RangeUtil.clamp(millis, 10000L, 18000000L);
    }

    public final void setInitialDelay(long j, TimeUnit timeUnit) {
        Intrinsics.checkNotNullParameter(timeUnit, "timeUnit");
        ((JobSpec) state).initialDelay = timeUnit.toMillis(j);
        if(Long.MAX_VALUE - System.currentTimeMillis() <= ((JobSpec) state).initialDelay) {
            throw new IllegalArgumentException("The given initial delay is too large and will cause an overflow!");
        }
    }

    public final boolean setKey(String str, String str2) {
        synchronized (this) {
            if(!((KeyValueMap)((AtomicMarkableReference)value).getReference()).put(str, str2)) {
                return false;
            }

               AtomicMarkableReference reference = (AtomicMarkableReference)value;
            reference.set((KeyValueMap)reference.getReference(), true);
         }

        OwnerTask task = new OwnerTask(this, 29);
        AtomicReference pending = (AtomicReference)state;
        do {
           if(pending.compareAndSet(null, task)) {
               ((SerialWorker)((WorkerSet)((ReportContext)store).workers).diskWorker).submit(task);
              return true;
           }
        }
        while(pending.get() == null);

        return true;
    }

    @Override
    public final void start() {
        ConfigValues configValues = ((GcController)this.store).configValues;
        long delayMs = (this.flag ? GcController.REPEAT_DELAY : GcController.INITIAL_DELAY);
        ((TaskScheduler)this.value).schedule(
                TaskType.GARBAGE_COLLECTION,
                delayMs,
                new OwnerTask(this, 15)
        );
    }

    @Override
    public final String toString() {
        if (kind != 4) return super.toString();
        boolean flag = this.flag;
        StringBuilder sb = new StringBuilder(32);
        sb.append((String) value);
        sb.append('{');
        String next = "";
        ToStringEntry entry = (ToStringEntry) ((ToStringEntry) state).tertiary;
        while (entry != null) {
            Object value = entry.primary;
            if (!(entry instanceof UnconditionalEntry) && value == null && flag) {
                entry = (ToStringEntry) entry.tertiary;
            } else {
                sb.append(next);
                next = ", ";
                String key = (String) entry.secondary;
                if (key != null) { sb.append(key); sb.append('='); }
                if (value != null && value.getClass().isArray()) {
                    String array = Arrays.deepToString(new Object[]{value});
                    sb.append(array, 1, array.length() - 1);
                } else {
                    sb.append(value);
                }
                entry = (ToStringEntry) entry.tertiary;
            }
        }
        return sb.append('}').toString();
    }
}
