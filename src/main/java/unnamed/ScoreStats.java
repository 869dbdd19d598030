/*
 * Mutable holder for three plain numbers, count, ratio and total, with no logic of its own.
 */
package unnamed;

public final class ScoreStats {
    public int count;
    public float ratio;
    public int total;
}
