/*
 * Passes learning settings to a local source and wraps its reactive results. The write path
 * combines the local Completable with a callback action and a deferred task, both built from this
 * repository and the same settings, and subscribes the whole chain on the io scheduler. The read
 * path maps the local Single through a result handler, also on that scheduler.
 */
package unnamed;

import io.reactivex.rxjava3.core.Completable;
import com.google.gson.Gson;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class SettingsRepositoryImpl implements DataSourceFactory2 {
    public final DefaultBackendFactory localSource;
    public final CacheDao cacheDao;
    public final StateDao stateDao;
    public final PendingDao pendingDao;
    public final SyncManager syncEngine;
    public final Gson gson;

    /**
     * Each dependency is null-checked here, so a missing one throws at construction rather than
     * later inside a subscription.
     */
    public SettingsRepositoryImpl(DefaultBackendFactory local, CacheDao cacheDao, StateDao stateDao, PendingDao pendingDao, SyncManager syncEngine, Gson gson) {
        Intrinsics.checkNotNullParameter(local, "local");
        Intrinsics.checkNotNullParameter(cacheDao, "cacheDao");
        Intrinsics.checkNotNullParameter(stateDao, "stateDao");
        Intrinsics.checkNotNullParameter(pendingDao, "pendingDao");
        Intrinsics.checkNotNullParameter(syncEngine, "syncEngine");
        Intrinsics.checkNotNullParameter(gson, "gson");
        this.localSource = local;
        this.cacheDao = cacheDao;
        this.stateDao = stateDao;
        this.pendingDao = pendingDao;
        this.syncEngine = syncEngine;
        this.gson = gson;
    }

    @Override
    public final Completable createSource(LearnSettings settings) {
        Intrinsics.checkNotNullParameter(settings, "settings");
        Completable source = localSource.createSource(settings);
        TaggedCallback taggedCallback = new TaggedCallback(13, this, settings);
        // fromAction holds the callback until subscription, so calling createSource alone never
        // runs it.
        Completable step = Completable.fromAction(taggedCallback);
        SubscriptionHandler subscription = new SubscriptionHandler(0, source, step);
        CallableTask2 task = new CallableTask2(5, this, settings);
        // defer calls the task at each subscription, so a resubscribe builds a fresh Completable
        // instead of reusing one.
        Completable step2 = Completable.defer(() -> (Completable) task.call());
        // Schedulers.io() is applied to the outermost wrapper, so it covers the local source and both steps.
        return new SubscriptionHandler(0, subscription, step2).subscribeOn(Schedulers.io());
    }

    @Override
    public final Single getDefaultSource() {
        Single single = localSource.getDefaultSource();
        IeltsResultHandler handler = new IeltsResultHandler(this, 12);
        CallbackDispatcher4 callback = new CallbackDispatcher4(handler, 7);
        // map applies the callback to the local result, and subscribeOn moves the local read onto
        // the io scheduler.
        return single.map(callback).subscribeOn(Schedulers.io());
    }
}
