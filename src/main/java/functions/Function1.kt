package functions

/**
 * A function that takes 1 argument.
 *
 * @param P1 type of the first argument.
 * @param R return type of the function.
 */
public interface Function1<in P1, out R> : Function<R> {
    /** Invokes the function. */
    public operator fun invoke(p1: P1): R
}
