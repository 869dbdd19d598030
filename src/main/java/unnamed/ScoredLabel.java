package unnamed;

/**
 * Immutable pair of a name and a float weight.
 */
public final class ScoredLabel {
    public final String name;
    public final float weight;

    public ScoredLabel(String str, float f) {
        this.name = str;
        this.weight = f;
    }
}
