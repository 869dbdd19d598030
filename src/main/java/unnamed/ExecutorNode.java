package unnamed;

import java.util.concurrent.Executor;

/** Holds a runnable and an executor; nodes are chained through {@link #next}. */
public final class ExecutorNode {
  /**
   * EMPTY is one shared node with a null runnable and executor. Its next field is mutable.
   */
  public static final ExecutorNode EMPTY = new ExecutorNode();

  public ExecutorNode next;
  public final Runnable runnable;
  public final Executor executor;

  public ExecutorNode() {
    this.runnable = null;
    this.executor = null;
  }

  public ExecutorNode(Runnable runnable, Executor executor) {
    this.runnable = runnable;
    this.executor = executor;
  }
}
