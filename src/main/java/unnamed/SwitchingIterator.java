/*
 * Serves five traversals from one Iterator, chosen by kind, with position as the shared cursor.
 * Kind 0 yields ReadingFragments for falling powers of two, kinds 1 and 2 read index ranges of a
 * SlotTable's values array, kind 3 replays a zziow's list and draws more from its b iterator as
 * needed, and other kinds walk a FieldInfoTable. Each kind's hasNext and next test the same bound,
 * and remove throws for every kind but 0.
 */
package unnamed;

import com.google.android.gms.internal.ads.zziow;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class SwitchingIterator implements Iterator {
    public final int kind;
    public final Iterable source;
    public int position;

    public SwitchingIterator(AbstractCollection abstractCollection, int n) {
        this.kind = n;
        this.source = abstractCollection;
        this.position = 0;
    }

    public SwitchingIterator(BitIndexIterable bitIndexIterable) {
        this.kind = 0;
        this.source = bitIndexIterable;
        // Counting down from count - 1 makes count 3 yield fragments for 4, 2 and 1; a count of 0
        // yields nothing.
        this.position = bitIndexIterable.count - 1;
    }

    private final void noOp() {}

    @Override
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                return this.position >= 0;
            case 1: {
                int index = this.position;
                RangeView range = (RangeView) this.source;
                // Range covers slots offset() up to size() - 1: with offset 2 and size 5, indexes
                // 0 to 2 read slots 2, 3 and 4.
                return index < range.size() - range.offset();
            }
            case 2: {
                int index = this.position;
                SortedSetView view = (SortedSetView) this.source;
                int slot = view.index;
                // The view ends where the next slot's offset begins: startOffset 7 and
                // offsets[slot + 1] of 10 give values 7, 8 and 9.
                return index < view.table.offsets[slot + 1] - view.startOffset();
            }
            case 3: {
                int index = this.position;
                zziow buffered = (zziow) this.source;
                return index < buffered.a.size() || buffered.b.hasNext();
            }
            default: {
                FieldInfoTable table = (FieldInfoTable) ((FieldInfoView) this.source).source;
                return this.position < table.count;
            }
        }
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            case 0: {
                int exponent = this.position;
                // (int) of Math.pow is exact up to exponent 30; at 31 the double 2^31 narrows to
                // Integer.MAX_VALUE.
                ReadingFragments fragments = new ReadingFragments((int) Math.pow(2.0, exponent));
                this.position--;
                return fragments;
            }
            case 1: {
                int index = this.position;
                RangeView range = (RangeView) this.source;
                if (index >= range.size() - range.offset()) {
                    throw new NoSuchElementException();
                }
                SlotTable table = range.table;
                int slot = range.offset() + index;
                index++;
                Object value = table.values[slot];
                this.position = index;
                return value;
            }
            case 2: {
                int index = this.position;
                SortedSetView view = (SortedSetView) this.source;
                int slot = view.index;
                SlotTable table = view.table;
                if (index >= table.offsets[slot + 1] - view.startOffset()) {
                    throw new NoSuchElementException();
                }
                Object value = table.values[view.startOffset() + index];
                index++;
                this.position = index;
                return value;
            }
            case 3: {
                int index = this.position;
                zziow buffered = (zziow) this.source;
                List items = buffered.a;
                Object value;
                if (index < items.size()) {
                    value = items.get(this.position++);
                } else {
                    // Once the list is used up, one element is taken from b and appended, then the
                    // recursive call finds it in range, returns it and advances position.
                    items.add(buffered.b.next());
                    value = next();
                }
                return value;
            }
            default: {
                int index = this.position++;
                FieldInfoTable table = (FieldInfoTable) ((FieldInfoView) this.source).source;
                // The low five bits of each entry select the field info: an entry of 0x45 gives 5.
                return table.fieldInfoAt(table.entries[index] & 0x1f);
            }
        }
    }

    @Override
    public final void remove() {
        switch (this.kind) {
            case 0:
                // Kind 0 ignores remove instead of throwing.
                return;
            case 1:
                throw new UnsupportedOperationException();
            case 2:
                throw new UnsupportedOperationException();
            case 3:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }
}
