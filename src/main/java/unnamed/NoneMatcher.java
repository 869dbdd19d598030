package unnamed;

/**
 * toString always returns the fixed description, the same for every instance.
 */
public abstract class NoneMatcher extends AdsFlagBase {
    public final String description = "CharMatcher.none()";

    @Override
    public final String toString() {
        return description;
    }
}
