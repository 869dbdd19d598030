/*
 * Keeps one cached Task that reads a nu1 value through client b, and runs reads and writes on
 * executor a. b() starts a read only when none exists or the last one failed. c() returns a
 * finished result at once, or otherwise waits on b()'s task through the static helper a(). d()
 * runs a write followed by a second step that runs only on success.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class lu1 {

    public static final HashMap d = new HashMap();
    public static final sy e = new sy(1);
    public Task c;
    public final Executor a;
    public final cv1 b;

    public lu1(Executor executor, cv1 storageClient) {
        a = executor;
        b = storageClient;
        c = null;
    }

    public static Object a(Task task) throws InterruptedException, ExecutionException, TimeoutException {
        TimeUnit unit = TimeUnit.SECONDS;
        h32 listener = new h32(17);
        sy callbackExecutor = e;
        // Success, failure and cancellation are each registered with the same listener, which runs
        // on executor e.
        task.addOnSuccessListener(callbackExecutor, listener);
        task.addOnFailureListener(callbackExecutor, listener);
        task.addOnCanceledListener(callbackExecutor, listener);
        // Waits at most five seconds for the task to settle
        if (!((CountDownLatch) listener.b).await(5L, unit)) {
            throw new TimeoutException("Task await timed out.");
        } else if (task.isSuccessful()) {
            return task.getResult();
        } else {
            // A failed or cancelled task reaches this branch, with its exception as the cause.
            throw new ExecutionException(task.getException());
        }
    }

    public final synchronized Task b() {
        Task current = c;
        // Reloads when nothing was read yet or the last read failed
        if (current == null || current.isComplete() && !c.isSuccessful()) {
            Executor executor = a;
            cv1 storageClient = b;
            c = Tasks.call(executor, new z20(storageClient, 2));
        }

        return c;
    }

    public final nu1 c() {
        // Fast path: a task that has already succeeded is returned without waiting, checked under
        // the same lock that b() holds.
        synchronized (this) {
            Task current = c;
            if (current != null && current.isSuccessful()) {
                return (nu1) c.getResult();
            }
        }

        Exception failure;
        try {
            Task task = b();
            TimeUnit unit = TimeUnit.SECONDS;
            nu1 container = (nu1) a(task);
            return container;
        } catch (InterruptedException ex) {
            failure = ex;
        } catch (ExecutionException ex) {
            failure = ex;
        } catch (TimeoutException ex) {
            failure = ex;
        }

        // Timeout, interruption and read failure all end here with a debug log and a null result,
        // so callers must handle null.
        Log.d("FirebaseRemoteConfig", "Reading from storage file failed.", failure);
        return null;
    }

    public final Task d(nu1 container) {
        Executor executor = a;
        fo writeCall = new fo(1, this, container);
        // onSuccessTask runs the second step on executor a only after the write call succeeds; if
        // the write fails, the returned task fails with that error.
        return Tasks.call(executor, writeCall).onSuccessTask(a, new s(7, this, container));
    }
}
