/*
 * Holds the group entry at the given list position plus a label; the index field keeps the id
 * argument, not that position.
 */
package unnamed;

public final class IndexedEntry {
    public final GroupEntry entry;
    public final int index;
    public final String label;

    public IndexedEntry(EntryGroup containerAccesses, int index, int id, String label) {
        this.entry = (GroupEntry) containerAccesses.entries.get(index);
        this.index = id;
        this.label = label;
    }
}
