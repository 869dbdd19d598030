/*
 * Walks either the entries of an owner's backing map or the elements of one owner collection, with
 * the kind field choosing what hasNext, next and remove do. Kinds 0 and 3 return each entry
 * wrapped by the owner, kinds 1 and 4 return each key, and kind 2 and every kind outside 0 to 4
 * return the collection's elements. For map kinds, next saves what remove needs in current, so
 * remove can take the removed values off the owner's running total and then empty them. Collection
 * kinds instead fix current at construction and compare it with the collection the owner holds on
 * every step.
 */
package unnamed;

import util.Checks;
import com.google.android.gms.internal.ads.zzgvz;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Objects;

/**
 * Iterator over a multimap's backing map or over one of its value collections.
 * {@code kind} selects what is returned (wrapped entries, keys or values) and how
 * a removal updates the owner's total size.
 */
public class CollectionIterator implements Iterator {

    /**
     * Fixed at construction. Values 0 to 4 each pick their own switch branch; any other value,
     * such as the 5 set by the MapOwner constructors, takes the default branch.
     */
    public final int kind;
    public final Iterator iterator;
    public final Object owner;
    /**
     * For map kinds this is the value collection (kinds 0 and 3) or the entry (kinds 1 and 4)
     * behind the last next, and it is null after a remove. For collection kinds it is the
     * collection snapshot that is checked against the owner's current collection.
     */
    public Object current;

    /**
     * The caller supplies the kind here, so this is the only constructor that yields kinds 1 and
     * 4. On removal the owner is cast to ListOwner for kind 1 and to MapHolder for kind 4.
     */
    public CollectionIterator(AbstractSet delegate, Iterator iterator, int kind) {
        this.kind = kind;
        this.iterator = iterator;
        this.owner = delegate;
    }

    /**
     * Kind 3 behaves like kind 0, except that each entry is wrapped by wrapValues instead of
     * wrapEntry. The byte argument only selects this overload.
     */
    public CollectionIterator(OwnerMap delegate, byte ignore) {
        this.kind = 3;
        this.owner = Objects.requireNonNull(delegate);
        this.iterator = delegate.map.entrySet().iterator();
    }

    /**
     * Kind 5 walks the owner's collection. The byte argument only tells this overload apart from
     * the kind 2 constructor.
     */
    public CollectionIterator(MapOwner owner, byte ignore) {
        this.kind = 5;
        this.owner = owner;
        this.current = owner.collection;
        // A List owner is walked with a ListIterator; any other collection is walked with its
        // plain iterator.
        iterator = owner.collection instanceof List ? ((List) owner.collection).listIterator() : owner.collection.iterator();
    }

    public CollectionIterator(MapOwner owner, ListIterator iterator, byte ignore) {
        this.kind = 5;
        this.owner = owner;
        this.current = ((MapOwner) this.owner).collection;
        this.iterator = iterator;
    }

    /**
     * Kind 2 counterpart of the kind 5 constructor. The two kinds differ only in which owner check
     * and cleanup methods they call.
     */
    public CollectionIterator(MapOwner owner) {
        this.kind = 2;
        this.owner = owner;
        this.current = owner.collection;
        iterator = owner.collection instanceof List ? ((List) owner.collection).listIterator() : owner.collection.iterator();
    }

    public CollectionIterator(MapOwner owner, ListIterator iterator) {
        this.kind = 2;
        this.owner = owner;
        this.current = ((MapOwner) this.owner).collection;
        this.iterator = iterator;
    }

    public CollectionIterator(OwnerMap delegate) {
        this.kind = 0;
        this.owner = delegate;
        this.iterator = delegate.map.entrySet().iterator();
    }

    /**
     * Runs the owner's own check first. It then throws ConcurrentModificationException when the
     * owner now holds a different collection object than the one captured at construction, because
     * the iterator would otherwise walk a stale collection.
     */
    public void checkCollectionUnchanged() {
        ((MapOwner) this.owner).checkMutable();
        if (((MapOwner) this.owner).collection != this.current) {
            throw new ConcurrentModificationException();
        }
    }

    /**
     * Kind 5 variant that calls checkMutableAlt before making the same identity comparison.
     */
    public void checkCollectionUnchangedAlt() {
        ((MapOwner) this.owner).checkMutableAlt();
        if (((MapOwner) this.owner).collection != this.current) {
            throw new ConcurrentModificationException();
        }
    }

    @Override
    public final boolean hasNext() {
        return switch (this.kind) {
            case 0 -> iterator.hasNext();
            case 1 -> iterator.hasNext();
            case 2 -> {
                checkCollectionUnchanged();
                yield iterator.hasNext();
            }
            case 3 -> iterator.hasNext();
            case 4 -> iterator.hasNext();
            default -> {
                checkCollectionUnchangedAlt();
                yield iterator.hasNext();
            }
        };
    }

    @Override
    public final Object next() {
        return switch (this.kind) {
            case 0 -> {
                Map.Entry entry = (Map.Entry) iterator.next();
                // The value collection is kept so that remove can read its size and clear it after
                // the entry has left the map.
                current = (Collection) entry.getValue();
                yield ((OwnerMap) owner).wrapEntry(entry);
            }
            case 1 -> {
                Map.Entry entry2 = (Map.Entry) iterator.next();
                // The whole entry is kept rather than just the key, because remove needs the
                // entry's value collection.
                current = entry2;
                yield entry2.getKey();
            }
            case 2 -> {
                checkCollectionUnchanged();
                yield iterator.next();
            }
            case 3 -> {
                Map.Entry entry3 = (Map.Entry) iterator.next();
                current = (Collection) entry3.getValue();
                yield ((OwnerMap) owner).wrapValues(entry3);
            }
            case 4 -> {
                Map.Entry entry4 = (Map.Entry) iterator.next();
                current = entry4;
                yield entry4.getKey();
            }
            default -> {
                checkCollectionUnchangedAlt();
                yield iterator.next();
            }
        };
    }

    @Override
    public final void remove() {
        switch (this.kind) {
            case 0 -> {
                // current is null straight after a remove, so a second remove without an
                // intervening next fails this state check.
                Checks.checkState("no calls to next() since the last call to remove()", current != null);
                // After the entry leaves the map, the collection's size is taken off the owner's
                // total before the collection is cleared. Clearing first would subtract zero. For
                // example, a 3-value collection against a total of 10 leaves 7.
                iterator.remove();
                ((MapSizeHolder) ((OwnerMap) owner).sizeHolder).totalSize -= ((Collection) current).size();
                ((Collection) current).clear();
                // Resetting current makes the state check above fail for a further remove until
                // next is called again.
                current = null;
            }
            case 1 -> {
                Checks.checkState("no calls to next() since the last call to remove()", current != null);
                // The value collection is read from the saved entry before the entry is removed
                // from the map.
                Collection<?> collection = (Collection<?>) ((Map.Entry<?, ?>) current).getValue();
                iterator.remove();
                ((ListOwner) owner).sizeHolder.totalSize -= collection.size();
                collection.clear();
                current = null;
            }
            case 2 -> {
                // Removing one element lowers the total by exactly one, after which the owner's
                // cleanupEmptyEntry is called. The default branch calls cleanupEmptyEntryAlt
                // instead.
                iterator.remove();
                ((MapSizeHolder) ((MapOwner) owner).sizeHolder).totalSize--;
                ((MapOwner) owner).cleanupEmptyEntry();
            }
            case 3 -> {
                // Same guard as kind 0, made through zzgvz.g instead of Checks.checkState.
                zzgvz.g("no calls to next() since the last call to remove()", current != null);
                iterator.remove();
                ((MapMultimap) ((OwnerMap) owner).sizeHolder).totalSize -= ((Collection) current).size();
                ((Collection) current).clear();
                current = null;
            }
            case 4 -> {
                zzgvz.g("no calls to next() since the last call to remove()", current != null);
                Collection<?> collection = (Collection<?>) ((Map.Entry<?, ?>) current).getValue();
                iterator.remove();
                ((MapHolder) owner).sizeHolder.totalSize -= collection.size();
                collection.clear();
                current = null;
            }
            default -> {
                // Used for kind 5 and any other unmatched kind. The steps match kind 2, but the
                // size holder is cast to MapMultimap and the Alt cleanup is called.
                iterator.remove();
                ((MapMultimap) ((MapOwner) owner).sizeHolder).totalSize--;
                ((MapOwner) owner).cleanupEmptyEntryAlt();
            }
        }
    }
}
