/*
 * Defines one shared index that accepts every node and orders entries by node value first and by
 * path second. getMinPost pairs Path2.min() with Node.MIN, and createEntry wraps a path and node
 * unchanged.
 */
package app.index;

public class ValueIndex extends Index {
    private static final ValueIndex INSTANCE = new ValueIndex();

    /**
     * The private constructor keeps getInstance's object the only one, and equals accepts any
     * ValueIndex.
     */
    private ValueIndex() {}

    public static ValueIndex getInstance() {
        return INSTANCE;
    }

    @Override
    public String getSuffix() {
        return ".value";
    }

    @Override
    public boolean supportsNode(Node node) {
        return true;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ValueIndex;
    }

    @Override
    public int hashCode() {
        // constant, since all instances are equal
        return 4;
    }

    @Override
    public IndexEntry createEntry(Path2 path, Node node) {
        return new IndexEntry(path, node);
    }

    @Override
    public IndexEntry getMinPost() {
        return new IndexEntry(Path2.min(), Node.MIN);
    }

    @Override
    public int compare(IndexEntry a, IndexEntry b) {
        // When the nodes tie, the order falls back to the paths, so two entries compare as equal
        // only when both node and path do.
        int indexCmp = a.getNode().compareTo(b.getNode());
        if (indexCmp == 0) {
            return a.getPath().compareTo(b.getPath());
        } else {
            return indexCmp;
        }
    }

    @Override
    public String toString() {
        return "ValueIndex";
    }

}
