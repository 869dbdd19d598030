/*
 * Adds a RequestSpec to the PriorityQueue held as the secondary member of the enqueuer's
 * WordContentLoader config.
 */
package unnamed;

import java.util.PriorityQueue;

public final class RequestEnqueuer {
    public RequestSpec request;
    public RequestSource config;

    public static void enqueue(RequestEnqueuer requestEnqueuer, String str, int i, Class cls, Object[] objArr) {
        WordContentLoader wordContentLoader = (WordContentLoader) requestEnqueuer.config;
        PriorityQueue priorityQueue = (PriorityQueue) wordContentLoader.secondary;
        // A null name adds nothing. Without a class, the loader's primary class is used and no
        // arguments are passed. The priority is the queue size plus i; for example, size 3 and i 2
        // give 5.
        if (str != null) {
            if (cls != null) {
                priorityQueue.add(new RequestSpec(str, priorityQueue.size() + i, cls, objArr));
            } else {
                priorityQueue.add(new RequestSpec(str, priorityQueue.size() + i, (Class) wordContentLoader.primary));
            }
        }
    }
}
