/*
 * Keeps delayed tasks in an array-backed binary min-heap ordered by each task's compareTo, so the
 * smallest task sits at slot 0. Each task records its own slot in index and a back-reference to
 * the heap through setHeap. Every later move goes through swap, which updates both, so removeAt
 * can take a task out of the middle and restore order by sifting. The element count is a volatile
 * int accessed through SIZE_UPDATER, and the array is allocated lazily and grown on demand.
 */
package unnamed;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlinx.coroutines.EventLoopImplBase$DelayedTask;
import kotlinx.coroutines.EventLoopImplBase$DelayedTaskQueue;
import kotlin.jvm.internal.Intrinsics;

public class DelayedTaskHeap {
    /**
     * The name string must match the volatile field exactly, or newUpdater throws when the class
     * is initialised.
     */
    public static final AtomicIntegerFieldUpdater SIZE_UPDATER = AtomicIntegerFieldUpdater.newUpdater(DelayedTaskHeap.class, "_size$volatile");
    private volatile int _size$volatile;
    public EventLoopImplBase$DelayedTask[] heap;

    public final void addTask(EventLoopImplBase$DelayedTask eventLoopImplBase$DelayedTask) {
        // The cast requires this object to be an EventLoopImplBase$DelayedTaskQueue. Otherwise
        // ClassCastException is thrown before the heap changes.
        eventLoopImplBase$DelayedTask.setHeap((EventLoopImplBase$DelayedTaskQueue) this);
        EventLoopImplBase$DelayedTask[] eventLoopImplBase$DelayedTaskArr = this.heap;
        AtomicIntegerFieldUpdater atomicIntegerFieldUpdater = SIZE_UPDATER;
        // The array is allocated with capacity 4 on first use and doubles when full, so capacity
        // grows 4, 8, 16.
        if (eventLoopImplBase$DelayedTaskArr == null) {
            eventLoopImplBase$DelayedTaskArr = new EventLoopImplBase$DelayedTask[4];
            this.heap = eventLoopImplBase$DelayedTaskArr;
        } else if (atomicIntegerFieldUpdater.get(this) >= eventLoopImplBase$DelayedTaskArr.length) {
            Object[] copyOf = Arrays.copyOf(eventLoopImplBase$DelayedTaskArr, atomicIntegerFieldUpdater.get(this) * 2);
            Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(...)");
            eventLoopImplBase$DelayedTaskArr = (EventLoopImplBase$DelayedTask[]) copyOf;
            this.heap = eventLoopImplBase$DelayedTaskArr;
        }
        // The task is appended at the end, its slot is recorded, and then it is sifted up.
        // Example: with size 3 the new task lands in slot 3 and is compared with its parent at
        // slot (3-1)/2 = 1.
        int i10 = atomicIntegerFieldUpdater.get(this);
        atomicIntegerFieldUpdater.set(this, i10 + 1);
        eventLoopImplBase$DelayedTaskArr[i10] = eventLoopImplBase$DelayedTask;
        eventLoopImplBase$DelayedTask.index = i10;
        siftUp(i10);
    }

    /**
     * Removes the task at slot i10 by moving the last task into that slot and sifting it up or
     * down. The removed task is detached (its heap is set to null and its index to -1) and its
     * slot is cleared. The heap must be non-null and i10 must be below the current size.
     */
    public final EventLoopImplBase$DelayedTask removeAt(int i10) {
        EventLoopImplBase$DelayedTask[] eventLoopImplBase$DelayedTaskArr = this.heap;
        Intrinsics.checkNotNull(eventLoopImplBase$DelayedTaskArr);
        AtomicIntegerFieldUpdater atomicIntegerFieldUpdater = SIZE_UPDATER;
        atomicIntegerFieldUpdater.set(this, atomicIntegerFieldUpdater.get(this) - 1);
        // When the removed slot is the last one, the remaining tasks need no reordering.
        if (i10 < atomicIntegerFieldUpdater.get(this)) {
            // After the swap the task being removed sits at slot size, just past the live range,
            // and the former last task sits at i10.
            swap(i10, atomicIntegerFieldUpdater.get(this));
            int i11 = (i10 - 1) / 2;
            // A moved task smaller than its parent can only need to rise, so it sifts up and
            // returns early. Example: for i10 = 4 the parent is slot (4-1)/2 = 1.
            if (i10 > 0) {
                EventLoopImplBase$DelayedTask eventLoopImplBase$DelayedTask = eventLoopImplBase$DelayedTaskArr[i10];
                Intrinsics.checkNotNull(eventLoopImplBase$DelayedTask);
                EventLoopImplBase$DelayedTask eventLoopImplBase$DelayedTask2 = eventLoopImplBase$DelayedTaskArr[i11];
                Intrinsics.checkNotNull(eventLoopImplBase$DelayedTask2);
                if (eventLoopImplBase$DelayedTask.compareTo(eventLoopImplBase$DelayedTask2) < 0) {
                    swap(i10, i11);
                    siftUp(i11);
                    EventLoopImplBase$DelayedTask eventLoopImplBase$DelayedTask3 = eventLoopImplBase$DelayedTaskArr[atomicIntegerFieldUpdater.get(this)];
                    Intrinsics.checkNotNull(eventLoopImplBase$DelayedTask3);
                    eventLoopImplBase$DelayedTask3.setHeap(null);
                    eventLoopImplBase$DelayedTask3.index = -1;
                    eventLoopImplBase$DelayedTaskArr[atomicIntegerFieldUpdater.get(this)] = null;
                    return eventLoopImplBase$DelayedTask3;
                }
            }
            // Otherwise the task sifts down. At each step it takes the smaller child (2i+1 or
            // 2i+2) and swaps while the task is larger. Example: slot 1 has children 3 and 4.
            while (true) {
                int i12 = (i10 * 2) + 1;
                if (i12 < atomicIntegerFieldUpdater.get(this)) {
                    EventLoopImplBase$DelayedTask[] eventLoopImplBase$DelayedTaskArr2 = this.heap;
                    Intrinsics.checkNotNull(eventLoopImplBase$DelayedTaskArr2);
                    int i13 = i12 + 1;
                    if (i13 < atomicIntegerFieldUpdater.get(this)) {
                        EventLoopImplBase$DelayedTask eventLoopImplBase$DelayedTask4 = eventLoopImplBase$DelayedTaskArr2[i13];
                        Intrinsics.checkNotNull(eventLoopImplBase$DelayedTask4);
                        EventLoopImplBase$DelayedTask eventLoopImplBase$DelayedTask5 = eventLoopImplBase$DelayedTaskArr2[i12];
                        Intrinsics.checkNotNull(eventLoopImplBase$DelayedTask5);
                        // A result of >= 0 keeps the left child, so on a tie the left child wins.
                        if (eventLoopImplBase$DelayedTask4.compareTo(eventLoopImplBase$DelayedTask5) >= 0) {
                            i13 = i12;
                        }
                    } else {
                        i13 = i12;
                    }
                    EventLoopImplBase$DelayedTask eventLoopImplBase$DelayedTask6 = eventLoopImplBase$DelayedTaskArr2[i10];
                    Intrinsics.checkNotNull(eventLoopImplBase$DelayedTask6);
                    EventLoopImplBase$DelayedTask eventLoopImplBase$DelayedTask7 = eventLoopImplBase$DelayedTaskArr2[i13];
                    Intrinsics.checkNotNull(eventLoopImplBase$DelayedTask7);
                    // The descent stops as soon as the task is no larger than its smaller child,
                    // so equal keys do not move.
                    if (eventLoopImplBase$DelayedTask6.compareTo(eventLoopImplBase$DelayedTask7) <= 0) {
                        break;
                    }
                    swap(i10, i13);
                    i10 = i13;
                } else {
                    break;
                }
            }
        }
        // The removed task is detached so that it no longer points at this heap or a slot.
        EventLoopImplBase$DelayedTask eventLoopImplBase$DelayedTask32 = eventLoopImplBase$DelayedTaskArr[atomicIntegerFieldUpdater.get(this)];
        Intrinsics.checkNotNull(eventLoopImplBase$DelayedTask32);
        eventLoopImplBase$DelayedTask32.setHeap(null);
        eventLoopImplBase$DelayedTask32.index = -1;
        eventLoopImplBase$DelayedTaskArr[atomicIntegerFieldUpdater.get(this)] = null;
        return eventLoopImplBase$DelayedTask32;
    }

    /**
     * Moves the task at i10 toward the root while its parent compares greater. An equal parent
     * stops the climb.
     */
    public final void siftUp(int i10) {
        while (i10 > 0) {
            EventLoopImplBase$DelayedTask[] eventLoopImplBase$DelayedTaskArr = this.heap;
            Intrinsics.checkNotNull(eventLoopImplBase$DelayedTaskArr);
            int i11 = (i10 - 1) / 2;
            EventLoopImplBase$DelayedTask eventLoopImplBase$DelayedTask = eventLoopImplBase$DelayedTaskArr[i11];
            Intrinsics.checkNotNull(eventLoopImplBase$DelayedTask);
            EventLoopImplBase$DelayedTask eventLoopImplBase$DelayedTask2 = eventLoopImplBase$DelayedTaskArr[i10];
            Intrinsics.checkNotNull(eventLoopImplBase$DelayedTask2);
            if (eventLoopImplBase$DelayedTask.compareTo(eventLoopImplBase$DelayedTask2) <= 0) {
                return;
            }
            swap(i10, i11);
            i10 = i11;
        }
    }

    /**
     * Exchanges two slots and rewrites both tasks' index fields, which keeps each index equal to
     * its slot. Both slots must be occupied, or checkNotNull throws.
     */
    public final void swap(int i10, int i11) {
        EventLoopImplBase$DelayedTask[] eventLoopImplBase$DelayedTaskArr = this.heap;
        Intrinsics.checkNotNull(eventLoopImplBase$DelayedTaskArr);
        EventLoopImplBase$DelayedTask eventLoopImplBase$DelayedTask = eventLoopImplBase$DelayedTaskArr[i11];
        Intrinsics.checkNotNull(eventLoopImplBase$DelayedTask);
        EventLoopImplBase$DelayedTask eventLoopImplBase$DelayedTask2 = eventLoopImplBase$DelayedTaskArr[i10];
        Intrinsics.checkNotNull(eventLoopImplBase$DelayedTask2);
        eventLoopImplBase$DelayedTaskArr[i10] = eventLoopImplBase$DelayedTask;
        eventLoopImplBase$DelayedTaskArr[i11] = eventLoopImplBase$DelayedTask2;
        eventLoopImplBase$DelayedTask.index = i10;
        eventLoopImplBase$DelayedTask2.index = i11;
    }
}
