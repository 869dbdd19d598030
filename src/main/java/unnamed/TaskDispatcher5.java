package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.tasks.Task;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.auth.FirebaseAuth;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * One Runnable whose kind picks the action in run(); owner and payload are cast to the types that
 * kind expects, so a kind paired with other types fails with ClassCastException. Kind 27 and any
 * kind without its own case fall to the default branch.
 */
public final class TaskDispatcher5 implements Runnable {
    public final int kind;
    public final Object owner;
    public Object payload;

    public TaskDispatcher5(int kind, Object owner, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    public TaskDispatcher5(Object owner, Object payload, boolean ignored, int kind) {
        this.kind = kind;
        this.payload = owner;
        this.owner = payload;
    }

    /**
     * Payload stays null until drain() polls a task, which toString() uses to tell idle from
     * running.
     */
    public TaskDispatcher5(SequentialExecutor executor) {
        kind = 23;
        owner = executor;
    }

    // Marks the executor as running once, then runs queued tasks until the queue is empty.
    public void drain() {
        // The run state is claimed once per call; later loop turns only poll the queue.
        boolean markedRunning = false;
        boolean interrupted = false;
        try {
            while (true) {
                ArrayDeque queue = ((SequentialExecutor) this.owner).queue;
                synchronized (queue) {
                    if (!markedRunning) {
                        SequentialExecutor executor = (SequentialExecutor) this.owner;
                        // State 4 means a worker already holds the executor, so this one leaves
                        // without touching the queue.
                        if (executor.runState == 4) {
                            return;
                        }
                        executor.runSequence += 1L;
                        executor.runState = 4;
                        markedRunning = true;
                    }
                    // Polling and the empty check happen under the queue lock, so reading an empty
                    // queue and resetting the state to 1 is one atomic step for anything else
                    // holding that lock.
                    this.payload = (Runnable) ((SequentialExecutor) this.owner).queue.poll();
                    if (this.payload == null) {
                        ((SequentialExecutor) this.owner).runState = 1;
                        return;
                    }
                }
                // Clears the interrupt flag before each task so one task's interrupt does not leak
                // into the next; the flag is put back in the outer finally.
                interrupted |= Thread.interrupted();
                try {
                    ((Runnable) this.payload).run();
                } catch (RuntimeException e) {
                    // A RuntimeException is logged and the loop goes on with the next task; an
                    // Error escapes to case 23, which resets the state to 1.
                    SequentialExecutor.logger.log(Level.SEVERE, "Exception while executing runnable " + (Runnable) this.payload, e);
                } finally {
                    // Cleared after each task so toString() never reports a finished task as
                    // running.
                    this.payload = null;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    @Override
    public String toString() {
        // For kind 23 this shows the task being run, or the executor state when idle.
        switch (this.kind) {
            case 23: {
                Runnable runnable = (Runnable) this.payload;
                if (runnable != null) {
                    return "SequentialExecutorWorker{running=" + runnable + "}";
                }
                return "SequentialExecutorWorker{state=" + FragmentStateUtils.stateName(((SequentialExecutor) this.owner).runState) + "}";
            }
            default:
                return super.toString();
        }
    }

    @Override
    public void run() {
        switch (kind) {
        // Kinds 0 (a network monitor's unregister), 8: no caller builds them; no construction in the build or the group passes it; moved to TaskDispatcher5Cases.
        // Kinds 20, 21: no caller builds them and they name classes that no file of the tree declares; moved to TaskDispatcher5Cases.
            // Kinds 1, 2, 3, 4, 5, 6, 7, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 22, 25, 26: no caller builds them and they name classes that no file of the tree declares; moved to TaskDispatcher5Cases.
            case 23:
                try {
                    this.drain();
                    return;
                } catch (Error e) {
                    synchronized (((SequentialExecutor) this.owner).queue) {
                        ((SequentialExecutor) this.owner).runState = 1;
                    }
                    throw e;
                }
            case 24:
                try {
                    ((Runnable) this.owner).run();
                } finally {
                    // The next task is scheduled even when this one throws.
                    synchronized (((SerialExecutor2) this.payload).lock) {
                        ((SerialExecutor2) this.payload).scheduleNext();
                    }
                }
                return;
            // The default branch (kind 27, the auth token refresher's run; its constructor went to TaskDispatcher5SdkCases)
            // moved to TaskDispatcher5SdkCases.
            default:
                return;
        }
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
