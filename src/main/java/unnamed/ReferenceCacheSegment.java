/*
 * One lock-guarded segment of a SegmentedConcurrentMap that holds entries through weak or soft
 * references in a power-of-two hash table. The segment's reference queue collects entries whose
 * referents were cleared. cleanUp drains that queue, rebuilds the chains without those entries
 * and, when asked, doubles the table once the live count reaches the threshold. Survivors are
 * rebuilt as WeakSlot when the owner's segmentMask is 2 and as SoftCacheEntry otherwise.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

public final class ReferenceCacheSegment extends ReentrantLock {
   public final SegmentedConcurrentMap owner;
   /**
    * Entry count for the segment; cleanUp lowers it by the number of collected references and
    * keeps it at zero or above.
    */
   public volatile int count;
   /**
    * Pairs the owning map (state) with the reference queue (holder) handed to every rebuilt entry.
    */
   public final DataHolder3 referenceQueues;
   public final int capacity;
   public volatile ReferenceHolder[] table;
   public int threshold;

   public ReferenceCacheSegment(SegmentedConcurrentMap owner, int initialCapacity) {
      this.owner = owner;
      int shift = 0;
      this.count = 0;
      DataHolder3 queues = new DataHolder3(0);
      queues.state = owner;
      queues.holder = new ReferenceQueue<>();
      this.referenceQueues = queues;

      // Rounds initialCapacity up to a power of two, capped at 2^30. A request of 20 gives 32, and
      // 0 or 1 gives 1.
      int size = 1;
      while (size < initialCapacity && size < 1073741824) {
         size <<= 1;
         shift++;
      }

      this.capacity = 1 << shift;
      this.table = new ReferenceHolder[this.capacity];
      // The threshold is the capacity scaled by the owner's load factor, for example 32 * 0.75 =
      // 24.
      this.threshold = (int)(this.capacity * this.owner.loadFactor);
   }

   // Drops entries whose references were cleared and, when asked and still over the threshold,
   // doubles the table while rehashing the surviving entries.
   public final void cleanUp(boolean resize) {
      // This is checked before locking, so with nothing queued and no resize requested the method
      // returns without taking the lock.
      boolean overThreshold = this.count > 0 && this.count >= this.threshold;
      ReferenceHolder cleared = (ReferenceHolder)((ReferenceQueue)this.referenceQueues.holder).poll();
      if (cleared == null && (!overThreshold || !resize)) {
         return;
      }

      this.lock();
      try {
         int oldCount = this.count;
         Set clearedSet = Collections.EMPTY_SET;
         if (cleared != null) {
            HashSet collected = new HashSet<>();
            clearedSet = collected;
            // Drains the rest of the queue under the lock; the entry polled above is the first one
            // added.
            for (; cleared != null; cleared = (ReferenceHolder)((ReferenceQueue)this.referenceQueues.holder).poll()) {
               collected.add(cleared);
            }
         }

         // Example: 30 entries with 4 collected leaves 26. Against a threshold of 24 that is still
         // over, so with resize a 32-slot table grows to 64 and the threshold is recomputed from
         // 64.
         int newCount = oldCount - clearedSet.size();
         boolean stillOverThreshold = newCount > 0 && newCount >= this.threshold;
         int length = this.table.length;
         boolean grow;
         if (resize && stillOverThreshold && length < 1073741824) {
            length <<= 1;
            grow = true;
         } else {
            grow = false;
         }

         ReferenceHolder[] newTable;
         if (grow) {
            newTable = new ReferenceHolder[length];
         } else {
            newTable = this.table;
         }

         // Without growth each old bucket is emptied before its chain is walked, and survivors are
         // pushed onto the head of their bucket. The index hash & (length - 1) only works because
         // the length is a power of two.
         for (int i = 0; i < this.table.length; i++) {
            ReferenceHolder entry = this.table[i];
            if (!grow) {
               newTable[i] = null;
            }

            for (; entry != null; entry = entry.acquire()) {
               // Entries whose referent is already null are dropped too, even if they have not
               // been queued yet.
               if (!clearedSet.contains(entry) && entry.get() != null) {
                  int index = entry.getCount() & newTable.length - 1;
                  DataHolder3 queues = this.referenceQueues;
                  MutableEntry value = entry.get();
                  int hash = entry.getCount();
                  ReferenceHolder next = newTable[index];
                  ReferenceQueue queue = (ReferenceQueue)queues.holder;
                  // Each survivor is recreated as a new reference object on the same queue rather
                  // than relinked.
                  newTable[index] = ((SegmentedConcurrentMap)queues.state).segmentMask == 2
                        ? new WeakSlot(value, hash, next, queue)
                        : new SoftCacheEntry(value, hash, next, queue);
               }
            }
         }

         if (grow) {
            this.table = newTable;
            this.threshold = (int)(newTable.length * this.owner.loadFactor);
         }

         // Clamped so the count never goes below zero.
         this.count = Math.max(newCount, 0);
      } finally {
         this.unlock();
      }
   }
}
