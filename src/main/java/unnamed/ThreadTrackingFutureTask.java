/*
 * call records the current thread in runner and runs the wrapped runnable. Whether run returns or
 * throws, it then stores FINISHED and clears runner, and it returns null.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

/**
 * Runs a Runnable as a Callable, remembering the running thread while it runs.
 */
public final class ThreadTrackingFutureTask extends DirectTaskBase implements Callable {

    private static final long serialVersionUID = 1811839108042568751L;

    public ThreadTrackingFutureTask(Runnable run) {
        super(run);
    }

    @Override
    public final Object call() {
        FutureTask finished = DirectTaskBase.FINISHED;
        runner = Thread.currentThread();
        try {
            runnable.run();
        } finally {
            lazySet(finished);
            runner = null;
        }
        return null;
    }
}
