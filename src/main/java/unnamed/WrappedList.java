/*
 * Lets IndexedIterator read and remove items in either an ArrayMap2 (kind 0) or an ArrayStore
 * (kind 1), chosen by the constructor. The size passed to the superclass is read once, at
 * construction.
 */
package unnamed;

public final class WrappedList extends IndexedIterator {
    public final int kind; // Discriminator
    public final Object source;

    @Override
    public final Object getItem(int i) {
        switch (kind) {
            case 0:
                return ((ArrayMap2) source).elementAt(i);
            default:
                // ArrayStore items are read straight from its backing array.
                return ((ArrayStore) source).array[i];
        }
    }

    @Override
    public final void removeItemAt(int i) {
        switch (kind) {
            case 0:
                ((ArrayMap2) source).removeAt(i);
                break;
            default:
                ((ArrayStore) source).removeAt(i);
                break;
        }
    }

    public WrappedList(ArrayMap2 arrayMap2) {
        super(arrayMap2.size);
        this.kind = 0;
        this.source = arrayMap2;
    }

    public WrappedList(ArrayStore arrayStore) {
        super(arrayStore.size);
        this.kind = 1;
        this.source = arrayStore;
    }
}
