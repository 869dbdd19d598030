/*
 * Set view over one slice of table.values, bounded by table.offsets: contains binary-searches the
 * slice and size returns its length. The constructor sets index to -1, which selects the slice
 * from 0 up to offsets[0] and the NATURAL_ORDER comparator.
 */
package unnamed;

import com.google.android.gms.internal.fido.zzfi;

import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Iterator;

public final class SortedSetView extends AbstractSet {

    public final ValueTable table;

    public final int index;

    public SortedSetView(ValueTable valueTable) {
        this.table = valueTable;
        this.index = -1;
    }

    public final int startOffset() {
        return this.index == -1 ? 0 : this.table.offsets[0];
    }

    @Override
    public final boolean contains(Object obj) {
        ValueTable valueTable = this.table;
        Object[] values = valueTable.values;
        int start = startOffset();
        int[] offsets = valueTable.offsets;
        int row = this.index;
        // binarySearch needs the slice sorted by the same comparator; otherwise an element that is
        // present may be missed.
        return Arrays.binarySearch(values, start, offsets[row + 1], obj, row == -1 ? ValueTable.NATURAL_ORDER : zzfi.a) >= 0;
    }

    @Override
    public final Iterator iterator() {
        return new SwitchingIterator(this, 2);
    }

    @Override
    public final int size() {
        // With index -1 and offsets[0] = 3, the slice is values[0..3) and size is 3.
        return this.table.offsets[this.index + 1] - startOffset();
    }
}
