package unnamed;

import io.reactivex.rxjava3.core.Completable;

import com.evvotec.englisheveryday.data_refactor.sync.dto.ApiResponse;

import java.util.Map;
import java.util.concurrent.Callable;

/** Pull (0), sync (1) và chạy lại sync đang chờ (2): trả Completable rỗng nếu caller khác đang chạy. */
public final class PullSyncTask implements Callable {
    public final int kind;
    public final SyncManager owner;

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0: {
                SyncManager engine = this.owner;
                AsyncCompletable result;
                if (!engine.pullRunning.compareAndSet(false, true)) {
                    LogTree log = AppLog.root;
                    log.tag("SYNC_DEBUG");
                    log.debug("⏭️ pull đang chạy → bỏ qua caller trùng (chống dup request)");
                    result = CompletedCompletable.INSTANCE;
                } else {
                    engine.repository.syncingState.post(Boolean.TRUE);
                    SyncApi api = engine.pullApi;
                    Long lastSync = ((SyncPrefsStore) engine.localStore).findIdByKey("pack_content");
                    SingleTask<ApiResponse<Map<String, Object>>> manifest = api.getSyncManifest(lastSync != null ? lastSync.longValue() : 0L);
                    SyncResponseFunction responseFunction = new SyncResponseFunction(3);
                    FunctionAdapter responseMapper = new FunctionAdapter(responseFunction, 19);
                    SingleMapper mapped = new SingleMapper(manifest, responseMapper, 0);
                    SyncEngineFunction applyFunction = new SyncEngineFunction(engine, 0);
                    FunctionAdapter applyMapper = new FunctionAdapter(applyFunction, 20);
                    CompletableChain apply = new CompletableChain(4, mapped, applyMapper);
                    SyncEngineAction onFinish = new SyncEngineAction(engine, 4);
                    result = new CompletableChain(1, apply, onFinish);
                }
                return result;
            }
            case 1: {
                SyncManager engine = this.owner;
                AsyncCompletable result;
                if (!engine.syncRunning.compareAndSet(false, true)) {
                    // Đánh dấu để chạy lại sync sau khi lượt hiện tại xong
                    engine.pushRunning.set(true);
                    result = CompletedCompletable.INSTANCE;
                } else {
                    CompletableChain first = engine.createTimestampTask();
                    PullSyncTask rerun = new PullSyncTask(engine, 2);
                    DeferredCompletable deferred = new DeferredCompletable(rerun, 0);
                    CompletableChain chain = new CompletableChain(0, first, deferred);
                    SyncEngineAction onTerminate = new SyncEngineAction(engine, 5);
                    ConsumerFn consumer = RxHelpers.emptyConsumer;
                    ActionFn action = RxHelpers.emptyAction;
                    PeekCompletable peek = new PeekCompletable(chain, consumer, consumer, action, onTerminate, action);
                    SyncEngineAction onDone = new SyncEngineAction(engine, 0);
                    result = new PeekCompletable(peek, consumer, consumer, action, action, onDone);
                }
                return result;
            }
            default: {
                SyncManager engine = this.owner;
                return engine.pushRunning.compareAndSet(true, false) ? engine.createTimestampTask() : CompletedCompletable.INSTANCE;
            }
        }
    }

    public PullSyncTask(SyncManager syncEngine, int i) {
        this.kind = i;
        owner = syncEngine;
    }
}
