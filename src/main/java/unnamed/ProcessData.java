/*
 * Serializable value pairing a process id with a uuid string, with value equality, hashing and a
 * data-class-style toString.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class ProcessData {
    public static final SerializerProvider Companion = new SerializerProvider();
    public final int pid;
    public final String uuid;

    public ProcessData(int i, int i2, String str) {
        // Bits 0 and 1 of the mask mark pid and uuid as present, and both must be set. A mask of
        // 1, meaning only pid, goes to throwMissingFieldException with the expected mask 3.
        if (3 == (i & 3)) {
            this.pid = i2;
            this.uuid = str;
            return;
        }
        SerializationErrors.throwMissingFieldException(i, 3, ProcessDataSerializer.INSTANCE.getDescriptor());
        throw null;
    }

    public ProcessData(int pid, String uuid) {
        // The public constructor rejects a null uuid before storing anything.
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        this.pid = pid;
        this.uuid = uuid;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProcessData)) {
            return false;
        }
        ProcessData processData = (ProcessData) obj;
        if (this.pid != processData.pid) {
            return false;
        }
        return Intrinsics.areEqual(this.uuid, processData.uuid);
    }

    public final int hashCode() {
        // The hash is the uuid hash plus 31 times the pid hash. For example, pid 5 contributes
        // 155.
        return this.uuid.hashCode() + (Integer.hashCode(this.pid) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ProcessData(pid=");
        sb.append(this.pid);
        sb.append(", uuid=");
        return FlagAppender.appendStringChar(sb, this.uuid, ')');
    }
}
