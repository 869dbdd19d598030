/*
 * Supplies an ExecutorService to callers that need one to run work.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

public interface ExecutorProvider {
    public ExecutorService getExecutor();
}
