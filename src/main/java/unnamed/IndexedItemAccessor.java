/*
 * Returns the entry at an index of the owner DefaultServiceProvider's storage, with kind picking
 * the form. Kind 0 gives the key, kind 1 a new HashMapEntryView for that index, and any other kind
 * the value.
 */
package unnamed;

public final class IndexedItemAccessor extends CollectionIterator2 {
    public final int kind;
    public final DefaultServiceProvider owner;


    @Override
    public final Object keyAt(int index) {
        switch (this.kind) {
            case 0:
                // The index is not checked here, so an out-of-range index throws
                // ArrayIndexOutOfBoundsException from the array access.
                return owner.keyArray()[index];
            case 1:
                return new HashMapEntryView(owner, index);
            default:
                return owner.valueArray()[index];
        }
    }

    public IndexedItemAccessor(DefaultServiceProvider owner, int kind) {
        super(owner);
        this.kind = kind;
        this.owner = owner;
    }

}
