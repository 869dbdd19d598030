/*
 * Fixed-size thread pool for use in try-with-resources. It queues work in a PriorityBlockingQueue,
 * uses threads from a PriorityThreadFactory set to mode 0, and wraps each submitted task in a
 * PriorityFutureTask numbered in submission order. After a task runs, a failure held inside its
 * future is passed to ViewFactory.handleError along with the priority field.
 */
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.Future;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class CloseableThreadPool extends ThreadPoolExecutor implements AutoCloseable {
  /**
   * Gives each wrapped task the next number, starting at 0.
   */
  public final AtomicInteger taskCounter = new AtomicInteger();
  public final int priority;

  public CloseableThreadPool(int nThreads) {
    super(
        nThreads,
        nThreads,
        0,
        TimeUnit.MILLISECONDS,
        new PriorityBlockingQueue<>(),
        createFactory());
    this.priority = 2;
  }

  private static PriorityThreadFactory createFactory() {
    PriorityThreadFactory factory = new PriorityThreadFactory();
    factory.mode = 0;
    return factory;
  }

  @Override
  public final void afterExecute(Runnable runnable, Throwable throwable) {
    int threadPriority = priority;
    super.afterExecute(runnable, throwable);

    // Tasks wrapped by newTaskFor keep their exception inside the future, so throwable is null
    // here; calling get() on the finished future throws ExecutionException and brings that failure
    // out. Cancelled futures are skipped, because get() on them throws.
    if (throwable == null && runnable instanceof Future<?>) {
      Future<?> future = (Future<?>) runnable;
      if (future.isDone() && !future.isCancelled()) {
        try {
          future.get();
        } catch (InterruptedException e) {
          ViewFactory.handleError(threadPriority, e);
        } catch (ExecutionException e) {
          ViewFactory.handleError(threadPriority, e);
        }
      }
    }
  }

  @Override
  public final void close() {
    ExecutorService self = this;
    if (self != ForkJoinPool.commonPool()) {
      boolean completed = self.isTerminated();
      // Shuts down, then waits in one-day steps until termination. The first interrupt switches to
      // shutdownNow, and the thread's interrupt status is restored once waiting ends.
      if (!completed) {
        self.shutdown();
        boolean interrupted = false;
        while (!completed) {
          try {
            completed = self.awaitTermination(1L, TimeUnit.DAYS);
          } catch (InterruptedException e) {
            if (!interrupted) {
              self.shutdownNow();
              interrupted = true;
            }
          }
        }
        if (interrupted) {
          Thread.currentThread().interrupt();
        }
      }
    }
  }

  @Override
  public final RunnableFuture newTaskFor(Runnable runnable, Object value) {
    // Wraps a task with the next counter value and its result value before it is queued.
    return new PriorityFutureTask(
        taskCounter.getAndIncrement(),
        value,
        runnable);
  }
}
