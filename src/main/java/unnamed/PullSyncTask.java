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
            // Kinds 0: no caller builds them and they name classes that no file of the tree declares; moved to PullSyncTaskCases.
            case 1: {
                SyncManager engine = this.owner;
                Completable result;
                if (!engine.syncRunning.compareAndSet(false, true)) {
                    // Đánh dấu để chạy lại sync sau khi lượt hiện tại xong
                    engine.pushRunning.set(true);
                    result = Completable.complete();
                } else {
                    Completable first = engine.createTimestampTask();
                    PullSyncTask rerun = new PullSyncTask(engine, 2);
                    Completable deferred = Completable.defer(() -> (Completable) rerun.call());
                    Completable chain = first.andThen(deferred);
                    ResetRunnable onTerminate = new ResetRunnable(engine, 5);
                    ResetRunnable onDone = new ResetRunnable(engine, 0);
                    result = chain.doOnTerminate(onTerminate).doAfterTerminate(onDone);
                }
                return result;
            }
            default: {
                SyncManager engine = this.owner;
                return engine.pushRunning.compareAndSet(true, false) ? engine.createTimestampTask() : Completable.complete();
            }
        }
    }

    public PullSyncTask(SyncManager syncEngine, int i) {
        this.kind = i;
        owner = syncEngine;
    }
}
