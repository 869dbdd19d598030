/*
 * Immutable pair of a name and a float weight; neither value is checked on construction.
 */
package unnamed;

public final class ScoredLabel {
    public final String name;
    public final float weight;

    public ScoredLabel(String name, float weight) {
        this.name = name;
        this.weight = weight;
    }
}
