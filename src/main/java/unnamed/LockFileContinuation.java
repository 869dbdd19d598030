/*
 * Continuation state for CounterFileStore.runLocked. It keeps the stream, file lock and flags held
 * across a suspension, and on resumption it records the result and re-enters runLocked with
 * itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.io.FileInputStream;
import java.nio.channels.FileLock;

public final class LockFileContinuation extends ContinuationImpl {
   public LockState state;
   public FileInputStream inputStream;
   public FileLock fileLock;
   public boolean locked;
   public Object result;
   public int label;
   public final CounterFileStore owner;

   public LockFileContinuation(CounterFileStore owner, ContinuationImpl continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.runLocked(null, this);
   }
}
