/*
 * Adds nothing to LinkedEntryIterator and only passes an EntryList to its constructor.
 */
package unnamed;

public final class EntryIterator extends LinkedEntryIterator {

    public EntryIterator(EntryList o) {
        super(o);
    }
}
