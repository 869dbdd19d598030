package functional;

/**
 * An object capable of supplying an instance of the type {@code T}.
 * <p>
 * Can be implemented by lambda.
 * </p>
 *
 * @param <T> type to supply
 */
@SuppressWarnings("unused")
public interface Supplier<T> {
    /**
     * Get an instance of the object.
     *
     * @return instance
     */
    T get();
}
