package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Combines {@link SessionHandle} with {@link Function1}.
 */
public interface StreamSession extends SessionHandle, Function1 {
}
