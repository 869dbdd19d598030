package unnamed;

/**
 * A job that carries a result: await suspends for it.
 */
public interface Deferred extends CoroutineJob {
    Object await(Continuation2 continuation2);

    Object getCompleted();

    Throwable getCompletionExceptionOrNull();
}
