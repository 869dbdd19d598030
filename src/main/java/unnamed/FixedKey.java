/*
 * TrackedRequest that only carries a RequestKey: it never matches a status, ignores handlers and
 * payloads, and creates no task, since createTask returns null. withKey builds a new instance
 * rather than changing this one.
 */
package unnamed;

public final class FixedKey extends TrackedRequest {
    public final RequestKey key;

    public FixedKey(RequestKey requestKey) {
        this.key = requestKey;
    }

    @Override // unnamed.TrackedRequest
    public final RequestKey getKey() {
        return this.key;
    }

    @Override // unnamed.TrackedRequest
    public final boolean matchesStatus(int status) {
        return false;
    }

    @Override // unnamed.TrackedRequest
    public final void attachHandler(TaskHandler taskHandler) {
    }

    @Override // unnamed.TrackedRequest
    public final void bindPayload(TaskDispatcher taskDispatcher) {
    }

    @Override // unnamed.TrackedRequest
    public final TrackedRequest withKey(RequestKey requestKey) {
        return new FixedKey(requestKey);
    }

    @Override // unnamed.TrackedRequest
    public final TaskDispatcher createTask(TaskContext taskContext, RequestKey requestKey) {
        return null;
    }

    /**
     * Looser than equals: any two FixedKey objects count as the same request whatever their keys,
     * while equals also needs equal keys.
     */
    @Override // unnamed.TrackedRequest
    public final boolean isSameRequest(TrackedRequest trackedRequest) {
        return trackedRequest instanceof FixedKey;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof FixedKey) && ((FixedKey) obj).key.equals(this.key);
    }

    /**
     * Consistent with equals, which compares only key.
     */
    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }
}
