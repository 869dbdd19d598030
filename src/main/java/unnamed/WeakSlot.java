/*
 * Weak reference to a MutableEntry that also remembers an index and an owner holder. release
 * enqueues it on its ReferenceQueue before clearing it, so code polling the queue still gets the
 * slot even though the referent is dropped.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class WeakSlot extends WeakReference<MutableEntry> implements ReferenceHolder {
   public final int index;
   public final ReferenceHolder owner;

   public WeakSlot(MutableEntry entry, int index, ReferenceHolder owner, ReferenceQueue queue) {
      super(entry, queue);
      this.index = index;
      this.owner = owner;
   }

   @Override
   public final int getCount() {
      return this.index;
   }

   @Override
   public final ReferenceHolder acquire() {
      return this.owner;
   }

   @Override
   public final void release() {
      // Enqueue runs before clear. Enqueue does nothing if no queue was given or the slot is
      // already queued.
      this.enqueue();
      this.clear();
   }
}
