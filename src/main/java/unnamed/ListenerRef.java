package unnamed;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class ListenerRef extends WeakReference {
    public final DigestUpdatable listener;

    public ListenerRef(DigestUpdatable digestUpdatable, ListenerTarget listenerTarget, ReferenceQueue referenceQueue) {
        // Only the target is weak and enqueued once cleared; listener stays strongly held.
        super(listenerTarget, referenceQueue);
        this.listener = digestUpdatable;
    }
}
