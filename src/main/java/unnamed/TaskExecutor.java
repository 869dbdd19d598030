package unnamed;

import android.os.Looper;

import com.google.android.gms.measurement.internal.zzhz;
import com.google.android.gms.measurement.internal.zzic;
import com.google.android.gms.measurement.internal.zzlj;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * The executor mode is chosen by kind. Kind 0 uses a fixed thread pool, kind 1 uses the main
 * looper, and kind 2 uses the worker of a zzlj.
 */
public final class TaskExecutor implements Executor {
    public static TaskExecutor instance = null;
    public final int kind;
    public final Object delegate;

    public TaskExecutor(int primitive) {
        this.kind = primitive;
        switch (primitive) {
            case 1:
                this.delegate = new com.google.android.gms.ads.internal.util.zzf(Looper.getMainLooper());
                return;
            default:
                // The pool holds twice the processor count, for example 8 threads on 4 cores. Core
                // and max sizes are equal and the queue is unbounded, so extra tasks wait instead
                // of adding threads.
                int poolSize = Runtime.getRuntime().availableProcessors() * 2;
                LinkedBlockingQueue<Runnable> workingQueue = new LinkedBlockingQueue<>();
                this.delegate = new ThreadPoolExecutor(poolSize, poolSize, 0L, TimeUnit.MICROSECONDS, workingQueue);
                return;
        }
    }

    public TaskExecutor(zzlj measurement) {
        this.kind = 2;
        this.delegate = measurement;
    }

    /**
     * The kind-0 pool is created on the first call and reused afterwards.
     */
    public static TaskExecutor getInstance() {
        if (instance == null) {
            instance = new TaskExecutor(0);
        }
        return instance;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (this.kind) {
            // Kinds 1: no caller builds them and they name classes that no file of the tree declares; moved to TaskExecutorCases.
            case 0:
                ((ThreadPoolExecutor) this.delegate).execute(runnable);
                return;
            default:
                zzlj measurement = (zzlj) this.delegate;
                zzhz worker = ((zzic) measurement.b).g;
                zzic.k(worker);
                worker.A0(runnable);
                return;
        }
    }
}
