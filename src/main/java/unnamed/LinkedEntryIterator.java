/*
 * Walks an EntryList's chain of TreeNodes, starting at header.next and stopping when it comes back
 * to the header. It fails fast if the list's modCount changes outside this iterator. remove
 * deletes the last returned node through the list and then copies the new modCount, so removing
 * through the iterator does not trip the check.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class LinkedEntryIterator implements Iterator {
    public TreeNode nextEntry;
    public final EntryList list;
    public int expectedModCount;
    public TreeNode lastEntry;

    public LinkedEntryIterator(EntryList list) {
        this.list = list;
        this.nextEntry = list.header.next;
        this.lastEntry = null;
        this.expectedModCount = list.modCount;
    }

    public final TreeNode advanceEntry() {
        TreeNode e = this.nextEntry;
        EntryList list = this.list;
        // The end check runs first, so once the header is reached NoSuchElementException is thrown
        // even if the list was also modified.
        if (e == list.header) {
            throw new NoSuchElementException();
        } else if (list.modCount != this.expectedModCount) {
            throw new ConcurrentModificationException();
        } else {
            this.nextEntry = e.next;
            this.lastEntry = e;
            return e;
        }
    }

    @Override
    public final boolean hasNext() {
        return this.nextEntry != this.list.header;
    }

    @Override
    public Object next() {
        return this.advanceEntry();
    }

    @Override
    public final void remove() {
        TreeNode e = this.lastEntry;
        if (e != null) {
            this.list.removeNode(e, true);
            // Clearing lastEntry makes a second remove without a call to next throw
            // IllegalStateException.
            this.lastEntry = null;
            this.expectedModCount = this.list.modCount;
            return;
        }
        throw new IllegalStateException();
    }
}
