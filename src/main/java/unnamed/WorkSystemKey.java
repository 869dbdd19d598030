/*
 * Immutable value pairing a work spec id and generation with a system id, with field-by-field
 * equality and a matching hash.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Pairs a work spec id and its generation with the system id assigned to it.
 */
public final class WorkSystemKey {

    public final String workSpecId;
    public final int generation;
    public final int systemId;

    public WorkSystemKey(String workSpecId, int generation, int systemId) {
        // Rejecting null here lets equals and hashCode use workSpecId without null checks.
        Intrinsics.checkNotNullParameter(workSpecId, "workSpecId");
        this.workSpecId = workSpecId;
        this.generation = generation;
        this.systemId = systemId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WorkSystemKey)) {
            return false;
        }
        WorkSystemKey that = (WorkSystemKey) o;
        if (!Intrinsics.areEqual(workSpecId, that.workSpecId)) {
            return false;
        }
        if (generation != that.generation) {
            return false;
        }
        return systemId == that.systemId;
    }

    @Override
    public final int hashCode() {
        int result = workSpecId.hashCode() * 31;
        result = HashUtils.combine(generation, result, 31);
        // Integer.hashCode returns systemId itself, so it is added unchanged after the id and
        // generation are mixed in.
        result = Integer.hashCode(systemId) + result;
        return result;
    }

    @Override
    public final String toString() {
        // Produces, for example, "SystemIdInfo(workSpecId=abc, generation=0, systemId=5)".
        StringBuilder sb = new StringBuilder("SystemIdInfo(");
        sb.append("workSpecId=").append(workSpecId).append(", ");
        sb.append("generation=").append(generation).append(", ");
        sb.append("systemId=").append(systemId);
        sb.append(')');
        return sb.toString();
    }

}
