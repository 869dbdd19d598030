package unnamed;

/**
 * Combines {@link SessionHandle} with {@link Function1}.
 */
public interface StreamSession extends SessionHandle, Function1 {
}
