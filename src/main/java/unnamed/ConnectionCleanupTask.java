/*
 * Cleanup step run when one connection attempt settles: it closes every other peer source, cancels
 * two optional futures, then removes the owning RetryTask from the builder's set of connections.
 * The task that empties the set resets it and posts the builder's stored status on the app event
 * bus.
 */
package unnamed;

import java.util.Collection;
import java.util.HashSet;
import java.util.concurrent.Future;

public final class ConnectionCleanupTask implements Runnable {
    public final RetryTask owner;
    public final Collection peers;
    public final StateHolder exclude;
    public final Future firstFuture;
    public final Future secondFuture;

    public ConnectionCleanupTask(RetryTask owner, Collection peers, StateHolder exclude, Future firstFuture, Future secondFuture) {
        this.owner = owner;
        this.peers = peers;
        this.exclude = exclude;
        this.firstFuture = firstFuture;
        this.secondFuture = secondFuture;
    }

    @Override
    public final void run() {
        // Close every peer except the excluded one.
        for (StateHolder holder : (Collection<StateHolder>) peers) {
            // Reference comparison, so only the exact excluded holder stays open.
            if (holder != this.exclude) {
                holder.source.close(RetryTask.CLOSED);
            }
        }
        // Cancel both pending futures.
        if (this.firstFuture != null) {
            // cancel(false) does not interrupt work already running; it only stops work that has
            // not started.
            this.firstFuture.cancel(false);
        }
        if (this.secondFuture != null) {
            this.secondFuture.cancel(false);
        }
        // Remove this task from the builder; once none remain, post the stored status.
        RetryTask task = this.owner;
        ClientBuilder2 builder = ((AppComponent) task.holder.component).connectionBuilder;
        ErrorStatus retryStatus;
        // The remove, the emptiness check and the reset happen under builder.lock, so among tasks
        // racing here only the one whose removal empties the set reads the status.
        synchronized (builder.lock) {
            ((HashSet) builder.connections).remove(task);
            if (((HashSet) builder.connections).isEmpty()) {
                retryStatus = (ErrorStatus) builder.request;
                builder.connections = new HashSet<>();
            } else {
                retryStatus = null;
            }
        }
        // The post happens after the lock is released, so event subscribers never run while
        // builder.lock is held.
        if (retryStatus != null) {
            AppComponent app = (AppComponent) builder.component;
            app.eventBus.post(retryStatus);
        }
    }
}
