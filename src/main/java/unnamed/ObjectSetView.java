/*
 * Each Set operation switches on kind and casts source to the container that kind expects: 0 a
 * CountedCollection, 1 a ByteArrayCache, 2 a RowKeyView, 10 a ComparableHashMap and 11 an
 * IndexedTable. Kinds 1, 10 and 11 treat elements as Map.Entry pairs, while kind 2 treats the
 * table's columns as the elements for one row key. Operations a kind does not handle fall to
 * AbstractSet, which works through iterator() and size(), and whose add throws
 * UnsupportedOperationException. A mismatch between kind and source type shows up as a
 * ClassCastException on first use.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import java.util.AbstractSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map.Entry;

// Set view over one of several backing containers; kind selects which one.
public class ObjectSetView extends AbstractSet {
    /**
     * Fixed at construction; it picks the branch taken in every method.
     */
    public final int kind;
    public final Object source;

    public ObjectSetView(Object obj, int i) {
        super();
        this.kind = i;
        this.source = obj;
    }

    @Override
    public boolean add(Object obj) {
        switch(kind) {
            // Kinds 3, 4, 5, 6, 7, 8, 9, 11, 12: no caller builds them and they name classes that no file of the tree declares; moved to ObjectSetViewCases.
            case 10: {
                // The pair is inserted only when the map does not already report this key with
                // this value, so re-adding an identical entry returns false.
                Entry entry = (Entry)obj;
                if(!contains(entry)) {
                    ((ComparableHashMap)this.source).insert(((Comparable)entry.getKey()), entry.getValue());
                    return true;
                }

                return false;
            }
            default: {
                return super.add(obj);
            }
        }
    }

    @Override
    public void clear() {
        switch(kind) {
            // Kinds 3, 4, 5, 6, 7, 8, 9, 11, 12: no caller builds them and they name classes that no file of the tree declares; moved to ObjectSetViewCases.
            case 1: {
                ((ByteArrayCache)this.source).clear();
                return;
            }
            case 2: {
                // Clears the row by setting rowKey to null in every column listed in columnNames.
                RowKeyView view = (RowKeyView)this.source;
                for(String name: (List<String>)view.table.columnNames) {
                    view.table.column(name).set(view.rowKey, null);
                }

                return;
            }
            case 10: {
                ((ComparableHashMap)this.source).clear();
                return;
            }
            default: {
                super.clear();
            }
        }
    }

    @Override
    public boolean contains(Object obj) {
        switch(kind) {
            // Kinds 3, 4, 5, 6, 7, 8, 9, 11, 12: no caller builds them and they name classes that no file of the tree declares; moved to ObjectSetViewCases.
            case 1: {
                CacheEntry cached;
                if(obj instanceof Entry) {
                    Object key = ((Entry)obj).getKey();
                    // Only Map.Entry arguments are looked up; the pair counts as present when a
                    // cached entry exists for the key and its value equals the given one under
                    // null-safe equality.
                    CacheEntryRef ref = ((ByteArrayCache)this.source).lookup(2, key);
                    if(ref != null) {
                        cached = ref.get();
                    }
                    else {
                        cached = null;
                    }

                    if(cached != null) {
                        Object value = ((Entry)obj).getValue();
                        Object cachedValue = cached.value;
                        return Intrinsics.areEqual(value, cachedValue);
                    }
                }

                return false;
            }
            case 10: {
                Entry entry = (Entry)obj;
                Object key = entry.getKey();
                Object value = ((ComparableHashMap)this.source).get(key);
                Object expected = entry.getValue();
                // Reference equality comes first and also covers both values being null; otherwise
                // equals decides.
                return value == expected || value != null && value.equals(expected);
            }
            case 11: {
                Entry entry = (Entry)obj;
                Object key = entry.getKey();
                Object value = ((IndexedTable)this.source).get(key);
                Object expected = entry.getValue();
                return value == expected || value != null && value.equals(expected);
            }
            default: {
                return super.contains(obj);
            }
        }
    }

    @Override
    public boolean isEmpty() {
        switch(this.kind) {
            // Walks the columns until one holds a value for rowKey and then answers false at once;
            // if no column has a value, the row is empty.
            case 2: {
                RowKeyView view = (RowKeyView)this.source;
                Iterator iterator = ((List<String>)view.table.columnNames).iterator();
                Object next;
                do {
                    if(!iterator.hasNext()) {
                        return true;
                    }
                    next = iterator.next();
                }
                while(RowLookup.find(view.table.column(((String)next)).values, view.rowKey) == null);


                return false;
            }
            default: {
                return super.isEmpty();
            }
        }
    }

    @Override
    public Iterator iterator() {
        switch(kind) {
            // Kinds 3, 4, 5, 6, 7, 8, 9, 11, 12: no caller builds them and they name classes that no file of the tree declares; moved to ObjectSetViewCases.
            case 0: {
                return new CacheIterator(((CountedCollection)this.source));
            }
            case 1: {
                return new CacheEntryIterator(((ByteArrayCache)this.source));
            }
            case 2: {
                return new RowKeyIterator(((RowKeyView)this.source));
            }
            case 10: {
                return new MapEntryIterator(((ComparableHashMap)this.source));
            }
            default: {
                // Any kind not listed here, including 11, iterates through a FallbackIterator
                // built over this view.
                return new FallbackIterator(this, 4);
            }
        }
    }

    @Override
    public boolean remove(Object obj) {
        switch(kind) {
            // Kinds 3, 4, 5, 6, 7, 8, 9, 11, 12: no caller builds them and they name classes that no file of the tree declares; moved to ObjectSetViewCases.
            case 1: {
                // A non-Entry argument returns false; otherwise the cache decides using both the
                // key and the value.
                if(obj instanceof Entry) {
                    return ((ByteArrayCache)this.source).remove(((Entry)obj).getKey(), ((Entry)obj).getValue());
                }

                return false;
            }
            case 10: {
                Entry entry = (Entry)obj;
                // Removes the key only when the stored value matches the entry's value, so an
                // entry with the same key but another value leaves the map unchanged.
                if(this.contains(entry)) {
                    ((ComparableHashMap)this.source).remove(entry.getKey());
                    return true;
                }

                return false;
            }
            default: {
                return super.remove(obj);
            }
        }
    }

    @Override
    public final int size() {
        switch(this.kind) {
            // Kinds 3, 4, 5, 6, 7, 8, 9, 11, 12: no caller builds them and they name classes that no file of the tree declares; moved to ObjectSetViewCases.
            case 0: {
                return ((CountedCollection)this.source).count;
            }
            case 1: {
                return ((ByteArrayCache)this.source).size();
            }
            case 2: {
                RowKeyView view = (RowKeyView)this.source;
                int count = 0;
                // Counts the columns in which RowLookup finds rowKey, e.g. three columns with the
                // row set in two give 2.
                for(String name: (List<String>)view.table.columnNames) {
                    if(RowLookup.find(view.table.column(name).values, view.rowKey) != null) {
                        ++count;
                    }
                }

                return count;
            }
            case 10: {
                return ((ComparableHashMap)this.source).size();
            }
            case 11: {
                ((IndexedTable)this.source).refresh();
                return ((IndexedTable)this.source).count;
            }
            default: {
                // Kinds without their own case read count from the source as a SizedCollection.
                return ((SizedCollection)this.source).count;
            }
        }
    }
}
