/*
 * Filtering SortedSet view over a6h's set a and zzgwa predicate b. first and last return the
 * nearest elements for which b.zza is true, and headSet, subSet and tailSet wrap the matching
 * range of a with the same predicate. comparator is a's own. a must be a SortedSet or these casts
 * throw ClassCastException, although the constructor accepts any Set.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgwa;

import java.util.Comparator;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.SortedSet;

public final class b6h extends a6h implements SortedSet {
    @Override
    public final Comparator comparator() {
        return ((SortedSet) a).comparator();
    }

    @Override
    public final Object first() {
        Iterator iterator = a.iterator();
        iterator.getClass();
        zzgwa predicate = this.b;
        predicate.getClass();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            if (predicate.zza(element)) {
                return element;
            }
        }
        // If no element passes the predicate, this throws NoSuchElementException.
        throw new NoSuchElementException();
    }

    @Override
    public final SortedSet headSet(Object toElement) {
        return new b6h(((SortedSet) a).headSet(toElement), b);
    }

    @Override
    public final Object last() {
        SortedSet remaining = (SortedSet) this.a;
        // Walk backwards until an element passes the predicate
        while (true) {
            // If no element passes, the headSets shrink until last() on an empty set throws
            // NoSuchElementException.
            Object element = remaining.last();
            if (b.zza(element)) {
                return element;
            }
            remaining = remaining.headSet(element);
        }
    }

    @Override
    public final SortedSet subSet(Object fromElement, Object toElement) {
        return new b6h(((SortedSet) a).subSet(fromElement, toElement), b);
    }

    @Override
    public final SortedSet tailSet(Object fromElement) {
        return new b6h(((SortedSet) a).tailSet(fromElement), b);
    }

    public b6h(Set set, zzgwa predicate) {
        super(set, predicate);
    }
}
