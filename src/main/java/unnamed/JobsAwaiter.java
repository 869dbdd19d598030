/*
 * Starts each job in the array, registers an AwaitAllChild completion handler on it that refers to
 * this awaiter and one shared g61 object, and returns that object's s() result, which can be the
 * coroutine suspended marker. The count of unfinished jobs starts at the array length and is a
 * volatile int reachable atomically through the static field updater.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import kotlin.coroutines.Continuation;

public final class JobsAwaiter {

    private volatile int notCompletedCount$volatile;
    public final ss2[] jobs;

    public final static AtomicIntegerFieldUpdater completionUpdater = AtomicIntegerFieldUpdater.newUpdater(JobsAwaiter.class, "notCompletedCount$volatile");

    public JobsAwaiter(ss2[] jobs) {
        this.jobs = jobs;
        this.notCompletedCount$volatile = jobs.length;
    }

    public final Object awaitAll(Continuation frame) {
        g61 e = new g61(1, MathUtils.intercepted(frame));
        e.u();
        int n = jobs.length;
        AwaitAllChild[] l = new AwaitAllChild[n];
        for (int i = 0; i < n; i++) {
            CoroutineJob job = jobs[i];
            job.start();
            AwaitAllChild n2 = new AwaitAllChild(this, e);
            n2.handle = CoroutineUtils.invokeOnCompletion(job, n2);
            l[i] = n2;
        }
        // The disposer is built only after the loop because it takes the array of all children;
        // each child then receives it through the atomic updater.
        eg0 j = new eg0(l);
        for (int i = 0; i < n; i++) {
            AwaitAllChild n2 = l[i];
            n2.getClass();
            AwaitAllChild.disposerUpdater.set(n2, j);
        }
        if (!(g61.g.get(e) instanceof x49)) {
            j.a();
        } else {
            e.x(j);
        }
        Object s = e.s();
        if (s == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return s;
        }
        return s;
    }
}
