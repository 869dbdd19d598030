/*
 * Mutable holder for one flag, an index, a width and a height.
 */
package unnamed;

public final class FlagState2 { public boolean enabled; public int index; public int width; public int height; }
