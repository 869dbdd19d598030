/*
 * The receive side of a channel: take an element without waiting or by a suspending receive,
 * iterate over elements, or cancel with a cause.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public interface ElementChannel {

    void cancel(CancellationException cause);

    Object poll();

    Object receive(ResultCollector continuation);

    ElementIterator iterator();
}
