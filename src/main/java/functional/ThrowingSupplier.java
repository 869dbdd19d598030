package functional;

/**
 * An object capable of supply an instance of the type {@code T}, but which may throw an exception.
 * <p>
 * Can be implemented by lambda.
 * </p>
 *
 * @param <T> type that is supplied
 * @param <E> type which can be thrown
 */
@SuppressWarnings("unused")
public interface ThrowingSupplier<T, E extends Throwable> {
    /**
     * Supply an instance of the object.
     *
     * @return instance
     * @throws E in case of failure
     */
    T get() throws E;
}
