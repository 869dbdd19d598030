/*
 * Coroutine body whose kind picks one of eight startup jobs: clearing and indexing asset files,
 * loading or creating the install id, restoring session state, testing a load state, pruning
 * download files, reading the first-open attribute, reading a native counter, or restoring the
 * clock offset and cached user config. create copies the instance for a new continuation and keeps
 * kind and payload, except that kind 3 takes the incoming value as payload. invoke builds that
 * copy and runs invokeSuspend at once. No branch suspends: each first hands result to
 * throwIfFailed and then works synchronously.
 */
package unnamed;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import com.belmevex.beacon.internal.core.session.SessionTracker;

import java.io.File;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

// Runs one of several startup tasks, selected by kind.
public final class SetupCoroutine extends SuspendLambda2 implements Function2 {
    /**
     * 0 to 7; the default branches stand for 7, and create turns any kind above 6 into 7.
     */
    public final int kind;
    /**
     * Object the job works on, cast per kind; for kind 3 it is the LoadState handed to create.
     */
    public Object payload;

    /**
     * Builds a kind 3 instance; create uses it and sets payload afterward.
     */
    public SetupCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
        this.kind = 3;
    }

    public SetupCoroutine(Object payload, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (this.kind) {
            case 0:
                return new SetupCoroutine((AssetSyncManager) this.payload, continuation, 0);
            case 1:
                return new SetupCoroutine((LocalFileStore) this.payload, continuation, 1);
            case 2:
                return new SetupCoroutine((SessionCoordinator) this.payload, continuation, 2);
            case 3: {
                // Arity 2 matches the two-argument invoke.
                SetupCoroutine copy = new SetupCoroutine(2, continuation);
                copy.payload = value;
                return copy;
            }
            case 4:
                return new SetupCoroutine((DownloadManagerHolder) this.payload, continuation, 4);
            case 5:
                return new SetupCoroutine((CrashlyticsController) this.payload, continuation, 5);
            case 6:
                return new SetupCoroutine((CounterFileStore) this.payload, continuation, 6);
            default:
                return new SetupCoroutine((ClientBuilder2) this.payload, continuation, 7);
        }
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        switch (this.kind) {
            case 0:
                return ((SetupCoroutine) create((CoroutineScopeOwner) scope, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
            case 1:
                return ((SetupCoroutine) create((CoroutineScopeOwner) scope, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
            case 2: {
                SetupCoroutine copy = (SetupCoroutine) create((CoroutineScopeOwner) scope, (Continuation) continuation);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                // Kinds 2, 4 and 7 drop invokeSuspend's result and return Unit; the other kinds
                // return that result.
                copy.invokeSuspend(unit);
                return unit;
            }
            case 3:
                return ((SetupCoroutine) create((LoadState) scope, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
            case 4: {
                SetupCoroutine copy = (SetupCoroutine) create((CoroutineScopeOwner) scope, (Continuation) continuation);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                copy.invokeSuspend(unit);
                return unit;
            }
            case 5:
                return ((SetupCoroutine) create((CoroutineScopeOwner) scope, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
            case 6:
                return ((SetupCoroutine) create((CoroutineScopeOwner) scope, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
            default: {
                SetupCoroutine copy = (SetupCoroutine) create((CoroutineScopeOwner) scope, (Continuation) continuation);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                copy.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int kind = this.kind;
        // Shared defaults: value stays 0 when a stored number is missing or unparseable, noTime
        // leaves the first-run time null, and installId stays null unless a stored id is valid.
        LongBitSet cached = null;
        Long noTime = null;
        String installId = null;
        long value = 0L;
        int index = 0;
        switch (kind) {
            case 0: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppUtils5.throwIfFailed(result);
                GenericHolder holder = ((AssetSyncManager) this.payload).assetStorage;
                // Every entry of the tertiary directory is deleted first; listFiles returns null
                // for a missing directory, which is then skipped.
                File[] files = ((File) holder.tertiary).listFiles();
                if (files != null) {
                    for (File file : files) file.delete();
                }
                HashMap map = new HashMap();
                // The result maps file name to size for non-empty plain files in the secondary
                // directory whose names match FILE_NAME. Empty or non-matching files are deleted,
                // subdirectories are left alone, and a missing directory yields an empty map.
                File[] files1 = ((File) holder.secondary).listFiles();
                if (files1 != null) {
                    int length = files1.length;
                    for (; index < length; index++) {
                        File file = files1[index];
                        if (!file.isDirectory()) {
                            FormatterSpec formatter = KeyPatterns.FILE_NAME;
                            String name = file.getName();
                            Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                            if (formatter.matches(name) && file.length() > 0) {
                                String name1 = file.getName();
                                Intrinsics.checkNotNullExpressionValue(name1, "getName(...)");
                                map.put(name1, file.length());
                            } else {
                                file.delete();
                            }
                        }
                    }
                }
                return map;
            }
            case 1: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppUtils5.throwIfFailed(result);
                FormatterSpec formatter = InstallIds.FORMAT;
                LocalFileStore store = (LocalFileStore) this.payload;
                // A stored id is reused only if its UTF-8 text matches the install id format; it
                // comes back as LabelOption(id, false, true).
                byte[] bytes = store.readBytes("install_id");
                if (bytes != null) {
                    String decoded = new String(bytes, Charsets.UTF_8);
                    if (InstallIds.FORMAT.matches(decoded)) installId = decoded;
                    if (installId != null) return new LabelOption(installId, false, true);
                }
                SecureRandom random = UuidV7Utils.random;
                // Otherwise a new random UUID is stored, and both flags report whether the write
                // succeeded, so a failed write still returns the new id.
                String generated = Helpers.randomUuid("toString(...)");
                byte[] bytes1 = generated.getBytes(Charsets.UTF_8);
                Intrinsics.checkNotNullExpressionValue(bytes1, "getBytes(...)");
                boolean written = store.writeBytes("install_id", bytes1);
                return new LabelOption(generated, written, written);
            }
            case 2: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppUtils5.throwIfFailed(result);
                // session.count seeds the tracker, and absent or unparseable text leaves it at 0;
                // sessionCount then copies the tracker's count.
                String count = ((SessionCoordinator) this.payload).config.values.get("session.count");
                if (count != null) {
                    Long parsed = LongParser.parse(count);
                    if (parsed != null) value = parsed;
                }
                ((SessionCoordinator) this.payload).sessionTracker = new SessionTracker(value);
                SessionCoordinator coordinator = (SessionCoordinator) this.payload;
                coordinator.sessionCount = coordinator.sessionTracker.count;
                SessionCoordinator coordinator2 = (SessionCoordinator) this.payload;
                String firstRunAt = coordinator2.config.values.get("first_run_at");
                // A missing first_run_at leaves startTimeMs null; otherwise it takes whatever
                // LongParser.parse returns.
                coordinator2.startTimeMs = firstRunAt != null ? LongParser.parse(firstRunAt) : noTime;
                StaleSessionCleaner cleaner = ((SessionCoordinator) this.payload).staleSessionCleaner;
                // Active entries are kept in the order given by SortComparator3(5).
                cleaner.sorted = CollectionsKt.sortedWith(cleaner.store.activeEntries(), new SortComparator3(5));
                Iterable iterable = cleaner.store.allEntries();
                int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                // Any computed capacity below 16 is raised to 16.
                int capacity2 = capacity < 16 ? 16 : capacity;
                Map map = new LinkedHashMap(capacity2);

                // Every entry is indexed by keyOf(key, value); when two share a key the later one
                // wins, and LinkedHashMap keeps insertion order.
                for (Object item : iterable) {
                    Object entry, original = entry = item;
                    PlacementServe placement = (PlacementServe) entry;
                    map.put(StaleSessionCleaner.keyOf(placement.getKey(), placement.getValue()), original);
                }

                cleaner.byKey = map;
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppUtils5.throwIfFailed(result);
                // True for any load state except RetryFailure.
                return !((LoadState) this.payload instanceof RetryFailure);
            }
            case 4: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppUtils5.throwIfFailed(result);
                IntValue counter = new IntValue();
                DownloadManagerHolder holder = (DownloadManagerHolder) this.payload;
                File directory = (File) holder.directory;
                // counter is shared by the filter and by the log action below.
                SwitchingLambda filter = new SwitchingLambda(counter, 7);
                // Entries are deleted, recursively, only when the directory exists and the filter
                // accepts them.
                if (directory != null && Analytics4.fileExists(directory)) {
                    // Any error while listing or deleting is swallowed so the log below still
                    // runs.
                    try {
                        File[] files = directory.listFiles();
                        if (files != null) {
                            for (File file : files) {
                                if (file != null && (Boolean) filter.invoke(file)) {
                                    Analytics4.deleteRecursively(file);
                                }
                            }
                        }
                    } catch (Throwable unused) {
                    }
                }
                ((Logger4) holder.logger).log("DownloadManager", new ResetAction(counter, 0));
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppUtils5.throwIfFailed(result);
                // Returns the stored value for attr.first_open.state as read from prefs.
                return ((AppEnvironment) ((CrashlyticsController) this.payload).settings).prefs.get("attr.first_open.state");
            }
            case 6: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppUtils5.throwIfFailed(result);
                SharedCounterHolder holder = (SharedCounterHolder) ((CounterFileStore) this.payload).counterHolder.getValue();
                // Reads the counter through the native method, passing holder.value, and boxes the
                // result.
                int counterValue = SharedCounterHolder.SHARED_COUNTER.nativeGetCounterValue(holder.value);
                return new Integer(counterValue);
            }
            default: {
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppUtils5.throwIfFailed(result);
                AppEnvironment environment = (AppEnvironment) ((ClientBuilder2) this.payload).environment;
                BackoffPolicy2 clock = environment.clock;
                // clock.offset_ms sets the clock offset; absent or unparseable text sets it to 0.
                String offsetText = environment.prefs.get("clock.offset_ms");
                if (offsetText != null) {
                    Long parsedOffset = LongParser.parse(offsetText);
                    if (parsedOffset != null) {
                        value = parsedOffset;
                    }
                }
                clock.offsetMs = value;
                ManifestRepository manifests = ((AppEnvironment) ((ClientBuilder2) this.payload).environment).manifests;
                // The cached config is used only when user_config.json exists and user_config.meta
                // has fetched_at; cached then holds the bytes in nextOrKey and the fetch time in
                // bits.
                byte[] bytes = manifests.blobs.readBytes("user_config.json");
                if (bytes != null) {
                    ChangeAccumulator meta = manifests.readManifest("user_config.meta");
                    if (meta != null) {
                        Long fetched = meta.getLongValue("fetched_at");
                        if (fetched != null) {
                            long fetchedValue = fetched;
                            cached = new LongBitSet(bytes, fetchedValue, 5);
                        }
                    }
                }
                if (cached != null) {
                    Set usedScopes = UserConfigParser.usedScopes;
                    // The cached bytes are decoded as UTF-8, the encoding the config is stored in.
                    Object parsed = UserConfigParser.parseResult(
                            (JsonReader2) ((AppEnvironment) ((ClientBuilder2) this.payload).environment).jsonParser
                                    .invoke(new String((byte[]) cached.nextOrKey, Charsets.UTF_8)))
                            .value;
                    // A config that fails to parse is discarded by deleting both the meta and data
                    // files, so the next run finds no cached config.
                    if (parsed == null) {
                        LocalFileStore store = ((AppEnvironment) ((ClientBuilder2) this.payload).environment)
                                .manifests.blobs;
                        store.delete2("user_config.meta");
                        store.delete2("user_config.json");
                    } else {
                        // A parsed config and its fetch time are set on the builder together.
                        ClientBuilder2 builder = (ClientBuilder2) this.payload;
                        builder.config = (StatsBucket) parsed;
                        long fetchedAt = cached.bits;
                        builder.fetchedAt = new Long(fetchedAt);
                    }
                }
                return unit;
            }
        }
    }
}
