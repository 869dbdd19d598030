package functional;

/**
 * An object that can transform {@code I} to {@code O}
 * <p>
 * Can be implemented by lambda.
 * </p>
 *
 * @param <I> input type
 * @param <O> output type
 */
@SuppressWarnings("unused")
public interface Transformer<I, O> {
    /**
     * Apply a transformation to an inputted object.
     *
     * @param arg input
     * @return output
     */
    O apply(I arg);
}
