/*
 * Runs one of four unrelated actions, chosen by kind, on whatever thread executes it. The int and
 * target are fixed at construction; the Runnable constructor always sets kind 2. The
 * three-argument constructor takes the target, then the int, then the kind. Kind 0 releases a
 * target from a registry, kind 1 reports a font retrieval failure, kind 2 runs a Runnable at a
 * given thread priority, and every other kind passes the int to the event logger.
 */
package unnamed;

import android.os.Process;
import android.util.SparseArray;

import com.tiktok.appevents.TTAppEventLogger;

import java.util.Iterator;

public final class DispatchRunnable4 implements Runnable {
  public final int kind;
  public final int arg;
  public final Object target;

  public DispatchRunnable4(int n, Runnable runnable) {
    this.kind = 2;
    this.arg = n;
    this.target = runnable;
  }

  @Override
  public final void run() {
    switch (this.kind) {
      case 0:
        {
          // Releasing a target reads its record before removing it. All references held under the
          // target id are dropped before the record is stamped with the tracker's current sequence
          // and written back to the target cache. Only then do the id and query mappings go, and
          // the assert fails if no record exists.
          TargetRegistry registry = (TargetRegistry) this.target;
          LocalPersistence persistence = registry.persistence;
          SparseArray<TargetRecord> sparseArray = registry.targets;
          int n = this.arg;
          TargetRecord record = sparseArray.get(n);
          CoroutineUtils.hardAssert(record != null, "Tried to release nonexistent target: %s", n);
          Iterator<EntryKey> iterator = registry.references.keysForTarget(n).iterator();
          while (true) {
            WrappedIterator wrapper = (WrappedIterator) iterator;
            if (!wrapper.source.hasNext()) break;
            EntryKey key = (EntryKey) wrapper.next();
            persistence.referenceTracker().removeReference(key);
          }
          ReferenceTracker tracker = persistence.referenceTracker();
          TargetRecord updated = record.withSequence(tracker.currentSequence());
          LocalPersistence owner = (LocalPersistence) tracker.persistence;
          owner.targetCache.update(updated);
          sparseArray.remove(n);
          registry.targetIds.remove(record.target);
          break;
        }
      case 1:
        ((FontLoadListener) this.target).onFontRetrievalFailed(this.arg);
        break;
      case 2:
        {
          Runnable runnable = (Runnable) this.target;
          // The priority is set on the executing thread itself, so it stays in force after the
          // Runnable returns.
          Process.setThreadPriority(this.arg);
          runnable.run();
          break;
        }
      default:
        TTAppEventLogger.a((TTAppEventLogger) this.target, this.arg);
        break;
    }
  }

  public DispatchRunnable4(Object object, int n, int n2) {
    this.kind = n2;
    this.target = object;
    this.arg = n;
  }
}
