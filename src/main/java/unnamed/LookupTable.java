/*
 * Groups parallel key and offset arrays, slot entries, nested int tables and a fallback slot. size
 * is fixed at construction to the length of keys, so a null keys array throws here.
 */
package unnamed;

public final class LookupTable {
	public final int[] keys;
	public final int[] offsets;
	public final LookupSlot[] entries;
	public final LookupSlot fallback;
	public final int size;
	public final int[][][] tables;

	public LookupTable(int[] keys, LookupSlot[] entries, int[] offsets, int[][][] tables, LookupSlot fallback) {
		this.keys = keys;
		this.entries = entries;
		this.tables = tables;
		this.offsets = offsets;
		this.fallback = fallback;
		this.size = keys.length;
	}
}
