package unnamed;

/**
 * Being AutoCloseable, implementations can be used in try-with-resources. execute returns a plain
 * Object.
 */
public interface CloseableExecutor extends AutoCloseable {
    Object execute(boolean z, Function2 function2, Continuation2 continuation2);
}
