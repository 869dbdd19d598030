package unnamed;

/** Represents a function that accepts one argument and produces a result. */
public interface ObjectFunction {
    /**
     * Untyped one-argument function; callers cast the argument and the result.
     */
    Object apply(Object t);
}
