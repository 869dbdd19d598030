package unnamed;

import io.reactivex.rxjava3.core.SingleObserver;
import util.Checks;
import io.reactivex.rxjava3.disposables.Disposable;

import android.content.Context;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.View;


import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;
import java.util.logging.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shared implementation of several callbacks; {@link #kind} selects which behaviour
 * the common interface methods use and what {@link #first} and {@link #second} hold.
 */
public final class MultiTypeHandler implements StringPairCallback, SingleObserver, Consumer2 {
    public final int kind;
    public Object first;
    public Object second;
    public static Class analyticsClass;
    public static NotificationInfo lastNotification;
    public static AtomicLong lastEventMillis;
    public static AtomicLong lastSessionMillis;

    public MultiTypeHandler(int i) {
        this.kind = i;
    }

    public MultiTypeHandler(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    public MultiTypeHandler(Object obj, int i) {
        this.kind = i;
        this.second = obj;
    }

    /**
     * The argument order is swapped: obj goes to second and obj2 to first. The boolean is not
     * used.
     */
    public MultiTypeHandler(Object obj, Object obj2, boolean z, int i) {
        this.kind = i;
        this.second = obj;
        this.first = obj2;
    }

    /**
     * The long argument is not stored.
     */
    public MultiTypeHandler(byte[] bArr, String str, long j) {
        this(15);
        this.first = bArr;
        this.second = str;
    }

    public MultiTypeHandler(AppSessionManager appSessionManager) {
        this(20);
        this.first = appSessionManager;
    }

    public MultiTypeHandler(ExecutorService executorService) {
        this(6);
        this.second = new ArrayMap2(0);
        this.first = executorService;
    }

    /**
     * first is ordered by key and second by id. Both start empty and must always hold the same
     * entries.
     */
    public MultiTypeHandler() {
        this.kind = 4;
        PersistentSet persistentSet = new PersistentSet(Collections.EMPTY_LIST, ItemKey.BY_KEY);
        PersistentSet persistentSet2 = new PersistentSet(Collections.EMPTY_LIST, ItemKey.BY_ID);
        this.first = persistentSet;
        this.second = persistentSet2;
    }

    public MultiTypeHandler(ForegroundProcessor foregroundProcessor, TaskExecutor taskExecutor) {
        this(25);
        Intrinsics.checkNotNull(foregroundProcessor, "processor");
        Intrinsics.checkNotNull(taskExecutor, "workTaskExecutor");
        this.first = foregroundProcessor;
        this.second = taskExecutor;
    }

    public MultiTypeHandler(HeartBeatClient heartBeatClient) {
        this(1);
        this.second = Helpers.newSynchronizedMap();
        this.first = heartBeatClient;
    }

    /**
     * The buffer keeps a back reference to this handler.
     */
    public MultiTypeHandler(Transport client, Buffer2 buffer) {
        this(24);
        this.second = client;
        this.first = buffer;
        buffer.owner = this;
    }

    public MultiTypeHandler(PreferenceStore preferenceStore) {
        this(18);
        List list = FlagRegistry.sortedFlags;
        Intrinsics.checkNotNull(list, "registry");
        this.first = preferenceStore;
        this.second = list;
    }

    public MultiTypeHandler(Context context, Consumer3 consumer3) {
        this(26);
        Intrinsics.checkNotNull(consumer3, "log");
        this.first = context;
        this.second = consumer3;
    }

    public MultiTypeHandler(WorkRunIdStore workRunIdStore) {
        this(16);
        this.first = workRunIdStore;
        this.second = new Object();
    }

    /**
     * Falls back to the title when the campaign name or id is empty, cut to 10 characters: "Weekly
     * sale today" gives "Weekly sal". A null title gives "". Otherwise the result is "name - id".
     */
    public static String campaignName(NotificationInfo notificationInfo) {
        if (notificationInfo.getCampaignName().isEmpty() || notificationInfo.getCampaignId().isEmpty()) {
            return notificationInfo.getTitle() != null ? notificationInfo.getTitle().substring(0, Math.min(10, notificationInfo.getTitle().length())) : "";
        }
        return notificationInfo.getCampaignName() + " - " + notificationInfo.getCampaignId();
    }

    public static Method findLogEventMethod(Class cls) {
        try {
            return cls.getMethod("logEvent", String.class, Bundle.class);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * second is ordered by id. Iteration starts where (empty query, i) falls and stops at the
     * first entry with another id. Each match is removed from both sets so they keep the same
     * entries. Returns the keys removed, or the empty set when none match.
     */
    public PersistentSet drainMatching(int i) {
        ItemQuery emptyQuery = ItemQuery.empty();
        ItemKey start = new ItemKey(emptyQuery, i);
        ItemIterator iterator = ((PersistentSet) this.second).iteratorFrom(start);
        PersistentSet removed = ItemQuery.EMPTY_SET;
        while (iterator.delegate.hasNext()) {
            ItemKey next = (ItemKey) iterator.next();
            if (next.id != i) {
                break;
            }
            // add and remove return the updated set, which is stored back into the field.
            removed = removed.add(next.key);
            this.first = ((PersistentSet) this.first).remove(next);
            this.second = ((PersistentSet) this.second).remove(next);
        }
        return removed;
    }

    /**
     * Encoded with the buffer's charset and written with tag byte 1 while holding the buffer's
     * lock.
     */
    public void writeString(String str) {
        Buffer2 buffer = (Buffer2) this.first;
        synchronized (buffer) {
            buffer.write(str.getBytes(Buffer2.CHARSET), (byte) 1);
        }
    }

    public DataNode resolveSnapshot(ChildPath childPath) {
        GenericHolder holder = (GenericHolder) this.second;
        ChildPath fullPath = ((ChildPath) this.first).append(childPath);
        return ((PruneNode) holder.primary).completeNodeAt(fullPath);
    }

    public void enqueueWork(RunToken workSpecId, int i) {
        Intrinsics.checkNotNull(workSpecId, "workSpecId");
        TaskExecutor taskExecutor = (TaskExecutor) this.second;
        Work stopRunnable = new Work((ForegroundProcessor) this.first, workSpecId, false, i);
        taskExecutor.getClass();
        ((Executor2) taskExecutor).serialExecutor.execute(stopRunnable);
    }

    /**
     * Every access to the run-id store holds the lock object created in the constructor.
     */
    public RunToken getWorkInfo(WorkGenerationId id) {
        RunToken token;
        synchronized (this.second) {
            token = ((WorkRunIdStore) this.first).getOrCreate(id);
        }
        return token;
    }

    /**
     * Any failure, including a missing analytics class or method, is printed and swallowed. The
     * timestamp and last notification are recorded only after logEvent returns.
     */
    public void reportNotificationReceived(Notification2 notification) {
        try {
            Object sdkInstance = getSdkInstance((Context) this.second);
            Method method = findLogEventMethod(analyticsClass);
            Bundle bundle = new Bundle();
            bundle.putString("source", "OneSignal");
            bundle.putString("medium", "notification");
            bundle.putString("notification_id", notification.getNotification().getNotificationId());
            bundle.putString("campaign", campaignName(notification.getNotification()));
            method.invoke(sdkInstance, "os_notification_received", bundle);
            if (lastEventMillis == null) {
                lastEventMillis = new AtomicLong();
            }
            AtomicLong eventMillis = lastEventMillis;
            com.onesignal.y.v.getClass();
            eventMillis.set(System.currentTimeMillis());
            lastNotification = notification.getNotification();
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    /**
     * The new kind-21 handler gets a fresh pair as first and shares this handler's second.
     */
    public MultiTypeHandler newDataHolder(Sequence sequence, boolean z, boolean z2) {
        return new MultiTypeHandler(21, new DataPair(sequence, z, z2), (DataPair) this.second);
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // Kinds 11 and 12 set the disposable once on their relay. All others forward it to first.
        switch (this.kind) {
            // Kinds 9, 10, 11, 12: no caller builds them and they name classes that no file of the tree declares; moved to MultiTypeHandlerCases.
            case 9:
                ((SingleObserver) this.first).onSubscribe(disposable);
                return;
            case 10:
                ((SingleObserver) this.first).onSubscribe(disposable);
                return;
            case 13:
                ((SingleObserver) this.first).onSubscribe(disposable);
                return;
            default:
                ((SingleObserver) this.first).onSubscribe(disposable);
                return;
        }
    }

    /**
     * A complete node from pending writes wins. Otherwise a complete cached child has the writes
     * below it applied. Otherwise the result is null.
     */
    public DataNode resolveOrFetch(EventKey key, DataPair cache) {
        GenericHolder holder = (GenericHolder) this.second;
        ChildPath path = (ChildPath) this.first;
        holder.getClass();
        ChildPath childPath = path.appendKey(key);
        DataNode complete = ((PruneNode) holder.primary).completeNodeAt(childPath);
        if (complete != null) {
            return complete;
        }
        if (cache.isCompleteChild(key)) {
            return ((PruneNode) holder.primary).childWrite(childPath).applyTo(((Sequence) cache.indexedNode).node.getChild(key));
        }
        return null;
    }

    /**
     * If the writes cover this path, their children are the result, and a leaf gives an empty
     * node. Otherwise server children with writes applied come first, then children fully set by
     * writes replace them, since withChild overwrites by name.
     */
    public DataNode mergeSnapshot(DataNode serverNode) {
        GenericHolder holder = (GenericHolder) this.second;
        ChildPath path = (ChildPath) this.first;
        holder.getClass();
        DataNode merged = EmptySnapshot.INSTANCE;
        DataNode complete = ((PruneNode) holder.primary).completeNodeAt(path);
        if (complete != null) {
            if (!complete.isLeaf()) {
                for (NamedNode child : complete) {
                    merged = merged.withChild(child.name, child.node);
                }
            }
            return merged;
        }
        PruneNode childWrites = ((PruneNode) holder.primary).childWrite(path);
        for (NamedNode child : serverNode) {
            merged = merged.withChild(child.name, childWrites.childWrite(new ChildPath(child.name)).applyTo(child.node));
        }
        ArrayList<NamedNode> completeChildren = new ArrayList();
        PruneMap tree = childWrites.tree;
        Object rootValue = tree.value;
        // A value at the root of the write tree sets every child. Otherwise only children with
        // their own value count as complete.
        if (rootValue != null) {
            for (NamedNode child : (DataNode) rootValue) {
                completeChildren.add(new NamedNode(child.name, child.node));
            }
        } else {
            for (Map.Entry<EventKey, PruneMap> entry : tree.children) {
                PruneMap childTree = entry.getValue();
                if (childTree.value != null) {
                    EventKey key = entry.getKey();
                    completeChildren.add(new NamedNode(key, (DataNode) childTree.value));
                }
            }
        }
        for (NamedNode child : completeChildren) {
            merged = merged.withChild(child.name, child.node);
        }
        return merged;
    }

    /**
     * Returns null when pending writes already cover the full path, so no server data is needed
     * there.
     */
    public DataNode applyDelta(ChildPath childPath, DataNode eventSnap, DataNode serverSnap) {
        GenericHolder holder = (GenericHolder) this.second;
        ChildPath path = (ChildPath) this.first;
        holder.getClass();
        Assertions.hardAssert("Either existingEventSnap or existingServerSnap must exist", eventSnap != null || serverSnap != null);
        ChildPath fullPath = path.append(childPath);
        if (((PruneNode) holder.primary).completeNodeAt(fullPath) != null) {
            return null;
        }
        PruneNode childWrites = ((PruneNode) holder.primary).childWrite(fullPath);
        // With no writes below the path, the server descendant is returned unchanged.
        return childWrites.tree.isEmpty() ? serverSnap.getDescendant(childPath) : childWrites.applyTo(serverSnap.getDescendant(childPath));
    }

    public boolean containsWorkSpec(WorkGenerationId id) {
        boolean containsKey;
        synchronized (this.second) {
            containsKey = ((WorkRunIdStore) this.first).entries.containsKey(id);
        }
        return containsKey;
    }

    /**
     * Looks up the by-key set: true only when the first entry at or after (query, 0) has exactly
     * this key.
     */
    public boolean hasMatching(ItemQuery query) {
        ItemKey item = new ItemKey(query, 0);
        ItemIterator iterator = ((PersistentSet) this.first).iteratorFrom(item);
        return iterator.delegate.hasNext() && ((ItemKey) iterator.next()).key.equals(query);
    }

    @Override
    public void onPair(String str, String str2) {
        // A null first string passes a null event to the filter.
        PlayerEvent event = str != null ? PlayerEvent.of(str, str2) : null;
        List list = ((AppConfig) this.first).filter(event);
        ((Holder2) this.second).listener.update(list);
    }

    /**
     * Only the first affected key is used, with a warning when there are more. No keys gives "".
     * The value comes from the active config, then the default config, then "". A missing
     * rolloutId or variantId aborts the whole parse.
     */
    public RolloutsState parseRollouts(SessionData3 container) throws ConnectionException {
        JSONArray rollouts = container.rolloutMetadata;
        long templateVersion = container.templateVersion;
        HashSet hashSet = new HashSet();
        int i = 0;
        while (i < rollouts.length()) {
            try {
                JSONObject rollout = rollouts.getJSONObject(i);
                String rolloutId = rollout.getString("rolloutId");
                JSONArray affectedKeys = rollout.getJSONArray("affectedParameterKeys");
                if (affectedKeys.length() > 1) {
                    Log.w("FirebaseRemoteConfig", String.format("Rollout has multiple affected parameter keys.Only the first key will be included in RolloutsState. rolloutId: %s, affectedParameterKeys: %s", rolloutId, affectedKeys));
                }
                String parameterKey = affectedKeys.optString(0, "");
                SessionData3 activeConfig = ((RemoteConfigStore) this.first).readCachedConfig();
                String defaultValue = null;
                String value;
                if (activeConfig != null) {
                    try {
                        value = activeConfig.configs.getString(parameterKey);
                    } catch (JSONException unused) {
                        value = null;
                    }
                } else {
                    value = null;
                }
                if (value == null) {
                    SessionData3 defaultConfig = ((RemoteConfigStore) this.second).readCachedConfig();
                    if (defaultConfig != null) {
                        try {
                            defaultValue = defaultConfig.configs.getString(parameterKey);
                        } catch (JSONException unused) {
                        }
                    }
                    if (defaultValue != null) {
                        value = defaultValue;
                    } else {
                        value = "";
                    }
                }
                RolloutBuilder builder = RolloutFactory.builder();
                builder.setRolloutId(rolloutId);
                builder.setVariantId(rollout.getString("variantId"));
                builder.setParameterKey(parameterKey);
                builder.setParameterValue(value);
                builder.setTemplateVersion(templateVersion);
                hashSet.add(builder.build());
                i++;
            } catch (JSONException e) {
                throw new ConnectionException("Exception parsing rollouts metadata to create RolloutsState.", e);
            }
        }
        return new RolloutsState(hashSet);
    }

    @Override
    public void onComplete() {
        ((Consumer2) this.second).onComplete();
    }

    /**
     * Kind 9 runs the side-effect consumer before forwarding. A fatal throwable from it is
     * rethrown; any other is combined with the original error.
     */
    @Override
    public void onError(Throwable th) {
        switch (this.kind) {
            // Kinds 9, 10, 11, 12: no caller builds them and they name classes that no file of the tree declares; moved to MultiTypeHandlerCases.
            case 10:
                ((SingleObserver) this.first).onError(th);
                return;
            case 11:
                ((SingleObserver) this.second).onError(th);
                return;
            case 12:
                ((Consumer2) this.second).onError(th);
                return;
            case 13:
                ((SingleObserver) this.first).onError(th);
                return;
            default:
                // The fallback function is used if present, otherwise the fixed value. A null
                // result becomes a NullPointerException caused by the original error.
                SingleObserver observer = (SingleObserver) this.first;
                FlowBuilder builder = (FlowBuilder) this.second;
                Transformer2 fallback = builder.valueSupplier;
                Object value = builder.value;
                if (fallback != null) {
                    try {
                        value = fallback.apply(th);
                    } catch (Throwable fallbackError) {
                        MediaUtils.rethrowFatal(fallbackError);
                        observer.onError(new CompositeException(th, fallbackError));
                        return;
                    }
                }
                if (value == null) {
                    NullPointerException nullPointerException = new NullPointerException("Value supplied was null");
                    nullPointerException.initCause(th);
                    observer.onError(nullPointerException);
                    return;
                } else {
                    observer.onSuccess(value);
                    return;
                }
        }
    }

    @Override
    public void onSuccess(Object obj) {
        switch (this.kind) {
            // Kinds 9, 10, 11, 12: no caller builds them and they name classes that no file of the tree declares; moved to MultiTypeHandlerCases.
            case 9:
                ((SingleObserver) this.first).onSuccess(obj);
                return;
            case 11:
                ((SingleObserver) this.second).onSuccess(obj);
                return;
            case 12:
                ((Consumer2) this.second).onSuccess(obj);
                return;
            case 13:
                Object mapped;
                try {
                    // A null mapper result counts as a failure. Failures go through this.onError,
                    // which for kind 13 forwards to first.
                    mapped = ((Transformer2) this.second).apply(obj);
                    PrefUtils.requireNonNull(mapped, "The mapper function returned a null value.");
                } catch (Throwable mapperError) {
                    MediaUtils.rethrowFatal(mapperError);
                    onError(mapperError);
                    return;
                }
                ((SingleObserver) this.first).onSuccess(mapped);
                return;
            case 14:
                ((SingleObserver) this.first).onSuccess(obj);
                return;
            default:
                return;
        }
    }

    /**
     * Null unless the cached node is marked complete.
     */
    public DataNode getSnapshot() {
        DataPair holder = (DataPair) this.second;
        if (holder.complete) {
            return ((Sequence) holder.indexedNode).node;
        }
        return null;
    }

    /**
     * Double-checked so the path is built once: files dir plus "PersistedInstallation.<key>.json".
     */
    public File installationFile() {
        if (((File) this.first) == null) {
            synchronized (this) {
                if (((File) this.first) == null) {
                    InstallationClient client = (InstallationClient) this.second;
                    client.checkNotDeleted();
                    this.first = new File(client.context.getFilesDir(), "PersistedInstallation." + ((InstallationClient) this.second).getPersistenceKey() + ".json");
                }
            }
        }
        return (File) this.first;
    }

    /**
     * The instance is cached in first. A failure returns null and leaves first null, so the next
     * call tries again. A missing getInstance leaves the method null, and the invoke then throws
     * into the catch.
     */
    public Object getSdkInstance(Context context) {
        if (this.first == null) {
            Class cls = analyticsClass;
            Method getInstance;
            try {
                getInstance = cls.getMethod("getInstance", Context.class);
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
                getInstance = null;
            }
            try {
                this.first = getInstance.invoke(null, context);
            } catch (Throwable th) {
                th.printStackTrace();
                return null;
            }
        }
        return this.first;
    }

    public void persistInstallation(Installation installation) {
        try {
            JSONObject json = new JSONObject();
            json.put("Fid", installation.fid);
            json.put("Status", StringUtils.ordinal(installation.status));
            json.put("AuthToken", installation.authToken);
            json.put("RefreshToken", installation.refreshToken);
            json.put("TokenCreationEpochInSecs", installation.tokenCreationEpochSecs);
            json.put("ExpiresInSecs", installation.expiresInSecs);
            json.put("FisError", installation.fisError);
            InstallationClient client = (InstallationClient) this.second;
            client.checkNotDeleted();
            // Writes to a temp file in the same directory and then renames it, so the named file
            // is replaced whole. A failed rename throws, and like JSON and I/O errors it is
            // swallowed, leaving the old file.
            File tempFile = File.createTempFile("PersistedInstallation", "tmp", client.context.getFilesDir());
            FileOutputStream fileOutputStream = new FileOutputStream(tempFile);
            fileOutputStream.write(json.toString().getBytes("UTF-8"));
            fileOutputStream.close();
            if (!tempFile.renameTo(installationFile())) {
                throw new IOException("unable to rename the tmpfile to PersistedInstallation");
            }
        } catch (JSONException | IOException unused) {
        }
    }

    @Override
    public String toString() {
        // Only kind 2 has its own text, and it prints the first 9 values, so the array must hold
        // at least 9.
        if (this.kind != 2) {
            return super.toString();
        }
        Array2 array = (Array2) this.first;
        String str = "[ ";
        if (array != null) {
            for (int i = 0; i < 9; i++) {
                str = StringUtils.builderOf(str).append(((Array2) this.first).values[i]).append(" ").toString();
            }
        }
        return StringConcat.of(str, "] ").append((Array2) this.first).toString();
    }

    /**
     * An empty stored string counts as missing. A missing value, "unknown_legacy" or a non-integer
     * all give LEGACY.
     */
    public AppVersion readAppVersion() {
        AppVersion version;
        String string = ((PreferenceStore) this.first).prefs.getString("install_app_version", null);
        if (string != null && string.length() <= 0) {
            string = null;
        }
        AppVersion legacy = AppVersion.LEGACY;
        if (string == null) {
            version = null;
        } else {
            if (string.equals("unknown_legacy")) {
                return legacy;
            }
            Integer parsed = LongParser.parseIntOrNull(string);
            version = parsed != null ? new AppVersion(parsed) : null;
        }
        return version == null ? legacy : version;
    }

    /**
     * True only when the spec is not finished and its pending counter equals exactly 425.
     */
    public boolean isPending(SpecSpec spec) {
        Intrinsics.checkNotNull(spec, "spec");
        PreferenceStore store = (PreferenceStore) this.first;
        String specKey = spec.id;
        String key = "finished_".concat(specKey);
        store.getClass();
        Intrinsics.checkNotNull(key, "key");
        if (!store.prefs.getBoolean(key, false)) {
            String key2 = "pending_".concat(specKey);
            store.getClass();
            Intrinsics.checkNotNull(key2, "key");
            if (store.prefs.getInt(key2, 0) == 425) {
                return true;
            }
        }
        return false;
    }

    public void markFinished(SpecSpec spec) {
        Intrinsics.checkNotNull(spec, "spec");
        PreferenceStore store = (PreferenceStore) this.first;
        String key = "finished_".concat(spec.id);
        store.getClass();
        Intrinsics.checkNotNull(key, "key");
        // apply() writes the preference asynchronously.
        store.prefs.edit().putBoolean(key, true).apply();
    }

    public void scheduleTask(DataException error) {
        ((Transport) this.second).executor.execute(new CallbackTask3(this, error, false, 26));
    }

    /**
     * A missing, unreadable or malformed file reads as an empty object. The fields then take their
     * defaults: nulls, zeros and status index 0. Data is read in 16 KiB chunks.
     */
    public Installation readInstallation() {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[16384];
        JSONObject json;
        try {
            try (FileInputStream fileInputStream = new FileInputStream(installationFile())) {
                while (true) {
                    int read = fileInputStream.read(buffer, 0, 16384);
                    if (read < 0) {
                        json = new JSONObject(byteArrayOutputStream.toString());
                        break;
                    }
                    byteArrayOutputStream.write(buffer, 0, read);
                }
            }
        } catch (IOException | JSONException unused) {
            json = new JSONObject();
        }
        String fid = json.optString("Fid", null);
        int statusIndex = json.optInt("Status", 0);
        String authToken = json.optString("AuthToken", null);
        String refreshToken = json.optString("RefreshToken", null);
        long tokenCreationEpochSecs = json.optLong("TokenCreationEpochInSecs", 0L);
        long expiresInSecs = json.optLong("ExpiresInSecs", 0L);
        String fisError = json.optString("FisError", null);
        // A status index outside the values array throws.
        int status = FragmentStateUtils._values$1()[statusIndex];
        if (status == 0) {
            throw new NullPointerException("Null registrationStatus");
        }
        String missing = status == 0 ? " registrationStatus" : "";
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        return new Installation(fid, status, authToken, refreshToken, expiresInSecs, tokenCreationEpochSecs, fisError);
    }

    /**
     * Removes the token for id from the store, and returns what the store's remove returns.
     */
    public RunToken findWorkSpecById(WorkGenerationId id) {
        Intrinsics.checkNotNull(id, "id");
        RunToken token;
        synchronized (this.second) {
            token = ((WorkRunIdStore) this.first).remove(id);
        }
        return token;
    }
}
