/*
 * Hands out a new TaskExecutor, built with argument 2, on every getExecutor call rather than
 * reusing one.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorProvider2 extends LookupHelper {
    @Override
    public final Executor getExecutor() {
        return new TaskExecutor(2);
    }
}
