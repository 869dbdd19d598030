/*
 * Concurrent hash map split into lock-guarded segments: the top bits of each key's mixed hash pick
 * a segment, and the low bits pick a bucket chain inside it. Every mutation goes through operate.
 * It may run the segment's cleanUp before or after, skips locking an empty segment when the task
 * allows, scans the chain under the segment lock, and hands the match plus a TranslationCallback
 * to a task object that builds the result. Lookups use findEntry, which scans without the lock;
 * size, isEmpty and clear walk all segments.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.AbstractMap;
import java.util.EnumSet;
import java.util.Set;
import java.util.concurrent.ConcurrentMap;

public final class SegmentedConcurrentMap extends AbstractMap implements ConcurrentMap {
    /**
     * Cached entry-set view, built on first request; concurrent first calls may each build a view,
     * and the last write is kept.
     */
    public volatile ObjectSetView entrySetView;
    /**
     * Shared with the segments, which derive their resize threshold as capacity times this factor.
     */
    public final float loadFactor;
    public final int segmentMask;
    /**
     * Number of top hash bits used to pick a segment: 4 here, matching 16 segments.
     */
    public final int segmentShift;
    public final ReferenceCacheSegment[] segments;

    @Override // java.util.AbstractMap, java.util.Map
    public final Object remove(Object obj) {
        // Cleanup runs after the lock is released, and an empty segment returns the task's empty
        // response without locking.
        return operate(obj, new RemoveTask(new TaskOption[]{TaskOption.RESTRUCTURE_AFTER, TaskOption.SKIP_IF_EMPTY}));
    }

    @Override // java.util.concurrent.ConcurrentMap
    public final boolean replace(Object obj, Object obj2, Object obj3) {
        // Replace variants clean up first and also short-circuit on an empty segment, where
        // nothing can match.
        return ((Boolean) operate(obj, new ReplaceValueTask(new TaskOption[]{TaskOption.RESTRUCTURE_BEFORE, TaskOption.SKIP_IF_EMPTY}, obj2, obj3))).booleanValue();
    }

    @Override // java.util.concurrent.ConcurrentMap
    public final Object replace(Object obj, Object obj2) {
        return operate(obj, new ValueMatchTask(new TaskOption[]{TaskOption.RESTRUCTURE_BEFORE, TaskOption.SKIP_IF_EMPTY}, obj2, 1));
    }

    @Override // java.util.concurrent.ConcurrentMap
    public final boolean remove(Object obj, Object obj2) {
        return ((Boolean) operate(obj, new ValueMatchTask(new TaskOption[]{TaskOption.RESTRUCTURE_AFTER, TaskOption.SKIP_IF_EMPTY}, obj2, 0))).booleanValue();
    }

    public SegmentedConcurrentMap() {
        this.loadFactor = 0.75f;
        int i2 = 0;
        int i3 = 0;
        // Counts doublings of 1 while below 16: the values 1, 2, 4 and 8 give a shift of 4, and 1
        // << 4 = 16 segments.
        for (int i4 = 1; i4 < 16 && i4 < 65536; i4 <<= 1) {
            i3++;
        }
        this.segmentShift = i3;
        int i5 = 1 << i3;
        this.segmentMask = 1;
        // initial capacity of 256 spread over the segments, rounded up
        int i6 = (int) ((256 + i5 - 1L) / i5);
        // Allocates 16 segments, each given the per-segment capacity computed above: (256 + 15) /
        // 16 = 16.
        this.segments = (ReferenceCacheSegment[]) Array.newInstance((Class<?>) ReferenceCacheSegment.class, i5);
        while (true) {
            ReferenceCacheSegment[] referenceCacheSegmentArr = this.segments;
            if (i2 >= referenceCacheSegmentArr.length) {
                return;
            }
            referenceCacheSegmentArr[i2] = new ReferenceCacheSegment(this, i6);
            i2++;
        }
    }

    /**
     * Spreads the key's hashCode through shifts, adds and xors, so both the top bits (segment
     * choice) and the low bits (bucket choice) depend on the whole code; a null key starts from 0
     * instead of throwing.
     */
    public static int hash(Object obj) {
        int hashCode = obj != null ? obj.hashCode() : 0;
        int i = hashCode + ((hashCode << 15) ^ (-12931));
        int i2 = i ^ (i >>> 10);
        int i3 = i2 + (i2 << 3);
        int i4 = i3 ^ (i3 >>> 6);
        int i5 = (i4 << 2) + i4 + (i4 << 14);
        return i5 ^ (i5 >>> 16);
    }

    public final Object operate(Object obj, PlayerBase playerBase) {
        int hash = hash(obj);
        ReferenceCacheSegment[] referenceCacheSegmentArr = this.segments;
        // The top shift-many bits choose the segment: with shift 4, hash >>> 28 gives 0 to 15, and
        // masking by length - 1 keeps it in range.
        ReferenceCacheSegment referenceCacheSegment = referenceCacheSegmentArr[(hash >>> (32 - this.segmentShift)) & (referenceCacheSegmentArr.length - 1)];
        // Whether the task may resize is read once and passed to cleanUp both before and after the
        // operation.
        boolean contains = ((EnumSet) playerBase.target).contains(TaskOption.RESIZE);
        EnumSet enumSet = (EnumSet) playerBase.target;
        TaskOption restructureBefore = TaskOption.RESTRUCTURE_BEFORE;
        if (enumSet.contains(restructureBefore)) {
            referenceCacheSegment.cleanUp(contains);
        }
        // This read of count happens before locking, so a task that can only act on existing
        // entries returns its empty response without blocking.
        if (((EnumSet) playerBase.target).contains(TaskOption.SKIP_IF_EMPTY) && referenceCacheSegment.count == 0) {
            return playerBase.createResponseWithExtra(null, null, null);
        }
        referenceCacheSegment.lock();
        try {
            ReferenceHolder[] referenceHolderArr = referenceCacheSegment.table;
            // The bucket index comes from the low hash bits, masked by table length minus 1.
            int length = (referenceHolderArr.length - 1) & hash;
            ReferenceHolder referenceHolder = referenceHolderArr[length];
            ReferenceHolder referenceHolder2 = referenceHolder;
            while (true) {
                if (referenceHolder2 == null) {
                    referenceHolder2 = null;
                    break;
                }
                // The stored hash is compared first; a holder whose referent is already null is
                // passed over, and the chain continues through acquire().
                if (referenceHolder2.getCount() == hash) {
                    MutableEntry mutableEntry = (MutableEntry) referenceHolder2.get();
                    if (mutableEntry != null && kqa.Z(mutableEntry.key, obj)) {
                        break;
                    }
                }
                referenceHolder2 = referenceHolder2.acquire();
            }
            MutableEntry entry = referenceHolder2 != null ? (MutableEntry) referenceHolder2.get() : null;
            // Hands the task the position of this lookup: segment, key, hash, chain head and
            // bucket index.
            TranslationCallback translationCallback = new TranslationCallback(0);
            translationCallback.segment = referenceCacheSegment;
            translationCallback.key = obj;
            translationCallback.hash = hash;
            translationCallback.head = referenceHolder;
            translationCallback.index = length;
            // When nothing matches, both the holder and the entry passed to the task are null.
            return playerBase.createResponseWithExtra(referenceHolder2, entry, translationCallback);
        } finally {
            referenceCacheSegment.unlock();
            // Post-operation cleanup runs after unlock, and it also runs when the task threw.
            if (((EnumSet) playerBase.target).contains(TaskOption.RESTRUCTURE_AFTER)) {
                referenceCacheSegment.cleanUp(contains);
            }
        }
    }

    public final ReferenceHolder findEntry(int i, Object obj) {
        int hash = hash(obj);
        ReferenceCacheSegment[] referenceCacheSegmentArr = this.segments;
        ReferenceCacheSegment referenceCacheSegment = referenceCacheSegmentArr[(hash >>> (32 - this.segmentShift)) & (referenceCacheSegmentArr.length - 1)];
        // Only mode 1 cleans up first; get, getOrDefault and containsKey all pass 1.
        if (i == 1) {
            referenceCacheSegment.cleanUp(false);
        }
        // Read path without the lock: an empty segment returns null at once, and the chain is
        // walked without taking the segment lock.
        if (referenceCacheSegment.count == 0) {
            return null;
        }
        ReferenceHolder[] referenceHolderArr = referenceCacheSegment.table;
        ReferenceHolder referenceHolder = referenceHolderArr[(referenceHolderArr.length - 1) & hash];
        while (referenceHolder != null) {
            if (referenceHolder.getCount() == hash) {
                MutableEntry mutableEntry = (MutableEntry) referenceHolder.get();
                if (mutableEntry != null && kqa.Z(mutableEntry.key, obj)) {
                    break;
                }
            }
            referenceHolder = referenceHolder.acquire();
        }
        return referenceHolder;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final void clear() {
        for (ReferenceCacheSegment referenceCacheSegment : this.segments) {
            // Empty segments are skipped without locking.
            if (referenceCacheSegment.count != 0) {
                referenceCacheSegment.lock();
                try {
                    // Swaps in a fresh table rather than clearing the old one; for example,
                    // capacity 16 with factor 0.75 resets the threshold to 12.
                    int capacity = referenceCacheSegment.capacity;
                    referenceCacheSegment.table = new ReferenceHolder[capacity];
                    referenceCacheSegment.threshold = (int) (capacity * referenceCacheSegment.owner.loadFactor);
                    referenceCacheSegment.count = 0;
                } finally {
                    referenceCacheSegment.unlock();
                }
            }
        }
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final boolean containsKey(Object obj) {
        ReferenceHolder findEntry = findEntry(1, obj);
        // get() is read again after findEntry, so a holder whose referent is cleared in between
        // yields false.
        MutableEntry mutableEntry = findEntry != null ? (MutableEntry) findEntry.get() : null;
        return mutableEntry != null && kqa.Z(mutableEntry.key, obj);
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Set entrySet() {
        ObjectSetView objectSetView = this.entrySetView;
        if (objectSetView != null) {
            return objectSetView;
        }
        ObjectSetView objectSetView2 = new ObjectSetView(this, 1);
        this.entrySetView = objectSetView2;
        return objectSetView2;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Object get(Object obj) {
        ReferenceHolder findEntry = findEntry(1, obj);
        MutableEntry mutableEntry = findEntry != null ? (MutableEntry) findEntry.get() : null;
        // A stored null value and a missing key both return null here.
        if (mutableEntry != null) {
            return mutableEntry.value;
        }
        return null;
    }

    @Override // java.util.Map
    public final Object getOrDefault(Object obj, Object obj2) {
        ReferenceHolder findEntry = findEntry(1, obj);
        MutableEntry mutableEntry = findEntry != null ? (MutableEntry) findEntry.get() : null;
        // Unlike get, a present key with a null value returns that null, not the default.
        return mutableEntry != null ? mutableEntry.value : obj2;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final boolean isEmpty() {
        for (ReferenceCacheSegment referenceCacheSegment : this.segments) {
            // Counts are read without locks, so under concurrent writes each segment is seen at a
            // slightly different moment.
            if (referenceCacheSegment.count > 0) {
                return false;
            }
        }
        return true;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Object put(Object obj, Object obj2) {
        // The true flag selects overwrite; RESIZE is passed on to cleanUp, and there is no
        // empty-segment skip, so an insert always reaches the locked scan.
        return operate(obj, new PutTask(new TaskOption[]{TaskOption.RESTRUCTURE_BEFORE, TaskOption.RESIZE}, true, obj2));
    }

    @Override // java.util.concurrent.ConcurrentMap
    public final Object putIfAbsent(Object obj, Object obj2) {
        // Identical to put except for the false flag, which is what separates it from put's
        // overwrite.
        return operate(obj, new PutTask(new TaskOption[]{TaskOption.RESTRUCTURE_BEFORE, TaskOption.RESIZE}, false, obj2));
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final int size() {
        int i = 0;
        for (ReferenceCacheSegment referenceCacheSegment : this.segments) {
            // Summed without locking, so the total can mix segment counts taken at different
            // moments.
            i += referenceCacheSegment.count;
        }
        return i;
    }
}
