/*
 * Runs one of several sync cleanup steps on a SyncManager, chosen by kind, as an RxJava Action.
 * Kind 0 and the default clear the sync flag, kind 4 clears the pull flag, and kinds 1 to 3 run a
 * blocking database operation.
 */
package unnamed;

import androidx.room.util.DBUtil;

public final class ResetRunnable implements io.reactivex.rxjava3.functions.Action {
    public final int kind;
    public final SyncManager syncManager;

    public ResetRunnable(SyncManager syncManager, int kind) {
        this.kind = kind;
        this.syncManager = syncManager;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.syncManager.syncRunning.set(false);
                return;
            case 1:
                SyncManager syncManager = this.syncManager;
                ((Integer) DBUtil.performBlocking(((PendingOpDaoImpl) syncManager.database).db, false, true, new ActionDispatcher2(14))).intValue();
                return;
            case 2:
                SyncManager syncManager2 = this.syncManager;
                ((Integer) DBUtil.performBlocking(((PendingOpDaoImpl) syncManager2.database).db, false, true, new ActionDispatcher2(13))).intValue();
                return;
            case 3:
                SyncManager syncManager3 = this.syncManager;
                ((Integer) DBUtil.performBlocking(((PendingOpDaoImpl) syncManager3.database).db, false, true, new ActionDispatcher2(12))).intValue();
                return;
            case 4:
                this.syncManager.pullRunning.set(false);
                // Clearing the pull flag also sets the state holder's pulling flag to false.
                this.syncManager.repository.pulling.onNext(Boolean.FALSE);
                return;
            // Kinds above 4 behave like kind 0.
            default:
                this.syncManager.syncRunning.set(false);
                return;
        }
    }
}
