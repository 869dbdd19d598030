/*
 * Read-only ListIterator that passes every element the backing iterator yields, forward or
 * backward, through the owning list's mapper, while index queries go straight to the backing
 * iterator. The variant chooses whether that list is read as a MappedList or as a
 * FunctionMappedList.
 */
package unnamed;

import java.util.AbstractList;
import java.util.ListIterator;

public final class MappingListIterator extends ConvertingIterator implements ListIterator {
    public final int variant;
    public final AbstractList source;

    public MappingListIterator(AbstractList abstractList, ListIterator listIterator, int i) {
        super(listIterator, 0);
        this.variant = i;
        this.source = abstractList;
    }

    /**
     * The source must match the variant's type; otherwise the cast fails with ClassCastException
     * on the first element read.
     */
    @Override // unnamed.ConvertingIterator
    public final Object transform(Object obj) {
        switch (this.variant) {
            case 0:
                return ((MappedList) this.source).mapper.apply(obj);
            default:
                return ((FunctionMappedList) this.source).mapper.apply(obj);
        }
    }

    @Override // java.util.ListIterator
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.ListIterator
    public final boolean hasPrevious() {
        // Casts the inherited iterator back to ListIterator; the constructor stored a
        // ListIterator, so the cast holds.
        return ((ListIterator) this.backingIterator).hasPrevious();
    }

    @Override // java.util.ListIterator
    public final int nextIndex() {
        return ((ListIterator) this.backingIterator).nextIndex();
    }

    @Override // java.util.ListIterator
    public final Object previous() {
        // Backward steps are mapped too, so both directions see transformed values.
        return transform(((ListIterator) this.backingIterator).previous());
    }

    @Override // java.util.ListIterator
    public final int previousIndex() {
        return ((ListIterator) this.backingIterator).previousIndex();
    }

    /**
     * add and set both throw, so the mapped view cannot be changed through this iterator.
     */
    @Override // java.util.ListIterator
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
