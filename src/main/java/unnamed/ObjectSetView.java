package unnamed;

import com.google.android.gms.internal.firebase_auth_api.FieldKey;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map.Entry;

// Set view over one of several backing containers; kind selects which one.
public class ObjectSetView extends AbstractSet {
    /**
     * Selects the backing container and how each method treats it. Kinds 4 to 10 and 12 are
     * key/value maps viewed as entries, and kind 3 is viewed as keys. Kinds other than 0 to 12
     * must have a SizedCollection source, because size() reads its count.
     */
    public final int kind;
    public final Object source;

    public ObjectSetView(Object obj, int i) {
        super();
        this.kind = i;
        this.source = obj;
    }

    /**
     * Only kinds 4 to 10 and 12 accept additions. Every other kind falls through to
     * AbstractSet.add, which throws UnsupportedOperationException. A non-Entry argument fails the
     * cast with ClassCastException.
     */
    @Override
    public boolean add(Object obj) {
        switch(kind) {
            case 4: {
                Entry entry = (Entry)obj;
                // A key that is already mapped to a different value does not count as contained,
                // so insert still runs for it. This returns false only when the same key and equal
                // value are already present.
                if(!contains(entry)) {
                    ((ComparableKeyMap)this.source).insert(((Comparable)entry.getKey()), entry.getValue());
                    return true;
                }

                return false;
            }
            case 5: {
                Entry entry = (Entry)obj;
                if(!contains(entry)) {
                    ((FieldValueMap)this.source).insert(((Comparable)entry.getKey()), entry.getValue());
                    return true;
                }

                return false;
            }
            case 6: {
                Entry entry = (Entry)obj;
                if(!contains(entry)) {
                    ((ComparableSortedMap)this.source).insert(((Comparable)entry.getKey()), entry.getValue());
                    return true;
                }

                return false;
            }
            case 7: {
                Entry entry = (Entry)obj;
                if(!contains(entry)) {
                    ((ImmutableTreeMap)this.source).insert(((Comparable)entry.getKey()), entry.getValue());
                    return true;
                }

                return false;
            }
            case 8: {
                Entry entry = (Entry)obj;
                if(!contains(entry)) {
                    ((FieldKeyLinkedMap)this.source).insert(((FieldKey)entry.getKey()), entry.getValue());
                    return true;
                }

                return false;
            }
            case 9: {
                Entry entry = (Entry)obj;
                if(!contains(entry)) {
                    ((SortedFieldMap)this.source).insert(((Comparable)entry.getKey()), entry.getValue());
                    return true;
                }

                return false;
            }
            case 10: {
                Entry entry = (Entry)obj;
                if(!contains(entry)) {
                    ((ComparableHashMap)this.source).insert(((Comparable)entry.getKey()), entry.getValue());
                    return true;
                }

                return false;
            }
            case 12: {
                Entry entry = (Entry)obj;
                if(!contains(entry)) {
                    ((SortedNodeMap)this.source).insert(((Comparable)entry.getKey()), entry.getValue());
                    return true;
                }

                return false;
            }
            default: {
                return super.add(obj);
            }
        }
    }

    /**
     * Kinds without a case here (0, 11 and unknown) clear through AbstractCollection, which
     * removes each element through iterator().
     */
    @Override
    public void clear() {
        switch(kind) {
            case 1: {
                ((ByteArrayCache)this.source).clear();
                return;
            }
            case 2: {
                // Clears the row by writing null into every column at rowKey. The columns
                // themselves stay in the table.
                RowKeyView view = (RowKeyView)this.source;
                for(String name: (List<String>)view.table.columnNames) {
                    view.table.column(name).set(view.rowKey, null);
                }

                return;
            }
            case 3: {
                ((SequenceMap)this.source).clear();
                return;
            }
            case 4: {
                ((ComparableKeyMap)this.source).clear();
                return;
            }
            case 5: {
                ((FieldValueMap)this.source).clear();
                return;
            }
            case 6: {
                ((ComparableSortedMap)this.source).clear();
                return;
            }
            case 7: {
                ((ImmutableTreeMap)this.source).clear();
                return;
            }
            case 8: {
                ((FieldKeyLinkedMap)this.source).clear();
                return;
            }
            case 9: {
                ((SortedFieldMap)this.source).clear();
                return;
            }
            case 10: {
                ((ComparableHashMap)this.source).clear();
                return;
            }
            case 12: {
                ((SortedNodeMap)this.source).clear();
                return;
            }
            default: {
                super.clear();
            }
        }
    }

    /**
     * Kinds 4 to 12 cast the argument to Entry and throw ClassCastException for anything else.
     * Kind 1 checks instanceof and returns false instead.
     */
    @Override
    public boolean contains(Object obj) {
        switch(kind) {
            case 1: {
                CacheEntry cached;
                if(obj instanceof Entry) {
                    Object key = ((Entry)obj).getKey();
                    // A missing reference and a reference whose referent is gone are both treated
                    // as absent.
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
                        return Comparisons.areEqual(value, cachedValue);
                    }
                }

                return false;
            }
            case 3: {
                // This kind holds the map's keys, not entries, so membership is a key lookup.
                return ((SequenceMap)this.source).containsKey(obj);
            }
            case 4: {
                Entry entry = (Entry)obj;
                Object value = ((ComparableKeyMap)this.source).get(entry.getKey());
                Object expected = entry.getValue();
                // The check treats nulls as equal. Because get yields null both for an absent key
                // and for a key mapped to null, an entry (k, null) counts as contained even when k
                // is absent.
                return value == expected || value != null && value.equals(expected);
            }
            case 5: {
                Entry entry = (Entry)obj;
                Object value = ((FieldValueMap)this.source).get(entry.getKey());
                Object expected = entry.getValue();
                return value == expected || value != null && value.equals(expected);
            }
            case 6: {
                Entry entry = (Entry)obj;
                Object value = ((ComparableSortedMap)this.source).get(entry.getKey());
                Object expected = entry.getValue();
                return value == expected || value != null && value.equals(expected);
            }
            case 7: {
                Entry entry = (Entry)obj;
                Object key = entry.getKey();
                Object value = ((ImmutableTreeMap)this.source).get(key);
                Object expected = entry.getValue();
                return value == expected || value != null && value.equals(expected);
            }
            case 8: {
                Entry entry = (Entry)obj;
                Object value = ((FieldKeyLinkedMap)this.source).get(entry.getKey());
                Object expected = entry.getValue();
                return value == expected || value != null && value.equals(expected);
            }
            case 9: {
                Entry entry = (Entry)obj;
                Object value = ((SortedFieldMap)this.source).get(entry.getKey());
                Object expected = entry.getValue();
                return value == expected || value != null && value.equals(expected);
            }
            case 10: {
                Entry entry = (Entry)obj;
                Object key = entry.getKey();
                Object value = ((ComparableHashMap)this.source).get(key);
                Object expected = entry.getValue();
                return value == expected || value != null && value.equals(expected);
            }
            case 11: {
                Entry entry = (Entry)obj;
                Object key = entry.getKey();
                Object value = ((IndexedTable)this.source).get(key);
                Object expected = entry.getValue();
                return value == expected || value != null && value.equals(expected);
            }
            case 12: {
                Entry entry = (Entry)obj;
                Object key = entry.getKey();
                Object value = ((SortedNodeMap)this.source).get(key);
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
            // Returns false as soon as one column holds a value for rowKey. This gives the same
            // answer as size() == 0 without scanning every column.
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
            case 0: {
                return new CacheIterator(((CountedCollection)this.source));
            }
            case 1: {
                return new CacheEntryIterator(((ByteArrayCache)this.source));
            }
            case 2: {
                return new RowKeyIterator(((RowKeyView)this.source));
            }
            case 3: {
                return new SequenceIterator(((SequenceMap)this.source));
            }
            case 4: {
                return new MapEntryIterator(((ComparableKeyMap)this.source), 0);
            }
            case 5: {
                return new MapEntryIterator(((FieldValueMap)this.source), 1);
            }
            case 6: {
                return new MapEntryIterator(((ComparableSortedMap)this.source), 2);
            }
            case 7: {
                return new MapEntryIterator(((ImmutableTreeMap)this.source));
            }
            case 8: {
                return new FieldKeyEntryIterator(((FieldKeyLinkedMap)this.source));
            }
            case 9: {
                return new MapEntryIterator(((SortedFieldMap)this.source), 4);
            }
            case 10: {
                return new MapEntryIterator(((ComparableHashMap)this.source));
            }
            // The table is refreshed before iterating, as size() also does, so both see the same
            // state.
            case 11: {
                ((IndexedTable)this.source).refresh();
                return new IndexedTableIterator(((IndexedTable)this.source));
            }
            case 12: {
                return new MapEntryIterator(((SortedNodeMap)this.source));
            }
            // Unknown kinds iterate through this set itself.
            default: {
                return new FallbackIterator(this, 4);
            }
        }
    }

    /**
     * Kinds 4 to 10 and 12 remove only when both key and value match, so an entry with a stale
     * value leaves the map unchanged.
     */
    @Override
    public boolean remove(Object obj) {
        switch(kind) {
            case 1: {
                // Any non-Entry argument returns false and leaves the cache unchanged.
                if(obj instanceof Entry) {
                    return ((ByteArrayCache)this.source).remove(((Entry)obj).getKey(), ((Entry)obj).getValue());
                }

                return false;
            }
            case 3: {
                SequenceMap map = (SequenceMap)this.source;
                TreeNode node = null;
                // A null argument is never looked up. A ClassCastException from findNode means the
                // argument cannot be compared with the keys, and it is reported as not present.
                if(obj != null) {
                    try {
                        node = map.findNode(obj, false);
                    }
                    catch(ClassCastException unused) {
                    }
                }

                if(node != null) {
                    map.removeNode(node, true);
                }

                if(node != null) {
                    return true;
                }

                return false;
            }
            case 4: {
                Entry entry = (Entry)obj;
                if(this.contains(entry)) {
                    ((ComparableKeyMap)this.source).remove(entry.getKey());
                    return true;
                }

                return false;
            }
            case 5: {
                Entry entry = (Entry)obj;
                if(this.contains(entry)) {
                    ((FieldValueMap)this.source).remove(entry.getKey());
                    return true;
                }

                return false;
            }
            case 6: {
                Entry entry = (Entry)obj;
                if(this.contains(entry)) {
                    ((ComparableSortedMap)this.source).remove(entry.getKey());
                    return true;
                }

                return false;
            }
            case 7: {
                Entry entry = (Entry)obj;
                if(this.contains(entry)) {
                    ((ImmutableTreeMap)this.source).remove(entry.getKey());
                    return true;
                }

                return false;
            }
            case 8: {
                Entry entry = (Entry)obj;
                if(this.contains(entry)) {
                    ((FieldKeyLinkedMap)this.source).remove(entry.getKey());
                    return true;
                }

                return false;
            }
            case 9: {
                Entry entry = (Entry)obj;
                if(this.contains(entry)) {
                    ((SortedFieldMap)this.source).remove(entry.getKey());
                    return true;
                }

                return false;
            }
            case 10: {
                Entry entry = (Entry)obj;
                if(this.contains(entry)) {
                    ((ComparableHashMap)this.source).remove(entry.getKey());
                    return true;
                }

                return false;
            }
            case 12: {
                Entry entry = (Entry)obj;
                if(this.contains(entry)) {
                    ((SortedNodeMap)this.source).remove(entry.getKey());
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
            case 0: {
                return ((CountedCollection)this.source).count;
            }
            case 1: {
                return ((ByteArrayCache)this.source).size();
            }
            // Counts only the columns that hold a value for rowKey. For example, three columns
            // with values in two of them gives 2.
            case 2: {
                RowKeyView view = (RowKeyView)this.source;
                int count = 0;
                for(String name: (List<String>)view.table.columnNames) {
                    if(RowLookup.find(view.table.column(name).values, view.rowKey) != null) {
                        ++count;
                    }
                }

                return count;
            }
            case 3: {
                return ((SequenceMap)this.source).count;
            }
            case 4: {
                return ((ComparableKeyMap)this.source).size();
            }
            case 5: {
                return ((FieldValueMap)this.source).size();
            }
            case 6: {
                return ((ComparableSortedMap)this.source).size();
            }
            case 7: {
                return ((ImmutableTreeMap)this.source).size();
            }
            case 8: {
                return ((FieldKeyLinkedMap)this.source).size();
            }
            case 9: {
                return ((SortedFieldMap)this.source).size();
            }
            case 10: {
                return ((ComparableHashMap)this.source).size();
            }
            case 11: {
                ((IndexedTable)this.source).refresh();
                return ((IndexedTable)this.source).count;
            }
            case 12: {
                return ((SortedNodeMap)this.source).size();
            }
            default: {
                // Unknown kinds cast the source to SizedCollection. A source of any other type
                // throws ClassCastException here.
                return ((SizedCollection)this.source).count;
            }
        }
    }
}
