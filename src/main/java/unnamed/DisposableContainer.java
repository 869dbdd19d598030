/*
 * Holds Disposable resources and disposes them together, using one of two storage modes fixed at
 * construction: mode 0 keeps items in an open-addressing ResourceArray hash table, and any other
 * mode keeps them in a LinkedList, both held in the shared resources field. add, remove, clear and
 * dispose read the volatile disposed flag first as a fast path, then check it again inside
 * synchronized(this) before touching resources. Bulk disposal detaches resources under the lock
 * and disposes them after releasing it, collecting failures so that one throwing item does not
 * stop the rest.
 */
package unnamed;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public final class DisposableContainer implements Disposable {
    /**
     * Set only by dispose and never reset, not even by clear; it is volatile so the unlocked first
     * check sees it.
     */
    public volatile boolean disposed;
    /**
     * Either null, a ResourceArray in mode 0 or a LinkedList of Disposables in other modes; it is
     * created lazily on the first add and set back to null by dispose and clear.
     */
    public Object resources;
    /**
     * 0 selects the hash table; any other value selects the linked list.
     */
    public final int mode;

    public DisposableContainer(int mode) {
        this.mode = mode;
    }

    /**
     * Disposes every Disposable in the table and keeps going past failures. Empty slots fail
     * instanceof and are skipped. One failure is rethrown through wrapOrThrow, and several are
     * bundled into a CompositeException.
     */
    public static void disposeAll(ResourceArray resourceArray) {
        // A null table means nothing was ever added, so there is nothing to dispose.
        if (resourceArray == null) {
            return;
        }
        List errors = null;
        for (Object obj : (Object[]) resourceArray.table) {
            if (obj instanceof Disposable) {
                try {
                    ((Disposable) obj).dispose();
                } catch (Throwable th) {
                    // Each failure passes through MediaUtils.rethrowFatal before it is recorded,
                    // and the loop goes on to the remaining items.
                    MediaUtils.rethrowFatal(th);
                    if (errors == null) {
                        errors = new ArrayList();
                    }
                    errors.add(th);
                }
            }
        }
        if (errors == null) {
            return;
        }
        if (errors.size() == 1) {
            throw ErrorHelper.wrapOrThrow((Throwable) errors.get(0));
        }
        throw new CompositeException(errors);
    }

    /**
     * Returns true when the item was stored; once the container is disposed it returns false and
     * disposes the item itself, so it is not left open.
     */
    public final boolean add(Disposable disposable) {
        int i = this.mode;
        boolean z = true;
        if (i != 0) {
            if (!this.disposed) {
                synchronized (this) {
                    if (!this.disposed) {
                        List list = (LinkedList) this.resources;
                        if (list == null) {
                            list = new LinkedList();
                            this.resources = list;
                        }
                        list.add(disposable);
                        return true;
                    }
                }
            }
            // Reached only when disposed was seen set, either before or inside the lock.
            disposable.dispose();
            return false;
        }
        // Mode 0 rejects null up front because empty table slots are themselves null.
        ObjectChecks.requireNonNull(disposable, "disposable is null");
        if (!this.disposed) {
            synchronized (this) {
                if (!this.disposed) {
                    ResourceArray resourceArray = (ResourceArray) this.resources;
                    if (resourceArray == null) {
                        // open-addressing table of 16 slots with a 0.75 load factor
                        resourceArray = new ResourceArray();
                        // numberOfLeadingZeros(15) is 28, so capacity is 1 << 4 = 16, giving mask
                        // 15 and maxSize 12.
                        int capacity = 1 << 32 - Integer.numberOfLeadingZeros(15);
                        resourceArray.mask = capacity - 1;
                        resourceArray.maxSize = (int) (0.75F * capacity);
                        resourceArray.table = new Object[capacity];
                        this.resources = resourceArray;
                    }
                    resourceArray.insert(disposable);
                    return z;
                }
            }
        }
        disposable.dispose();
        return false;
    }

    /**
     * Disposes and detaches every current item but, unlike dispose, leaves disposed false, so the
     * container accepts new items afterwards.
     */
    public void clear() {
        Object resourceArray;
        if (this.disposed) {
            return;
        }
        synchronized (this) {
            if (this.disposed) {
                return;
            }
            resourceArray = this.resources;
            this.resources = null;
        }
        // When nothing was ever added, resources is null, fails the LinkedList check and reaches
        // disposeAll as a null ResourceArray, which returns at once in either mode.
        if (resourceArray instanceof LinkedList) {
            disposeList((List) resourceArray);
        } else {
            disposeAll((ResourceArray) resourceArray);
        }
    }

    /**
     * List counterpart of disposeAll, with the same collection and rethrow of failures.
     */
    private static void disposeList(List list) {
        List errors = null;
        for (Disposable item : (List<Disposable>) list) {
            try {
                item.dispose();
            } catch (Throwable th) {
                MediaUtils.rethrowFatal(th);
                if (errors == null) {
                    errors = new ArrayList();
                }
                errors.add(th);
            }
        }
        if (errors == null) {
            return;
        }
        if (errors.size() == 1) {
            throw ErrorHelper.wrapOrThrow((Throwable) errors.get(0));
        }
        throw new CompositeException(errors);
    }

    /**
     * Detaches one item without disposing it; returns true only if the item was present and the
     * container is not disposed.
     */
    public final boolean remove(Disposable disposable) {
        List list;
        switch (this.mode) {
            case 0:
                ObjectChecks.requireNonNull(disposable, "disposables is null");
                if (this.disposed) {
                    return false;
                }
                synchronized (this) {
                    if (this.disposed) {
                        return false;
                    }
                    ResourceArray resourceArray = (ResourceArray) this.resources;
                    if (resourceArray != null) {
                        Object[] table = (Object[]) resourceArray.table;
                        int mask = resourceArray.mask;
                        // Multiplies the hash by a fixed odd constant and folds the high 16 bits
                        // into the low ones, so nearby hash codes spread across slots.
                        int hashCode = disposable.hashCode() * (-1640531527);
                        // With mask 15, only the low 4 bits of the mixed value pick one of the 16
                        // slots.
                        int slot = (hashCode ^ (hashCode >>> 16)) & mask;
                        Object current = table[slot];
                        // An empty home slot means the item is absent.
                        if (current != null) {
                            if (!current.equals(disposable)) {
                                // linear probing until the entry or an empty slot is found
                                do {
                                    slot = (slot + 1) & mask;
                                    current = table[slot];
                                    if (current == null) {
                                        return false;
                                    }
                                } while (!current.equals(disposable));
                            }
                            resourceArray.removeSlot(slot, mask, table);
                            return true;
                        }
                    }
                    return false;
                }
            default:
                if (this.disposed) {
                    return false;
                }
                synchronized (this) {
                    // LinkedList.remove uses equals and drops only the first match, so an item
                    // added twice needs two removes.
                    if (this.disposed || (list = (LinkedList) this.resources) == null || !list.remove(disposable)) {
                        return false;
                    }
                    return true;
                }
        }
    }

    /**
     * Sets disposed for good, then disposes everything it detached; later calls return
     * immediately.
     */
    @Override
    public final void dispose() {
        List list;
        switch (this.mode) {
            case 0:
                if (this.disposed) {
                    return;
                }
                ResourceArray resourceArray;
                synchronized (this) {
                    if (this.disposed) {
                        return;
                    }
                    this.disposed = true;
                    // Resources are detached inside the lock but disposed after it is released, so
                    // dispose code from the items never runs while this monitor is held.
                    resourceArray = (ResourceArray) this.resources;
                    this.resources = null;
                }
                disposeAll(resourceArray);
                return;
            default:
                if (this.disposed) {
                    return;
                }
                synchronized (this) {
                    if (this.disposed) {
                        return;
                    }
                    this.disposed = true;
                    list = (LinkedList) this.resources;
                    this.resources = null;
                }
                if (list == null) {
                    return;
                }
                // Failures are gathered exactly as in disposeList.
                List errors = null;
                for (Disposable disposable2 : (List<Disposable>) list) {
                    try {
                        disposable2.dispose();
                    } catch (Throwable th) {
                        MediaUtils.rethrowFatal(th);
                        if (errors == null) {
                            errors = new ArrayList();
                        }
                        errors.add(th);
                    }
                }
                if (errors == null) {
                    return;
                }
                if (errors.size() == 1) {
                    throw ErrorHelper.wrapOrThrow((Throwable) errors.get(0));
                }
                throw new CompositeException(errors);
        }
    }

    /**
     * Disposes the item only when remove found and detached it; an absent item, or any item once
     * the container is disposed, is left alone and false is returned.
     */
    public final boolean removeAndDispose(Disposable disposable) {
        int i = this.mode;
        if (i != 0) {
            if (remove(disposable)) {
                ((DisposableItem) disposable).dispose();
                return true;
            }
            return false;
        } else if (remove(disposable)) {
            disposable.dispose();
            return true;
        } else {
            return false;
        }
    }
}
