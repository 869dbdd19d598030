/*
 * Iterates one of two sources, chosen by the constructor: kind 1 walks the entries array of an
 * IndexedTable, and kind 0 walks a zzae by index. hasNext and next share the index field, which
 * each mode advances differently.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzae;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Objects;
import util.StringBuilderUtils;

public final class IndexedIterator2 implements Iterator {

    public final int kind;
    public final Object source;
    public int index;

    public IndexedIterator2(IndexedTable source) {
        kind = 1;
        Objects.requireNonNull((Object)source);
        this.source = source;
        // Starts before the first entry because next increments before it reads. For example, with
        // count 3 it yields entries 0, 1 and 2, and then hasNext sees 3 < 3 as false.
        index = -1;
    }

    public IndexedIterator2(zzae source)
    {
        kind = 0;
        this.source = source;
        index = 0;
    }

    @Override
    public final boolean hasNext()
    {
        switch (kind) {
            default:
                // ensureLoaded runs before count is read, on every call.
                IndexedTable table = (IndexedTable)this.source;
                ((IndexedTable) table).ensureLoaded();
                return (index + 1) < ((IndexedTable) table).count;
            case 0:
                zzae zzae = (zzae)source;
                int i = index;
                return i < zzae.m();
        }
    }

    @Override
    public final Object next()
    {
        switch(this.kind)
        {
            default:
                IndexedTable table = (IndexedTable)this.source;
                ((IndexedTable) table).ensureLoaded();
                if ( !this.hasNext())
                {
                    throw new NoSuchElementException();
                }
                index = index + 1;
                return (IndexedEntry)((IndexedTable) table).entries[this.index];
            case 0:
                zzae zzae = (zzae)source;
                if (index < zzae.m()) {
                    // Reads with the current index through n(), then advances the index.
                    return zzae.n(index++);
                }
                String s = String.valueOf(index);
                // The capacity is the index's digit count plus the 21-character prefix.
                s = StringBuilderUtils.appendIntAndBuild(index, "Out of bounds index: ", new StringBuilder(s.length() + 21));
                throw new NoSuchElementException(s);
        }
    }
}
