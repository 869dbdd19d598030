/*
 * Turns a list of matching diagonal runs between an old and a new sequence into per-position match
 * tables, then replays the difference as remove, insert, move and change calls. The constructor
 * marks positions that lie on a run as unchanged or changed, and pairs leftover old and new
 * positions holding the same item as moves. dispatchUpdates reads the tables from the last run
 * back to the first. takeMatchingEntry pairs the two ends of a move when they are met at different
 * times.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

public final class DiffBuilder {
    public final Comparisons sequences;
    public final ArrayList segments;
    public final int[] oldToNew;
    public final int[] newToOld;
    public final int oldSize;
    public final int newSize;
    public final boolean detectMoves;

    /**
     * Sentinel runs are added to the caller's list itself. oldToNew needs at least oldCount
     * entries and newToOld at least newCount, or the writes below go out of bounds.
     */
    public DiffBuilder(Comparisons comparisons, final ArrayList list, final int[] oldToNew, final int[] newToOld) {
        this.segments = list;
        this.oldToNew = oldToNew;
        this.newToOld = newToOld;
        // Zero means unmatched, and every match written below carries a nonzero flag, so a match
        // to position 0 is still nonzero.
        Arrays.fill(oldToNew, 0);
        Arrays.fill(newToOld, 0);
        this.sequences = comparisons;
        this.oldSize = comparisons.oldCount();
        this.newSize = comparisons.newCount();
        this.detectMoves = true;
        DiffSnake first;
        if (list.isEmpty()) {
            first = null;
        }
        else {
            first = (DiffSnake) list.get(0);
        }
        // An empty list, or one not starting at (0, 0), gets a zero-length run there. With the
        // closing run at (oldSize, newSize), every unmatched stretch lies between two runs.
        if (first == null || first.oldStart != 0 || first.newStart != 0) {
            list.add(0, new DiffSnake(0, 0, 0));
        }
        list.add(new DiffSnake(this.oldSize, this.newSize, 0));
        // Each entry holds the matching position shifted left by 4, with the match flags in the low bits
        for (Object item : list) {
            final DiffSnake snake = (DiffSnake) item;
            for (int i = 0; i < snake.length; ++i) {
                final int oldPos = snake.oldStart + i;
                final int newPos = snake.newStart + i;
                int matchCode;
                // Flag 1 means equal contents and flag 2 means only the contents differ. Old 3
                // matched to new 5 with equal contents stores 5 << 4 | 1 = 81 and 3 << 4 | 1 = 49.
                if (comparisons.contentsSame(oldPos, newPos)) {
                    matchCode = 1;
                }
                else {
                    matchCode = 2;
                }
                oldToNew[oldPos] = newPos << 4 | matchCode;
                newToOld[newPos] = oldPos << 4 | matchCode;
            }
        }
        if (this.detectMoves) {
            int oldPos = 0;
            for (Object item : list) {
                final DiffSnake snake = (DiffSnake) item;
                while (oldPos < snake.oldStart) {
                    if (oldToNew[oldPos] == 0) {
                        final int size = list.size();
                        int index = 0;
                        int newPos = 0;
                        search:
                        while (index < size) {
                            final DiffSnake candidate = (DiffSnake) list.get(index);
                            while (true) {
                                final int candidateNewStart = candidate.newStart;
                                if (newPos >= candidateNewStart) {
                                    newPos = candidate.length + candidateNewStart;
                                    index++;
                                    break;
                                }
                                // The first free match wins, and marking it keeps later old
                                // positions from claiming it. Flag 8 is a move with equal contents
                                // and flag 4 a move with changed contents.
                                if (newToOld[newPos] == 0 && comparisons.itemsSame(oldPos, newPos)) {
                                    int matchCode;
                                    if (comparisons.contentsSame(oldPos, newPos)) {
                                        matchCode = 8;
                                    }
                                    else {
                                        matchCode = 4;
                                    }
                                    oldToNew[oldPos] = newPos << 4 | matchCode;
                                    newToOld[newPos] = matchCode | oldPos << 4;
                                    break search;
                                }
                                newPos++;
                            }
                        }
                    }
                    oldPos++;
                }
                oldPos = snake.length + snake.oldStart;
            }
        }
    }

    /**
     * Works from the end toward the start, so earlier indices are still unshifted when they are
     * used. currentSize follows the list length as removals and insertions are reported.
     */
    public final void dispatchUpdates(final SdkDispatcher callback) {
        final BatchingUpdateCallback listUpdateCallback = new BatchingUpdateCallback(callback);
        final ArrayDeque<DiffEntry> arrayDeque = new ArrayDeque<DiffEntry>();
        final ArrayList list = this.segments;
        int i = list.size() - 1;
        int currentSize = this.oldSize;
        int newPos = this.newSize;
        int oldPos = currentSize;
        while (i >= 0) {
            final DiffSnake e = (DiffSnake) list.get(i);
            final int oldStart = e.oldStart;
            final int length = e.length;
            final int oldEnd = oldStart + length;
            final int newStart = e.newStart;
            final int newEnd = newStart + length;
            while (oldPos > oldEnd) {
                oldPos--;
                final int n = this.oldToNew[oldPos];
                if ((n & 0xC) != 0x0) {
                    final int n2 = n >> 4;
                    // A queued new end means the move happens now. Otherwise this slot is queued
                    // as an offset from the list end: currentSize 10 and oldPos 7 give 2, and 10 -
                    // 2 - 1 recovers 7 while the length holds.
                    final DiffEntry takeMatchingEntry = takeMatchingEntry(arrayDeque, n2, false);
                    if (takeMatchingEntry != null) {
                        final int to = currentSize - takeMatchingEntry.offset - 1;
                        listUpdateCallback.move(oldPos, to);
                        if ((n & 0x4) != 0x0) {
                            listUpdateCallback.change(to, 1, this.sequences.payload(oldPos, n2));
                        }
                    }
                    else {
                        arrayDeque.add(new DiffEntry(oldPos, currentSize - oldPos - 1, true));
                    }
                }
                else {
                    listUpdateCallback.remove(oldPos, 1);
                    currentSize--;
                }
            }
            // A move pairs with a queued old end or is queued itself; any other new position is an
            // insertion at oldPos.
            while (newPos > newEnd) {
                newPos--;
                final int n3 = this.newToOld[newPos];
                if ((n3 & 0xC) != 0x0) {
                    final int n4 = n3 >> 4;
                    final DiffEntry takeMatchingEntry2 = takeMatchingEntry(arrayDeque, n4, true);
                    if (takeMatchingEntry2 == null) {
                        arrayDeque.add(new DiffEntry(newPos, currentSize - oldPos, false));
                    }
                    else {
                        listUpdateCallback.move(currentSize - takeMatchingEntry2.offset - 1, oldPos);
                        if ((n3 & 0x4) != 0x0) {
                            listUpdateCallback.change(oldPos, 1, this.sequences.payload(n4, newPos));
                        }
                    }
                }
                else {
                    listUpdateCallback.insert(oldPos, 1);
                    currentSize++;
                }
            }
            // Inside a run, only flag 2, the same item with changed contents, needs a change call.
            for (int n5 = 0; n5 < length; ++n5) {
                if ((this.oldToNew[oldStart + n5] & 0xF) == 0x2) {
                    listUpdateCallback.change(oldStart + n5, 1, this.sequences.payload(oldStart + n5, newStart + n5));
                }
            }
            --i;
            newPos = newStart;
            oldPos = oldStart;
        }
        listUpdateCallback.dispatchPending();
    }

    /**
     * Removes and returns the first entry with this position and side, or null. Only entries
     * queued after the match shift their offsets, down one when b is true and up one otherwise.
     * With no match the first loop drains the iterator, so nothing shifts.
     */
    public static DiffEntry takeMatchingEntry(final ArrayDeque arrayDeque, final int n, final boolean b) {
        final Iterator<DiffEntry> iterator = arrayDeque.iterator();
        DiffEntry e;
        while (true) {
            final boolean hasNext = iterator.hasNext();
            e = null;
            if (!hasNext) {
                break;
            }
            final DiffEntry e2 = iterator.next();
            if (e2.index != n || e2.fromOld != b) {
                continue;
            }
            iterator.remove();
            e = e2;
            break;
        }
        while (iterator.hasNext()) {
            final DiffEntry e3 = iterator.next();
            int offset;
            if (b) {
                offset = e3.offset - 1;
            }
            else {
                offset = e3.offset + 1;
            }
            e3.offset = offset;
        }
        return e;
    }
}
