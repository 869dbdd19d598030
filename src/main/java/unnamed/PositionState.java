/*
 * Mutable holder for a float ratio, a count and an index.
 */
package unnamed;

public final class PositionState { public float ratio; public int count; public int index; }
