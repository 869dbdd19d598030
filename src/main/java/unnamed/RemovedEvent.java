/*
 * Immutable event that carries the id of a removed item, and the constructor rejects a null id.
 * Equality and hashing depend only on the id, so two instances with the same id are
 * interchangeable as keys. toString renders the event as Removed(id=...).
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class RemovedEvent extends SheetBase {
    public final String id;

    public RemovedEvent(String id) {
        super();
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof RemovedEvent)) return false;
        RemovedEvent removedEvent = (RemovedEvent) obj;
        return Intrinsics.areEqual(this.id, removedEvent.id);
    }

    @Override
    public final int hashCode() {
        return this.id.hashCode();
    }

    @Override
    public final String toString() {
        String str = this.id;
        StringBuilder sb = new StringBuilder("Removed(id=");
        sb.append(str);
        sb.append(")");
        return sb.toString();
    }
}
