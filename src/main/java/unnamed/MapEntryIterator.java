/*
 * Iterates the entries of one of two map types. For a FieldValueMap it first drains the
 * extra-entries map, then walks entryList from the last element down to the first, and it cannot
 * remove. For an ArrayBackedMap it walks the entries array up to entryCount and then the overflow
 * map, and it supports remove. The lazily created iterator field serves whichever side map the
 * mode uses.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class MapEntryIterator implements Iterator {

    // 0 walks a FieldValueMap, 1 walks an ArrayBackedMap.
    public final int mode;
    public Iterator iterator;
    public final AbstractMap map;
    public int index;

    public MapEntryIterator(ArrayBackedMap arrayBackedMap) {
        this.mode = 1;
        Objects.requireNonNull(arrayBackedMap);
        this.map = arrayBackedMap;
        this.index = -1;
    }

    public Iterator extraIterator() {
        if (this.iterator == null) {
            this.iterator = ((FieldValueMap) this.map).extraEntries.entrySet().iterator();
        }
        return this.iterator;
    }

    public Iterator overflowIterator() {
        if (this.iterator == null) {
            this.iterator = ((ArrayBackedMap) this.map).overflowEntries.entrySet().iterator();
        }
        return this.iterator;
    }

    @Override
    public final boolean hasNext() {
        switch (this.mode) {
            case 0:
                // Example with an empty extras map and three list entries: index starts at 3, so
                // next returns positions 2, 1 and 0, and then index 0 ends the walk.
                int position = this.index;
                FieldValueMap fieldValueMap = (FieldValueMap) this.map;
                return (position > 0 && position <= fieldValueMap.entryList.size()) || extraIterator().hasNext();
            default:
                int current = this.index;
                ArrayBackedMap arrayBackedMap = (ArrayBackedMap) this.map;
                // The isEmpty check avoids creating the overflow iterator when there is nothing to
                // visit.
                return current + 1 < arrayBackedMap.entryCount || (!arrayBackedMap.overflowEntries.isEmpty() && overflowIterator().hasNext());
        }
    }

    @Override
    public final Object next() {
        switch (this.mode) {
            case 0:
                if (!extraIterator().hasNext()) {
                    FieldValueMap fieldValueMap = (FieldValueMap) this.map;
                    int position = this.index - 1;
                    this.index = position;
                    return (Map.Entry) fieldValueMap.entryList.get(position);
                }
                return (Map.Entry) extraIterator().next();
            default:
                int next = this.index + 1;
                this.index = next;
                ArrayBackedMap arrayBackedMap = (ArrayBackedMap) this.map;
                // index keeps counting past entryCount while overflow entries are returned, which
                // is how remove tells the two sources apart.
                return next < arrayBackedMap.entryCount ? (ArrayMapEntry) arrayBackedMap.entries[next] : (Map.Entry) overflowIterator().next();
        }
    }

    @Override
    public final void remove() {
        switch (this.mode) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                ArrayBackedMap arrayBackedMap = (ArrayBackedMap) this.map;
                arrayBackedMap.checkMutable();
                int current = this.index;
                if (current >= arrayBackedMap.entryCount) {
                    overflowIterator().remove();
                    return;
                } else {
                    // Stepping index back one makes the following next read slot current again.
                    this.index = current - 1;
                    arrayBackedMap.removeEntryAt(current);
                    return;
                }
        }
    }

    public MapEntryIterator(FieldValueMap fieldValueMap) {
        this.mode = 0;
        this.map = fieldValueMap;
        this.index = fieldValueMap.entryList.size();
    }
}
