/*
 * Abstract ordered map whose iteration yields Map.Entry objects. Subclasses supply lookups, range
 * views, iterators and comparator(). equals, hashCode and toString are final and defined only
 * through comparator() and that iteration order. Two maps are therefore equal only when they share
 * an equal comparator and yield equal entries in the same sequence. Changing how a subclass
 * iterates changes all three results.
 */
package unnamed;

import java.util.Comparator;
import java.util.Iterator;
import java.util.Map;

public abstract class SortedMapBase implements Iterable {
    public abstract Iterator reverseIterator();

    public abstract boolean containsKey(Object key);

    public abstract Object firstKey();

    public abstract void forEachEntry(BaseAdapter2 visitor);

    public abstract Object get(Comparable key);

    public abstract boolean isEmpty();

    public abstract Object lastKey();

    public abstract Object lowerKey(Object key);

    public abstract int size();

    public abstract SortedMapBase subMap(Object first, Object second);

    public abstract Iterator tailIterator(Object key);

    public abstract SortedMapBase tailMap(Object key);

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SortedMapBase)) {
            return false;
        }
        SortedMapBase other = (SortedMapBase) obj;
        // The size check must come first: the loop below advances the other iterator without
        // calling hasNext and relies on both maps having the same number of entries.
        if (!comparator().equals(other.comparator()) || size() != other.size()) {
            return false;
        }
        Iterator it = iterator();
        Iterator it2 = other.iterator();
        while (it.hasNext()) {
            if (!((Map.Entry) it.next()).equals(it2.next())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = comparator().hashCode();
        Iterator it = iterator();
        while (it.hasNext()) {
            // Each entry is folded in order with a multiplier of 31, so the same entries in a
            // different order give a different hash.
            hashCode = (hashCode * 31) + ((Map.Entry) it.next()).hashCode();
        }
        return hashCode;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(getClass().getSimpleName());
        builder.append("{");
        Iterator it = iterator();
        // Acts as a flag: 1 until the first entry, then 0, so separators go only between entries.
        // Two entries print as Name{(a=>1), (b=>2)};, and an empty map prints as Name{};.
        int first = 1;
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            if (first != 0) {
                first = 0;
            } else {
                builder.append(", ");
            }
            builder.append("(");
            builder.append(entry.getKey());
            builder.append("=>");
            builder.append(entry.getValue());
            builder.append(")");
        }
        builder.append("};");
        return builder.toString();
    }

    public abstract Comparator comparator();
}
