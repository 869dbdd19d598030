package unnamed;

/**
 * Untyped single-argument function; callers cast the input and the result.
 */
public interface Transformer2 {
    Object apply(Object input);
}
