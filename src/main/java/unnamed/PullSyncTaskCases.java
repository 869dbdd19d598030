package unnamed;

import timber.log.Timber;
import io.reactivex.rxjava3.core.Single;
/** Kinds 0 of {@link PullSyncTask}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class PullSyncTaskCases {
    // from PullSyncTask, public final Object call(...)
    public final Object call() {
        switch (this.kind) {
            case 0: {
                SyncManager engine = this.owner;
                AsyncCompletable result;
                if (!engine.pullRunning.compareAndSet(false, true)) {
                    Timber.Forest log = Timber.Forest;
                    log.tag("SYNC_DEBUG");
                    log.d("⏭️ pull đang chạy → bỏ qua caller trùng (chống dup request)");
                    result = CompletedCompletable.INSTANCE;
                } else {
                    engine.repository.syncingState.post(Boolean.TRUE);
                    SyncApi api = engine.pullApi;
                    Long lastSync = ((SyncPrefsStore) engine.localStore).findIdByKey("pack_content");
                    Single<ApiResponse<Map<String, Object>>> manifest = api.getSyncManifest(lastSync != null ? lastSync.longValue() : 0L);
                    SyncResponseFunction responseFunction = new SyncResponseFunction(3);
                    FunctionAdapter responseMapper = new FunctionAdapter(responseFunction, 19);
                    SingleMapper mapped = new SingleMapper(manifest, responseMapper, 0);
                    SyncEngineFunction applyFunction = new SyncEngineFunction(engine, 0);
                    FunctionAdapter applyMapper = new FunctionAdapter(applyFunction, 20);
                    CompletableChain apply = new CompletableChain(4, mapped, applyMapper);
                    ResetRunnable onFinish = new ResetRunnable(engine, 4);
                    result = new CompletableChain(1, apply, onFinish);
                }
                return result;
            }
        }
    }
}
