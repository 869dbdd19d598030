/*
 * Immutable pair of an int id and a MessageKind, compared field by field. Two messages are equal
 * only when both id and kind match.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Message2 {

    public final int id;

    public final MessageKind kind;

    public Message2(int id, MessageKind kind) {
        this.id = id;
        this.kind = kind;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Message2)) {
            return false;
        }
        Message2 other = (Message2) o;
        if (id != other.id) {
            return false;
        }
        if (!Intrinsics.areEqual(kind, other.kind)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as id * 31 + kind's hash; for id 2 and a kind hashing to 5 the
        // result is 67.
        int result = Integer.hashCode(id) * 31;
        return kind.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "Message(id=" + id + ", kind=" + kind + ")";
    }
}
