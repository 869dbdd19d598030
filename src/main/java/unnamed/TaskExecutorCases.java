package unnamed;

import com.google.android.gms.ads.internal.util.zzs;
import com.google.android.gms.ads.internal.zzt;

/** Kinds 1 of {@link TaskExecutor}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class TaskExecutorCases {
    // from TaskExecutor, public final void execute(...)
    public final void execute(Runnable runnable) {
        switch (this.kind) {
            case 1:
                Looper mainLooper = Looper.getMainLooper();
                // On the main thread the task runs immediately. From any other thread it is posted
                // to the main-looper handler.
                if (mainLooper.getThread() == Thread.currentThread()) {
                    // A throw from the task is reported through zzs.zzP and then rethrown to the
                    // caller.
                    try {
                        runnable.run();
                        return;
                    } catch (Throwable th) {
                        zzt.zzc();
                        zzs.zzP(zzt.zzh().e, th);
                        throw th;
                    }
                }
                com.google.android.gms.ads.internal.util.zzf handler = (com.google.android.gms.ads.internal.util.zzf) this.delegate;
                handler.post(runnable);
                return;
        }
    }
}
