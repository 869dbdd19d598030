/*
 * An Executor that drops every submitted task without running it; INSTANCE is shared.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class NoOpExecutor implements Executor {

    public static final NoOpExecutor INSTANCE = new NoOpExecutor();

    @Override
    public final void execute(Runnable runnable) {}
}
