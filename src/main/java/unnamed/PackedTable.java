/*
 * Holds parallel lookup arrays and a root edd by reference; length caches offsets.length, so
 * offsets must be non-null.
 */
package unnamed;

public final class PackedTable {

    public final int[] offsets;

    public final int[] lengths;

    public final int length;

    public final int[][][] tables;

    public final edd[] nodes;

    public final edd root;

    public PackedTable(
            int[] offsets, edd[] nodes, int[] lengths, int[][][] tables, edd root) {
        this.offsets = offsets;
        this.nodes = nodes;
        this.tables = tables;
        this.lengths = lengths;
        this.root = root;

        this.length = offsets.length;
    }
}
