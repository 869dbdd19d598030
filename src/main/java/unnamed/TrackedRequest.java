/*
 * Base for requests registered with a RequestRegistry, whose map holds lists of requests. release
 * acts once per instance, guarded by the released flag. Under the map's lock it removes this
 * instance from its own list and checks that it was found when strict is set. When the key is not
 * the default, it also removes the instance from the list stored under withKey of a key rebuilt
 * from getKey().value. The owner is then cleared. Subclasses supply matching, task creation,
 * payload binding and key handling.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import util.Checks;

public abstract class TrackedRequest {
    /**
     * Whether this instance has released its request.
     */
    public final AtomicBoolean released = new AtomicBoolean(false);

    public RequestOwner owner;

    /**
     * Whether releasing a request that is not registered should fail the state check.
     */
    public boolean strict = false;

    public final void release() {
        // compareAndSet makes a second or concurrent call a no-op, even when the first call had no
        // owner to release from.
        if (this.released.compareAndSet(false, true)) {
            RequestOwner requestOwner = this.owner;
            if (requestOwner != null) {
                // The owner is cast to RequestRegistry, so any other RequestOwner implementation
                // throws ClassCastException here.
                RequestRegistry registry = (RequestRegistry) requestOwner;
                synchronized (registry.requests) {
                    List list = (List) registry.requests.get(this);
                    boolean releaseFound = false;
                    if (list != null) {
                        for (int index = 0; index < list.size(); index++) {
                            // Identity, not equals, picks the entry, and only its first occurrence
                            // is removed.
                            if (list.get(index) == this) {
                                list.remove(index);
                                releaseFound = true;
                                break;
                            }
                        }
                        // A list left empty is removed from the map.
                        if (list.isEmpty()) {
                            registry.requests.remove(this);
                        }
                    }
                    // Fails only when strict is true and this instance was not found; a non-strict
                    // release of an unregistered request passes.
                    Checks.checkState(!(!releaseFound && this.strict));
                    if (!getKey().isDefault()) {
                        // The second lookup uses whatever withKey returns for a RequestKey built
                        // from the current key's value.
                        TrackedRequest request = withKey(RequestKey.from(getKey().value));
                        List<TrackedRequest> list2 = (List) registry.requests.get(request);
                        if (list2 != null) {
                            for (int index = 0; index < list2.size(); index++) {
                                if (list2.get(index) == this) {
                                    list2.remove(index);
                                    break;
                                }
                            }
                            if (list2.isEmpty()) {
                                registry.requests.remove(request);
                            }
                        }
                    }

                }
                this.owner = null;
            }
        }
    }

    public abstract boolean isSameRequest(TrackedRequest other);

    public abstract RequestTask createTask(TaskContext context, RequestKey streamKey);

    public abstract void bindPayload(PlayerEvent task);

    public abstract RequestKey getKey();

    public abstract TrackedRequest withKey(RequestKey newKey);

    public abstract boolean matchesStatus(int status);

    public abstract void attachHandler(RequestTask streamKey);
}
