/*
 * A Set view over one of several map types, where the kind field decides which type this.source is
 * cast to in every method and the view keeps no elements of its own. Kind 3 treats its elements as
 * keys of a SequenceMap. Kinds 4 to 9 and 12 treat them as Map entries, and kind 11 appears only
 * in iterator. For the entry kinds, add and remove both call contains first, so membership is
 * decided by the map's get plus a null-tolerant equality check. The map itself changes only
 * through insert, remove and clear, and size reads the map's count or size() on each call.
 */
package unnamed;

import com.google.android.gms.internal.firebase_auth_api.FieldKey;

/** Kinds 3, 4, 5, 6, 7, 8, 9, 11, 12 of {@link ObjectSetView}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class ObjectSetViewCases {
    // from ObjectSetView, public boolean add(...)
    public boolean add(Object obj) {
        // Each branch follows the same pattern. The element is cast to Map.Entry, checked with
        // contains, and on a miss inserted with its key cast to the key type that map takes:
        // Comparable for most kinds, FieldKey for kind 8.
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

                // Reached for an entry whose key already maps to an equal value, for example
                // adding (k, v1) when k holds v1. Adding (k, v2) instead would have taken the
                // insert path and returned true.
                return false;
            }
            // Kinds 5, 6, 7, 9 and 12 repeat the kind 4 steps against their own map type, and only
            // the cast of source differs.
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
            // Kind 8 casts the key to FieldKey rather than Comparable, so an entry whose key is of
            // another type fails with ClassCastException before insert is reached.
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
            case 12: {
                Entry entry = (Entry)obj;
                if(!contains(entry)) {
                    ((SortedNodeMap)this.source).insert(((Comparable)entry.getKey()), entry.getValue());
                    return true;
                }

                return false;
            }
        }
    }
    // from ObjectSetView, public void clear(...)
    public void clear() {
        // Clearing the view empties the backing map itself, because each branch forwards straight
        // to that map's clear.
        switch(kind) {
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
            case 12: {
                ((SortedNodeMap)this.source).clear();
                return;
            }
        }
    }
    // from ObjectSetView, public boolean contains(...)
    public boolean contains(Object obj) {
        // The entry kinds cast the argument to Entry, so a non-Entry argument throws
        // ClassCastException rather than returning false. Only kind 3 accepts any object.
        switch(kind) {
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
            // Kinds 5 to 9 and 12 use the same get-and-compare rule as kind 4, each on its own map
            // type.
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
            // Worked case for a map holding {a=1}: (a, 1) gives value 1 and expected 1, so true.
            // (a, 2) gives 1 against 2, so false. (b, null) gives null == null, so true.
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
            case 12: {
                Entry entry = (Entry)obj;
                Object key = entry.getKey();
                Object value = ((SortedNodeMap)this.source).get(key);
                Object expected = entry.getValue();
                return value == expected || value != null && value.equals(expected);
            }
        }
    }
    // from ObjectSetView, public Iterator iterator(...)
    public Iterator iterator() {
        // Kinds 4, 5, 6 and 9 pass their map and a distinct int to MapEntryIterator. Kinds 7 and
        // 12 pass only the map, and kinds 3, 8 and 11 use iterator types of their own.
        switch(kind) {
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
            // Kind 11 calls refresh on the table before the iterator is built, so each new
            // iteration starts from the table's refreshed state. It is the only branch that calls
            // into the source before constructing its iterator.
            case 11: {
                ((IndexedTable)this.source).refresh();
                return new IndexedTableIterator(((IndexedTable)this.source));
            }
            case 12: {
                return new MapEntryIterator(((SortedNodeMap)this.source));
            }
            // Unknown kinds iterate through this set itself.
        }
    }
    // from ObjectSetView, public boolean remove(...)
    public boolean remove(Object obj) {
        // Kind 3 removes by key through the map's node lookup. The entry kinds remove only when
        // contains reports the same key with an equal value.
        switch(kind) {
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

                // The removal and the return share the same null test, so true means a node was
                // found and handed to removeNode.
                if(node != null) {
                    return true;
                }

                return false;
            }
            // Worked case with {a=1}: remove((a, 2)) returns false and leaves a mapped, while
            // remove((a, 1)) removes key a and returns true. Under the null rule in contains,
            // remove((b, null)) for an absent b also reaches remove(b) and returns true.
            case 4: {
                Entry entry = (Entry)obj;
                if(this.contains(entry)) {
                    ((ComparableKeyMap)this.source).remove(entry.getKey());
                    return true;
                }

                return false;
            }
            // Kinds 5 to 9 and 12 follow the same contains-then-remove steps as kind 4. Only the
            // key is passed to the map's remove, since contains has already matched the value.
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
            case 12: {
                Entry entry = (Entry)obj;
                if(this.contains(entry)) {
                    ((SortedNodeMap)this.source).remove(entry.getKey());
                    return true;
                }

                return false;
            }
        }
    }
    // from ObjectSetView, public final int size(...)
    public final int size() {
        // Kind 3 reads the SequenceMap's count field directly, while the other kinds call size()
        // on their map. Nothing is cached here, so the result reflects the map at the moment of
        // the call, including changes made through add, remove or clear.
        switch(this.kind) {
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
            case 12: {
                return ((SortedNodeMap)this.source).size();
            }
        }
    }
}
