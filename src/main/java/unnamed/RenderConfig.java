/*
 * Immutable generation settings: a token limit, a top-p value and a repetition penalty.
 */
package unnamed;

public final class RenderConfig {
    public final int maxTokens;
    public final double repetitionPenalty;
    public final double topP;

    // Non-positive values fall back to the defaults
    public RenderConfig(double topP, double repetitionPenalty, int maxTokens) {
        // For example maxTokens 0 gives 128, topP -1 gives 0.12 and repetitionPenalty 1.5 stays
        // 1.5; NaN fails the greater-than-zero test and also takes the default.
        Integer n = maxTokens > 0 ? Integer.valueOf(maxTokens) : null;
        this.maxTokens = n != null ? n.intValue() : 128;
        Double cfg2Double = topP > 0.0d ? Double.valueOf(topP) : null;
        this.topP = cfg2Double != null ? cfg2Double.doubleValue() : 0.12d;
        Double cfg1Double = repetitionPenalty > 0.0d ? Double.valueOf(repetitionPenalty) : null;
        this.repetitionPenalty = cfg1Double != null ? cfg1Double.doubleValue() : 1.3d;
    }
}
